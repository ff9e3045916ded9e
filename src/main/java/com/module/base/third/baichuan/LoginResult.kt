/*
 * Login outcome holder: success flag, result code, user id, nickname, and error code with message.
 */
package com.module.base.third.baichuan

data class LoginResult(
    // 是否登录成功
    var sucess: Boolean = false,
    var loginResult: Int = 0,
    // 用户id
    var userId: String? = null,
    // 用户昵称
    var nick: String? = null,
    // 错误码
    var errorCode: Int = 0,
    // 错误信息
    var errorMsg: String? = null
)
