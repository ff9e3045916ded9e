/*
 * View model with nothing injected.
 */
package com.module.user.vm

import com.lib.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageDetailVM @Inject constructor() : BaseViewModel() {

    /**
     * Does nothing on refresh.
     */
    override fun reFreshData() {

    }

}
