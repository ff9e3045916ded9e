package app.user.async

import com.module.user.vm.AccountManagerVM

/**
 * Suspend call asking authorService to log the current account out.
 */
internal suspend fun AccountLogoutCoroutine(viewModel: AccountManagerVM) =
    viewModel.authorService.requestLogout()
