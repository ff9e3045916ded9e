/*
 * Suspends on the config service's app-config request, called on an AboutOursVM.
 */
package app.user.async

import com.module.user.vm.AboutOursVM

suspend fun AboutOursVM.requestConfigJson() =
    configServices.requestAppConfig()
