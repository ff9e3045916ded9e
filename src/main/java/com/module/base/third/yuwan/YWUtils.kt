package com.module.base.third.yuwan

import android.app.Activity
import com.lib.core.logger.Logger
import com.lib.core.utils.ToastUtil

/**
 * Stand-in for the entry to the Yuwan ad wall (an ad service, not rebuilt). Its SDK is not part of
 * this build (no registry serves it), so the entry says so instead of opening it.
 */
object YWUtils {

    fun jumpYWMain(activity: Activity?) {
        Logger.log("jumpYWMain: the Yuwan ad wall is not available")
        if (activity != null) ToastUtil.showToast("暂未开放")
    }
}
