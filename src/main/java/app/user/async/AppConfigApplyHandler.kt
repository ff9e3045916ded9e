/*
 * Persists a fetched app config, then copies its developer value and cancel URL into the view
 * model.
 */
package app.user.async

import com.lib.model.config.AppConfigJson
import com.lib.model.helper.AppConfigUtils
import com.module.user.vm.AboutOursVM

class AppConfigApplyHandler(private val vm: AboutOursVM) : (AppConfigJson) -> Unit {
    override fun invoke(it: AppConfigJson) {
        AppConfigUtils.saveConfigJson(it)
        vm.developer.set(it.developer)
        vm.serviceInfo.set(it.cancelUrl)
        // Checked becomes true only when the cancel URL is neither null nor empty.
        vm.checked.set(!it.cancelUrl.isNullOrEmpty())
    }
}
