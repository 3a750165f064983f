/*
 * Swallows the first limit values, counting them in the shared counter, then forwards every later
 * value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LimitedFlowCollector(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (counter.element >= limit) {
            downstream.emit(value)
        } else counter.element += 1
    }
}
