/*
 * Posts the suggestion keywords and shows the suggestion panel only when at least one keyword
 * arrived.
 */
package app.game.callbacks

import com.module.game.vm.GameSearchVM

class SearchSuggestCallback(
    private val viewModel: GameSearchVM
) : Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {
        viewModel.showSuggestions.set(it.isNotEmpty())
        viewModel.suggestions.postValue(it)
    }

}
