/*
 * Reduces a stream of tab UI states to whether the tab is current, emitting one Boolean per
 * upstream state.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeTabUiState] 흐름에서 [HomeTabUiState.isCurrentTab] 값만 추출한다.
 */
internal class HomeTabCurrentTabFlow(
    private val flow: Flow<HomeTabUiState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<HomeTabUiState> {
            override suspend fun emit(value: HomeTabUiState) {
                // Repeated values are forwarded as they are, and nothing here removes duplicates.
                collector.emit(value.isCurrentTab)
            }
        })
    }
}
