/*
 * Requests the game list through the view model's game service with fixed arguments.
 */
package app.game.callbacks

import com.module.game.vm.HomeVM

suspend fun requestGameList(vm: HomeVM) = vm.gameService.requestGameList(1, 20, "-4")
