/*
 * Deletes one saved search keyword, or the whole history when the keyword is null or empty,
 * between start and stop loading events, then asks the view model to reload its suggestions.
 */
package net.daum.android.daum.ui.search

internal class DeleteHistoryAction(private val viewModel: SearchViewModel, private val keyword: String?) {

    suspend operator fun invoke() {
        viewModel.sendEvent(SearchViewModel.Event.StartLoadingIndicator)
        if (keyword.isNullOrEmpty()) {
            viewModel.searchHistoryRepository.clearHistory()
        } else {
            viewModel.searchHistoryRepository.deleteKeywordHistory(keyword)
        }
        viewModel.startSuggestRequest()
        viewModel.sendEvent(SearchViewModel.Event.StopLoadingIndicator)
    }
}
