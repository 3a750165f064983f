/*
 * A Flow that forwards each value of a MutableStateFlow to the downstream collector through a
 * wrapper chosen by flowIndex. The wrapper type and the number passed with it depend on the index,
 * and any index outside 0 to 10 falls to DispatchingCollector with 28.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowSource(
    private val upstream: MutableStateFlow<Any>,
    private val flowIndex: Int,
) : Flow<Any?> {

    // Each index wraps the downstream collector in its own shared collector variant.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Indexes 1 to 3 share RelayCollector and 4 to 6 share SwitchingFlowCollector, differing
        // only in the number passed; a StateFlow never completes, so collect returns only by
        // cancellation or an exception.
        when (flowIndex) {
            0 -> upstream.collect(CaseCollector(collector, 15))
            1 -> upstream.collect(RelayCollector(collector, 15))
            2 -> upstream.collect(RelayCollector(collector, 16))
            3 -> upstream.collect(RelayCollector(collector, 17))
            4 -> upstream.collect(SwitchingFlowCollector(collector, 5))
            5 -> upstream.collect(SwitchingFlowCollector(collector, 6))
            6 -> upstream.collect(SwitchingFlowCollector(collector, 26))
            7 -> upstream.collect(ForwardingCollector(collector, 11))
            8 -> upstream.collect(ForwardingCollector(collector, 14))
            9 -> upstream.collect(SwitchingCollector(collector, 21))
            10 -> upstream.collect(SwitchingCollector(collector, 25))
            else -> upstream.collect(DispatchingCollector(collector, 28))
        }
    }
}
