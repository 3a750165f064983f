/*
 * A cold flow that passes the upstream values through a TabFilterCollector built with the given
 * repository, tabs, index map and baseline.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * upstream 의 값을 TabFilterCollector 를 거쳐 전달하는 Flow
 */
class TabFilterFlow(
    val upstream: Flow<Any?>,
    val filterRepository: FilterRepository,
    val pendingTabs: List<String>,
    val originalTabIndex: Map<String, Int>,
    val baseline: Map<String, String?>,
) : Flow<Any?> {
    /**
     * Each collect builds a new TabFilterCollector, so no state is shared between separate
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            TabFilterCollector(
                downstream = collector,
                filterRepository = filterRepository,
                pendingTabs = pendingTabs,
                originalTabIndex = originalTabIndex,
                baseline = baseline,
            )
        )
    }
}
