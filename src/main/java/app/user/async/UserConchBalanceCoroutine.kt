/*
 * Suspends on the view model's userService to fetch the user's conch balance.
 */
package app.user.async

import com.module.user.vm.MyVM

internal suspend fun MyVM.UserConchBalanceCoroutine() = userService.requestUserConchBalance()
