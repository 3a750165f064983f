/*
 * Maps each HomeScreenUiState to whether the floating button is shown for the currently selected
 * tab.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.ui.home.HomeScreenUiState

class OnViewCreatedMap1Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val state = value as HomeScreenUiState
        val tabList = state.tabList
        val position = state.currentTabPosition
        // An out-of-range position, for example 3 with a two-tab list, finds no tab, so the button
        // counts as not hidden and true is emitted.
        val isFloatingButtonHidden = tabList.getOrNull(position)?.isFloatingButtonHidden ?: false
        collector.emit(!isFloatingButtonHidden)
    }
}
