/*
 * Holds the status codes the network layer checks: success, an HTTP maintenance status and two
 * codes for a missing or expired token.
 */
package com.lib.network.response

@Retention(AnnotationRetention.SOURCE)
annotation class ResponseType {
    companion object {
        //系统维护，HTTP status 523
        const val HTTP_SYSTEM_MAINTENANCE = 523
        //返回数据正常的code,这里请根据项目实际返回的code来更换
        const val RESULT_OK = 0

        //返回数据token过期或无token时的code
        const val RESULT_NO_TOKEN_OR_TOKEN_EXPIRED = 100252
        //返回数据token过期或无token时的code
        const val RESULT_NO_TOKEN_OR_TOKEN_EXPIRED2 = 100254
    }
}
