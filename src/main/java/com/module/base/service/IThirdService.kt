/*
 * ARouter provider contract with one operation taking a path.
 */
package com.module.base.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IThirdService : IProvider {
    fun executeRouter(path:String)
}
