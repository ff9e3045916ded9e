/*
 * Suspends on the view model's configServices to request the setting config.
 */
package app.user.async

import com.module.user.vm.MyVM

internal suspend fun MyVM.MySettingConfigCoroutine() = configServices.requestMySettingConfig()
