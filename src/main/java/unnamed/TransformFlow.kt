/*
 * Flow wrapper whose collect behaviour depends on variant. It either runs the action on a checked
 * collector before collecting upstream, or feeds upstream through one of several wrapping
 * collectors built from the action. The two-argument constructor selects variant 0.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    val upstream: Flow<Any?>,
    val action: suspend (Any?) -> Any?,
    val variant: Int,
) : Flow<Any?> {
    constructor(upstream: Flow<Any?>, action: suspend (Any?) -> Any?) : this(upstream, action, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> {
                // Runs the action on a checked collector before collecting upstream
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                // The finally releases the checked collector even if the action throws, and it
                // does so before upstream collection starts.
                try {
                    action(checkedCollector)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
                // Upstream values go to the original collector, not to the checked one.
                upstream.collect(collector)
            }
            1 -> {
                val booleanFlag = BooleanFlag()
                // A fresh BooleanFlag is created on each collect, so repeated collections share no
                // flag state.
                upstream.collect(BooleanResult(booleanFlag, 7, collector, action))
            }
            2 -> {
                val filterCollector = FilterCollector(collector, action)
                try {
                    upstream.collect(filterCollector)
                } catch (e: FlowAbortedException) {
                    // Only an abort raised by this collector ends the collection normally
                    if (e.owner != filterCollector) {
                        throw e
                    }
                    // Even after a matching abort, this throws if the coroutine was cancelled in
                    // the meantime.
                    coroutineContext.ensureActive()
                }
            }
            // Variant 3 and all other values differ only in the extra FilterCollector argument, 1
            // or 2, and neither catches FlowAbortedException.
            3 -> upstream.collect(FilterCollector(collector, action, 1))
            else -> upstream.collect(FilterCollector(collector, action, 2))
        }
    }
}
