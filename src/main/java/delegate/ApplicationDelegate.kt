package delegate

import android.app.Application
import android.content.Context
import appinit.AppInitializer
import com.lib.core.logger.Logger
import com.lib.core.utils.SPManager

/**
 * The application's lifecycle steps beyond the libraries CbwApplication sets up itself.
 */
class ApplicationDelegate(application: Application) {

    fun attachBaseContext(base: Context) {
        Logger.log("ApplicationDelegate attachBaseContext ${base.packageName}")
    }

    fun onLowMemory() {
        Logger.log("ApplicationDelegate onLowMemory")
    }

    fun onTerminate() {
        Logger.log("ApplicationDelegate onTerminate")
    }

    fun onTrimMemory(level: Int) {
        Logger.log("ApplicationDelegate onTrimMemory level:$level")
    }

    companion object {
        /**
         * Main process only. Once the user has agreed to the privacy terms (on an earlier start),
         * the SDKs that wait for that agreement start here; on the first start the splash's
         * agreement dialog starts them.
         */
        @JvmStatic
        fun initialize(application: Application) {
            if (SPManager.showAgree()) {
                AppInitializer.init(application)
            }
        }
    }
}
