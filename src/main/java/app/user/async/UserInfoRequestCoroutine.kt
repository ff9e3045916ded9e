/*
 * Suspending extension on AccountManagerVM that fetches user info through userService.
 */
package app.user.async

import com.module.user.vm.AccountManagerVM

internal suspend fun AccountManagerVM.UserInfoRequestCoroutine() = userService.requestUserInfo()
