/*
 * Contract for the login service that ARouter looks up. logout reports a Boolean through the
 * observer, and owner may be null.
 */
package com.module.base.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginService : IProvider {

    // 判断是否登录
    fun isLogin() : Boolean
    // 用来登录
    fun login(context: Context)
    // 用来退出登录
    fun logout(context: Context,owner: LifecycleOwner?,observer: Observer<Boolean>)
}
