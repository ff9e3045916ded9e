/*
 * View model whose only behavior is logging a message when reFreshData is called.
 */
package com.module.web.vm

import com.lib.core.logger.Logger

import com.lib.core.base.BaseViewModel

class WebVM: BaseViewModel() {
    override fun reFreshData() {
        Logger.log("reFreshData")
    }
}
