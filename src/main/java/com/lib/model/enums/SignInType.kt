/*
 * Lint-checked String values for sign-in method, phone or WX, each constant's value equal to its
 * name.
 */
package com.lib.model.enums

import androidx.annotation.StringDef

/*
 * 描述：登录注册方式
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(SignInType.PHONE, SignInType.WX)
annotation class SignInType {
        companion object {
                const val PHONE: String = "PHONE"
                const val WX: String = "WX"
        }
}
