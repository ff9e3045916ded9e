/*
 * View model that logs when asked to refresh and otherwise relies on the base class.
 */
package com.module.web.vm

import com.lib.core.logger.Logger

import com.lib.core.base.BaseViewModel

class SystemWebVM:BaseViewModel() {
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun reFreshData() {
        Logger.log("reFreshData")
    }
}
