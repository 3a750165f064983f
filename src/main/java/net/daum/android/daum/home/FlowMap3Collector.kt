package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the tab is the current one.
 */
class FlowMap3Collector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or another type.
        collector.emit(
                (value as HomeTabUiState).isCurrentTab
        )
    }
}
