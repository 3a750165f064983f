/*
 * Projects each tab UI state onto its bottom padding, emitting one Int per upstream state in the
 * same order.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeTabUiState]의 하단 패딩값만 발행하는 Flow
 */
internal class HomeTabBottomPaddingFlow(
    private val flow: Flow<HomeTabUiState>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(object : FlowCollector<HomeTabUiState> {
            override suspend fun emit(value: HomeTabUiState) {
                // Equal consecutive values are emitted again, since no distinct filter applies
                // here.
                collector.emit(value.bottomPadding)
            }
        })
    }
}
