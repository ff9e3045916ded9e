/*
 * Thin static wrappers over ARouter's singleton, the second fetching a service instance by class.
 */
package com.module.base.arouter

import com.alibaba.android.arouter.launcher.ARouter

object Router {

    @JvmStatic
    fun getInstance():ARouter {
        return ARouter.getInstance()
    }

    @JvmStatic
    fun <T> requestService(clazz: Class<T>): T {
        return ARouter.getInstance().navigation(clazz)
    }
}
