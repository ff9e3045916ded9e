/*
 * Reads a benefit code through the game service, passing the view model's game type.
 */
package app.game.callbacks

import com.module.game.vm.BenefitVM

suspend fun readBenefit(vm: BenefitVM, benefitCode: String) = vm.gameService.readBenefit(vm.gameType, benefitCode)
