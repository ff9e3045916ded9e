/*
 * Fetches the user's sea world through the detail view model's user service.
 */
package app.game.callbacks

import com.module.game.vm.GameDetailVM

suspend fun requestUserSeaWorld(vm: GameDetailVM) = vm.userService.requestUserSeaWorld()
