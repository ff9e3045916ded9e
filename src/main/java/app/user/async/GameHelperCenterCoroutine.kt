/*
 * Suspends on the view model's gameService to request the game helper center.
 */
package app.user.async

import com.module.user.vm.MyVM

internal suspend fun MyVM.GameHelperCenterCoroutine() = gameService.requestGameHelperCenter()
