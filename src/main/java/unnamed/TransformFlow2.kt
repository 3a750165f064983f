/*
 * Wraps source so that collect routes its values through the collector that type selects;
 * transform, and for type 1 source too, are cast, so a mismatched pair throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow2(
    private val source: Flow<Any?>,
    private val transform: Any?,
    private val type: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> source.collect(ForwardingCollector(5, collector, transform as ValueTransform))
            1 -> (source as ActionFlow).collect(TransformingCollector(collector, transform as CollectTransform, 5))
            else -> source.collect(ForwardingCollector(11, collector, transform as EmitTransform))
        }
    }
}
