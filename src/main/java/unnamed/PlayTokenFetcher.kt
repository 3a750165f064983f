/*
 * Fetches a play token for a content id; a missing token or thrown error becomes a failed Result,
 * and cancellation is rechecked before returning.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class PlayTokenFetcher(
    private val playTokenSource: PlayTokenApi
) {

    suspend fun fetchPlayToken(contentId: String): Result<Any> {
        var ax = runCatching {
            playTokenSource.getPlayToken(contentId).findFirstValidNode()
                ?: throw IllegalStateException("playToken not found in response")
        }

        // 취소되었으면 결과 대신 취소 예외를 던진다
        val currentCoroutineContext = currentCoroutineContext()
        currentCoroutineContext.ensureActive()
        return ax
    }
}
