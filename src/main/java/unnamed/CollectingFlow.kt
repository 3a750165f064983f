/*
 * Wraps the downstream collector in an adapter chosen by index, each with its own fixed code, and
 * has the source collect into that adapter.
 */
package unnamed

internal class CollectingFlow(
    private val source: ReadableStateSource,
    private val index: Int,
) : ValueStream {

    override suspend fun collect(collector: FlowCollector3) {
        // The source must be a StateSourceImpl or the cast throws; indexes 0 and 1 share an
        // adapter type with different codes, and any index outside 0 to 5 takes the last branch.
        when (index) {
            1 -> (source as StateSourceImpl).collect(SwitchingFlowCollector(collector, 29))
            0 -> (source as StateSourceImpl).collect(SwitchingFlowCollector(collector, 15))
            2 -> (source as StateSourceImpl).collect(TransformCollector(collector, 16))
            3 -> (source as StateSourceImpl).collect(CollectorAdapterC(collector, 13))
            4 -> (source as StateSourceImpl).collect(CollectorAdapterC(collector, 17))
            5 -> (source as StateSourceImpl).collect(CollectorAdapterD(collector, 11))
            else -> (source as StateSourceImpl).collect(CollectorAdapterD(collector, 20))
        }
    }
}
