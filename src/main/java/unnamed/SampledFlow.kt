/*
 * On each collection, wraps the collector in a SampledCollector configured with interval and
 * phase.
 */
package unnamed

internal class SampledFlow<T>(
    private val source: IndexedFlow<T>,
    private val interval: Int,
    private val phase: Int
) : Flow2<T> {
    override suspend fun collect(collector: FlowCollector3<T>) {
        source.collect(SampledCollector(collector, interval, phase))
    }
}
