/*
 * Wraps a downstream FlowCollector and runs each emitted value through a suspending BinaryInvoker
 * before forwarding it. The two-argument constructor fixes kind at 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Collector that filters, observes or maps values before passing them downstream, depending on [kind]. */
class FilterCollector : FlowCollector<Any?> {
    private val kind: Int
    private val downstream: FlowCollector<Any?>
    private val transform: BinaryInvoker

    constructor(downstream: FlowCollector<Any?>, transform: BinaryInvoker) {
        this.kind = 0
        this.transform = transform
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, transform: BinaryInvoker, kind: Int) {
        this.kind = kind
        this.downstream = downstream
        this.transform = transform
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards a value only when the transform returns true. A false result
                // throws FlowAbortedException carrying this collector, so later values never reach
                // downstream.
                if (!(callTransform(value) as Boolean)) throw FlowAbortedException(this)
                downstream.emit(value)
            }
            1 -> {
                // Kind 1 ignores the transform's result and forwards the original value.
                callTransform(value)
                downstream.emit(value)
            }
            else -> {
                // Other kinds require each value to be SuspendMappable and forward the mapped
                // result instead of the value.
                val mapped = (value as SuspendMappable).mapWith(transform)
                downstream.emit(mapped)
            }
        }
    }

    /** Runs the suspending transform with the current continuation. */
    private suspend fun callTransform(value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> transform.invoke(value, cont) }
}
