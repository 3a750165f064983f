/*
 * Exposes a MutableStateFlow as a read-only StateFlow whose value and replay cache come from
 * upstream. Each collect increments the counter and sends Subscribed. The counter is released in
 * finally, because upstream collection only ends by cancellation or error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionCountingFlow<T>(
    private val upstream: MutableStateFlow<T>,
    private val counter: PerfCallback,
) : StateFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        try {
            counter.counter.incrementAndGet()
            counter.payload.send(SubscriptionState.Subscribed)
            upstream.collect(collector)
        } finally {
            counter.release()
        }
    }

    override val value: T
        get() = upstream.value
}
