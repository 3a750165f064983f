/*
 * Runs one of two long-lived collections for a TrendTabsViewModel, chosen by type. Type 0 combines
 * the tabs state, three mapped views of state flows and two further view-model flows, then
 * collects the latest combination. Any other value collects a trend request flow into a
 * TrendCollector.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class HomeLoadCoroutine(private val type: Int, private val owner: TrendTabsViewModel) {
    suspend fun run() {
        when (this.type) {
            // collectLatest cancels the handler still running for an older combination as soon as
            // a newer one arrives.
            0 -> {
                val tabsState = owner.tabsState
                val distinctState = MappedFlow(tabsState, 5).distinctUntilChanged()
                    .onEach(StateEachAction(0, owner, null))
                val mappedState = MappedFlow(tabsState, 6).onEach(StateEachAction(1, owner, null))
                val sourceState = MappedFlow(owner.tabsSource.stateFlow, 7)
                // The inner combine merges four tabs-derived flows, and the outer one adds the
                // secondary and tertiary flows.
                combine(
                    combine(tabsState, mappedState, sourceState, distinctState, CombineTransform(5, null)),
                    owner.secondaryFlow,
                    owner.tertiaryFlow,
                    FlowParams(4, 0, null)
                ).collectLatest(SuspendBranchLambda(owner, null, 29))
            }
            else -> TrendFlow(TrendRequest(owner.tracker, "trend", null, 7), 16)
                .collect(TrendCollector(owner, 20))
        }
    }
}
