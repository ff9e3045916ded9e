/*
 * Holds a tab's id, name and code; three helpers each compare the code by string equality against
 * one ranking constant.
 */
package com.lib.model.game

data class HomeTabModel(
    val id: Long,
    val name: String,
    @HomeTabCodeType
    val code: String
) {

    fun wasRankingCPL(): Boolean = code == HomeTabCodeType.RANKING_CPL

    fun wasRankingConch(): Boolean = code == HomeTabCodeType.RANKING_CONCH

    fun wasRankingGame(): Boolean = code == HomeTabCodeType.RANKING_GAME
}
