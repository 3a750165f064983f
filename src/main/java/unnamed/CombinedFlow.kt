/*
 * Runs a completion action after an upstream flow finishes: with the error when collection throws,
 * or with a null cause once it completes normally.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal class CombinedFlow<T>(
    private val upstream: Flow2<T>,
    private val action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            BannerUi.catchSuspend(
                exception = ErrorCollector(e),
                action = action,
                cause = e
            )
            // The original exception is rethrown after the action runs, so the failure still
            // reaches the caller.
            throw e
        }

        val safeCollector = CheckedCollector(
            collector = collector,
            collectContext = coroutineContext
        )
        try {
            action(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
