/*
 * Suspend extensions that are meant to be called inside a flow builder or transform; each forwards
 * a repository flow with emitAll and suspends until that flow completes. The two lnd functions tag
 * every list from syncBatch or syncGroups with the incoming RecommendState. searchTabs combines
 * synced groups with the search UI state through mergeGroups.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<Pair<List<Any?>, RecommendState>>.lndSyncTabs(
    tabViewModel: EditorViewModel,
    data: Pair<List<Any?>, RecommendState>
) {
    // The same state is attached to every emitted list.
    val (list, state) = data
    emitAll(
        tabViewModel.repository.syncBatch(list).map { items ->
            items to state
        }
    )
}

internal suspend fun FlowCollector<Pair<List<Any?>, RecommendState>>.lndGroupTabs(
    tabViewModel: EditorViewModel,
    data: Pair<List<Any?>, RecommendState>
) {
    val (list, state) = data
    emitAll(
        tabViewModel.repository.syncGroups(list).map { items ->
            items to state
        }
    )
}

internal suspend fun FlowCollector<Any?>.searchTabs(
    searchViewModel: SearchViewModel2,
    data: List<Pair<GroupEntry, Any?>>
) {
    // Duplicate entry ids keep the state of the last entry.
    val groupStates = data.associate { (entry, _) ->
        entry.id to entry.state
    }
    val groups = searchViewModel.repository.syncGroups(data)
    // combine emits once both flows have produced a value, and again after each later change in
    // either flow.
    emitAll(
        combine(groups, searchViewModel.uiState) { items, uiState ->
            searchViewModel.mergeGroups(items, uiState, groupStates)
        }
    )
}
