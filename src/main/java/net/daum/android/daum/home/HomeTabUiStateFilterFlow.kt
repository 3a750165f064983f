/*
 * Flow that re-emits the source's states filtered to the current tab. Each collect call collects
 * the source again, wrapping that downstream collector in HomeTabUiStateFilterCollector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeTabUiStateFilterFlow(
    private val flow: Flow<HomeTabUiState>
) : Flow<HomeTabUiState> {
    override suspend fun collect(collector: FlowCollector<HomeTabUiState>) {
        flow.collect(HomeTabUiStateFilterCollector(collector))
    }
}
