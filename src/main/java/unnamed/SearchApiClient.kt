/*
 * Wraps four feedback API calls, submit and undo for contents and for a cp id, each built from one
 * string, into Result values. runCatching turns any throw into a failure, and ensureActive then
 * rethrows cancellation, so a cancelled caller gets no captured failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SearchApiClient(val apiService: FeedApi) {

    suspend fun fetchSuggestions(keyword: String): Result<Any?> {

        val result = runCatching {
            apiService.submitContentsFeedback(
                AutocompleteRequestParamsApiModel(keyword)
            )
        }

        // runCatching also catches CancellationException, and this check restores it when the
        // coroutine has been cancelled.
        coroutineContext.ensureActive()

        return result
    }

    suspend fun fetchDetails(
        cpId: String
    ): Result<Any?> {

        val result = runCatching {
            apiService.submitCpFeedback(
                AutocompleteRequestParamsApiModel(cpId)
            )
        }

        coroutineContext.ensureActive()

        return result
    }

    suspend fun fetchStatus(keyword: String): Result<Any?> {

        val result = runCatching {
            apiService.undoContentsFeedback(
                AutocompleteUndoRequestParamsApiModel(keyword)
            )
        }

        coroutineContext.ensureActive()

        return result
    }

    suspend fun fetchRelated(
        cpId: String
    ): Result<Any?> {

        val result = runCatching {
            apiService.undoCpFeedback(
                AutocompleteUndoRequestParamsApiModel(cpId)
            )
        }

        coroutineContext.ensureActive()

        return result
    }
}
