package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the current category has an extra attribute set,
 * the tab is the current one and it can go back.
 */
class FlowMap10Collector(
        private val collector: FlowCollector<Boolean>,
        private val fragment: HomeTabFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as HomeTabUiState

        // The category comes from the view model's position at emission time, not from state, so a
        // position change alone emits nothing. A null category or attributeExtra gives false
        // before the state flags are read.
        collector.emit(
                HomeDataManager.getCategoryAt(fragment.tabViewModel.getCurrentPosition())?.attributeExtra != null &&
                        state.isCurrentTab && state.canGoBack
        )
    }
}
