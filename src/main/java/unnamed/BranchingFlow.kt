/*
 * Wraps source so each collection feeds values through a TransformCollector built from transform;
 * mode 0 or 1 passes through, any other mode becomes 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BranchingFlow(
    val source: Flow<Any?>,
    val transform: FlowTransform,
    val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val branched = when (mode) {
            0 -> TransformCollector(collector, transform, 0)
            1 -> TransformCollector(collector, transform, 1)
            else -> TransformCollector(collector, transform, 2)
        }
        source.collect(branched)
    }
}
