/*
 * Reduces each upstream value to a single HomeTabUiState flag for the downstream Boolean
 * collector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the floating button is visible.
 */
class FlowMap4Collector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-HomeTabUiState value makes the cast throw, ending the collection.
        collector.emit(
                (value as HomeTabUiState).isFloatingButtonVisible
        )
    }
}
