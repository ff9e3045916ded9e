/*
 * Suspends on the search history DAO's delete call, passing 0.
 */
package app.game.callbacks

import com.module.game.vm.GameSearchVM

/**
 * 删除全部搜索历史请求块。
 */
suspend fun deleteAllHistory(gameSearchVm: GameSearchVM) {
    gameSearchVm.historyDao.delete(0)
}
