/*
 * Provides suspend helpers for an EditorViewModel's replies. Two collectors feed saved-state
 * changes and detail-store events into view-model observers. fetchReplies loads one page of
 * members or comments from the saved cursor and maps each reply and its children into threads. It
 * then moves fetchingState through Loading to Done, Offline or Failed.
 */
package unnamed

import java.net.UnknownHostException
import kotlinx.coroutines.flow.update

internal class RepliesFetchWork(
    private val viewModel: EditorViewModel
) {
    suspend fun collectChanges(scope: ReplyScope) {
        val flow = viewModel.savedStateHandle.changes
        val observer = ScopedViewModelAction(scope, viewModel, null, 18)
        FlowUtils.collectWith(flow, observer)
    }

    suspend fun collectEvents(scope: ReplyScope) {
        val flow = viewModel.detailSource.store.events
        val observer = ViewModelFlowCollector(25, viewModel, scope)
        flow.source.collect(observer)
    }

    suspend fun switchReplies(scope: ReplyScope) {
        val block = ViewModelCallback(viewModel, 18)
        scope.collect(block)
    }

    suspend fun fetchReplies(mode: ListUpdateMode) {
        val loadingState = viewModel.loadingState
        val postId = viewModel.postId

        try {
            // A null postId returns before Loading is set, yet the finally block still clears the
            // running flag.
            if (postId == null) return

            viewModel.fetchingState.update { RecommendFetchingState.Loading }

            // The sort type's ordinal selects which list is fetched
            val result = when (viewModel.stateContainer.current().value.sortOrderType.ordinal) {
                0 -> viewModel.repository.fetchMembers(postId, loadingState.cursor)
                1 -> viewModel.repository.fetchComments(postId, loadingState.cursor)
                else -> throw UnknownDirectionException()
            }

            result.onSuccess { page ->
                val items = page.items
                // The next fetch reads loadingState.cursor, so it continues after this page.
                loadingState.hasMore = page.hasMore
                loadingState.cursor = page.cursor

                viewModel.mainTabKey.accept(ReplyConverters.fromReplies(items))

                viewModel.replies.update { previous ->
                    val threads = items.map { reply ->
                        ReplyThread(
                            ReplyMappers.toItem(reply),
                            (reply.children ?: emptyList()).map { ReplyMappers.toItem(it) }
                        )
                    }
                    // APPEND concatenates onto the existing threads and any other mode replaces
                    // them; for example, 10 existing threads plus 5 fetched gives 15 with APPEND
                    // and 5 otherwise.
                    if (mode == ListUpdateMode.APPEND) previous + threads else threads
                }

                viewModel.replaceTabs(PageAction(page, null, 19))
                viewModel.fetchingState.update { RecommendFetchingState.Done }
            }.onFailure { error ->
                ErrorReporter.listener?.report("PostDetailViewModel.initFetchReplies onFail", error)
                // Only CLEAR empties the list on failure; other modes keep the threads already
                // shown.
                if (mode == ListUpdateMode.CLEAR) {
                    viewModel.replies.update { ListDefaults.empty() }
                }
                viewModel.fetchingState.update {
                    // A host lookup failure maps to Offline. Other errors become Failed, which
                    // carries the wrapper's message only when it is non-blank and null otherwise.
                    if (error is UnknownHostException)
                        RecommendFetchingState.Offline
                    else
                        RecommendFetchingState.Failed((error as? ErrorWrapperException)?.message?.takeIf { it.isNotBlank() })
                }
                viewModel.replaceTabs { scope -> switchReplies(scope) }
            }
        } finally {
            // Runs on every exit, including the early return and the exception for an unexpected
            // sort ordinal, so the running flag is always reset.
            loadingState.running.set(false)
        }
    }
}
