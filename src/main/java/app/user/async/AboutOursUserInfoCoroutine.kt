/*
 * Suspends on the view model's user service to fetch the current user info.
 */
package app.user.async

import com.module.user.vm.AboutOursVM

internal suspend fun AboutOursUserInfoCoroutine(viewModel: AboutOursVM) =
    viewModel.userService.requestUserInfo()
