package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether both the floating button and the scroll-top button are visible.
 */
class FlowMap2Collector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or any non-HomeTabUiState value, which ends collection; after
        // it, value is smart-cast, so the second property needs no cast.
        collector.emit(
                (value as HomeTabUiState).isFloatingButtonVisible && value.isScrollTopVisible
        )
    }
}
