/*
 * Fetches the tag configuration for the view model's current tab type via the game service.
 */
package app.game.callbacks

import com.module.game.vm.GameListVM

suspend fun requestGameTagConfig(vm: GameListVM) = vm.gameService.requestGameTagConfig(vm.tabType)
