/*
 * Calls the service and returns its outcome as a Result instead of throwing.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * 서비스 호출 중 발생한 예외를 [Result]로 감싸 반환
 */
internal class SafeServiceCaller(
    private val service: ServiceApi,
) {
    suspend fun executeSafely(
        groupParentKey: String?,
        query: ServiceQuery
    ): Result<Any?> {
        val result = runCatching { service.execute(groupParentKey, query.id) }
        // runCatching also catches CancellationException, so ensureActive rethrows cancellation
        // rather than returning it as a failure.
        coroutineContext.ensureActive()
        return result
    }
}
