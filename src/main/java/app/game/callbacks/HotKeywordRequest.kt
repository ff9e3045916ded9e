package app.game.callbacks

import com.module.game.vm.GameSearchVM

// 热搜关键词
suspend fun hotKeywordRequest(viewModel: GameSearchVM) =
    viewModel.gameService.requestGameSearchSuggest()
