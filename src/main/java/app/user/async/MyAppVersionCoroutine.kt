/*
 * Suspends on the app service to fetch app version info.
 */
package app.user.async

import com.module.user.vm.MyVM

internal suspend fun MyAppVersionCoroutine(viewModel: MyVM) =
    viewModel.appServices.requestAppVersion()
