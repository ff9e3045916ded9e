package http

/**
 * HTTP 状态码错误：状态码与提示信息
 */
class HttpStatusException(val code: Int, override val message: String?) : Exception(message)
