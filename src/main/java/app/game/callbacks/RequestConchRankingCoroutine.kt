/*
 * Requests conch ranking from the rank service, choosing the second argument from sortFlag.
 */
package app.game.callbacks

import com.module.game.vm.HomeVM

suspend fun requestConchRanking(vm: HomeVM, sortFlag: Boolean) = vm.rankServices.requestRankingConchGame("0", if (sortFlag) "0" else "-1", "30")
