/*
 * Fetches game notices through the view model's game service and returns its response.
 */
package app.game.callbacks

import com.module.game.vm.CpLVM

suspend fun requestGameNotify(vm: CpLVM) = vm.gameService.requestGameNotify()
