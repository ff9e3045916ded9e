package app.game.callbacks

import com.lib.model.room.entity.SearchHistory
import com.module.game.vm.GameSearchVM

// 插入搜索历史
suspend fun insertSearchHistoryTask(viewModel: GameSearchVM, keyword: String) =
    viewModel.historyDao.insertHistory(SearchHistory(keyword, 0))
