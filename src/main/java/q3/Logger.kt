package q3

import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttp's request log, written through the app's logging facade.
 */
object Logger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        com.lib.core.logger.Logger.log("LoggingInterceptor: $message")
    }
}
