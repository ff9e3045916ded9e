package app.user.async

import com.module.user.vm.MyVM

/**
 * Suspend call fetching the signed-in user's info from userService.
 */
internal suspend fun UserInfoCoroutine(viewModel: MyVM) =
    viewModel.userService.requestUserInfo()
