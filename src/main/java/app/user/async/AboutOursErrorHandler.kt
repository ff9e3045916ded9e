/*
 * Whenever the about-page request fails, clears the view model's checked flag by setting it to
 * false.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.AboutOursVM

class AboutOursErrorHandler(private val vm: AboutOursVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        vm.checked.set(false)
    }
}
