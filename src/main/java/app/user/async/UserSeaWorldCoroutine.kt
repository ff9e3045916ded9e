/*
 * Suspends on the user service's sea-world request, called on a MyVM.
 */
package app.user.async

import com.module.user.vm.MyVM

suspend fun MyVM.requestUserSeaWorld() =
    userService.requestUserSeaWorld()
