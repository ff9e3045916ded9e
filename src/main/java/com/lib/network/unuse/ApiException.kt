package com.lib.network.unuse

/**
 * 接口返回的业务错误：错误码与提示信息
 */
open class ApiException(val code: Int, override val message: String?) : Exception(message)
