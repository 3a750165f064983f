/*
 * Forwards a HomeTabUiState to the wrapped collector only when it marks the current tab, and drops
 * every other state silently.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeTabUiStateFilterCollector(
    private val collector: FlowCollector<HomeTabUiState>,
) : FlowCollector<HomeTabUiState> {
    override suspend fun emit(value: HomeTabUiState) {
        if (value.isCurrentTab) {
            collector.emit(value)
        }
    }
}
