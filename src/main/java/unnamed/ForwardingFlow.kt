/*
 * Wraps an upstream flow so that each collection passes through a MainTabVisibilityCollector2
 * built from the fragment and kind. Any kind other than 0 or 1 is handled as 2.
 */
package unnamed

class ForwardingFlow(
    private val upstream: Flow2<Any?>,
    private val fragment: MainTabFragment,
    val kind: Int,
) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector3<Any?>) {
        when (kind) {
            0 -> upstream.collect(MainTabVisibilityCollector2(collector, fragment, 0))
            1 -> upstream.collect(MainTabVisibilityCollector2(collector, fragment, 1))
            else -> upstream.collect(MainTabVisibilityCollector2(collector, fragment, 2))
        }
    }
}
