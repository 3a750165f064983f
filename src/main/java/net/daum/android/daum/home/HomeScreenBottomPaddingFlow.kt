/*
 * Narrows a stream of home screen UI states to just their bottom padding values, emitting one
 * value per state.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.ui.home.HomeScreenUiState

internal class HomeScreenBottomPaddingFlow(
    private val flow: Flow<HomeScreenUiState>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(object : FlowCollector<HomeScreenUiState> {
            override suspend fun emit(value: HomeScreenUiState) {
                // Equal consecutive paddings are passed through unchanged because nothing here
                // filters them.
                collector.emit(value.bottomPadding)
            }
        })
    }
}
