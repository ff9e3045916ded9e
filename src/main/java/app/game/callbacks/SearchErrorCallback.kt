/*
 * On failure, hides the suggestion panel and posts an empty suggestions list, which matches what
 * SearchSuggestCallback does for empty input.
 */
package app.game.callbacks

import com.lib.network.exception.AppException
import com.module.game.vm.GameSearchVM

class SearchErrorCallback(
    private val viewModel: GameSearchVM
) : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        viewModel.showSuggestions.set(false)
        viewModel.suggestions.postValue(emptyList())
    }
}
