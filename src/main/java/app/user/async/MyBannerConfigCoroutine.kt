/*
 * Suspends on the banner service to fetch the banner configuration, always using the fixed key
 * "mine".
 */
package app.user.async

import com.module.user.vm.MyVM

internal suspend fun MyBannerConfigCoroutine(viewModel: MyVM) =
    viewModel.bannerServices.requestBannerConfig("mine")
