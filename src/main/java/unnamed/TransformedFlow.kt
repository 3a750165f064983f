/*
 * Collects the upstream with a collector chosen by mode: 0 discards every value, while 1 and any
 * other mode forward values with different arguments.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(val upstream: FlowWrapper, val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(DiscardingCollector())
            1 -> upstream.collect(ForwardingCollector(collector, 4))
            else -> upstream.collect(ForwardingCollector(collector, 20))
        }
    }
}
