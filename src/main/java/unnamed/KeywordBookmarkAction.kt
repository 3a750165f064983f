/*
 * Adds or removes the keyword as a favorite through the view model's saved state. On success it
 * emits a string-resource event; on failure it reports the exception and sends Failure2 to the
 * store.
 */
package unnamed

import net.daum.android.daum.R

class KeywordBookmarkAction(
    val viewModel: SearchViewModel3,
    val keyword: String
) {
    suspend fun bookmarkKeyword(store: SchemeStore) {
        // Bookmarking proceeds only while the store's loadState is a LoadingStatus and the view
        // model can search; the cast throws if the state is not an Item.
        if ((store.getState() as Item).loadState !is LoadingStatus) return
        if (!viewModel.canSearch()) return

        val result = viewModel.savedState.fetchAndMark(keyword)
        if (!result.isFailure) {
            viewModel.sharedFlow.events.emit(ResourceEvent(Resource(R.string.favorite_topic_added)))
        }
        result.exceptionOrNull()?.let { ex ->
            ErrorReporterHolder.reporter?.report("KeywordSearchResultViewModel.bookmarkKeyword onFailure", ex)
            store.send(Failure2(ex))
        }
    }

    suspend fun unbookmarkKeyword(store: SchemeStore) {
        // Unlike bookmarking, removal checks neither load state nor canSearch.
        val result = viewModel.savedState.fetchPolls(keyword)
        if (!result.isFailure) {
            viewModel.sharedFlow.events.emit(ResourceEvent(Resource(R.string.favorite_topic_removed)))
        }
        result.exceptionOrNull()?.let { ex ->
            ErrorReporterHolder.reporter?.report("KeywordSearchResultViewModel.unbookmarkKeyword onFailure", ex)
            store.send(Failure2(ex))
        }
    }
}
