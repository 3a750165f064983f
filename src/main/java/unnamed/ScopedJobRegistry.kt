/*
 * Owns a coroutine scope built from the source's dispatcher and a child of its job, and starts a
 * signal-waiting coroutine when constructed. `runWithTimeout` registers a marker, waits up to the
 * timeout, and reports whether the wait finished. `close` cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScopedJobRegistry(
    source: SqlCacheIndexStore,
    eventDescription: String
) : AutoCloseable {
    private val consumer: CoroutineScope = CoroutineScope(
        (source.secondary as DispatcherProvider).dispatcher + Job(source.tertiary as Job)
    )
    private val activeTasks = CopyOnWriteArrayList<TimeoutScopedMarker>()

    init {
        consumer.launch {
            awaitSignals(source, eventDescription, this@ScopedJobRegistry)
        }
    }

    /**
     * 타임아웃 내 완료 여부 반환
     */
    suspend fun runWithTimeout(
        timeoutMs: Long
    ): Boolean {
        val task = TimeoutScopedMarker()
        activeTasks.add(task)
        // A timeout makes `withTimeoutOrNull` return null, which yields false.
        val completed = withTimeoutOrNull(timeoutMs) {
            task.await()
        } != null
        activeTasks.remove(task)
        return completed
    }

    /**
     * 스코프 취소
     */
    override fun close() {
        // Cancelling this child scope stops `awaitSignals` but leaves the parent job running.
        consumer.cancel()
    }
}
