/*
 * Reacts to each value collected from a flow. For `kind` 0 it sends a refresh effect and ignores
 * the value. Any other `kind` casts the value to `ListUpdateMode` and loads a 20-item page,
 * updating the owner's cursor, tracker and id list. The cursor comes from `owner.resetChannel`; it
 * carries the next key and format between pages, and its running flag is always cleared when a
 * load ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * [kind]가 0이면 갱신 효과를 보내고, 그 외에는 [ListUpdateMode]에 따라 목록을 불러온다
 */
class ListUpdateCollector(
    private val owner: EventViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // For nonzero kinds the cast is unchecked, so a value that is not a `ListUpdateMode`
            // throws `ClassCastException`.
            0 -> owner.sendEffect(ListRefreshEffect)
            else -> collectLoadState(value as ListUpdateMode)
        }
    }

    private suspend fun collectLoadState(
        loadMode: ListUpdateMode
    ) {
        val itemId = owner.sourceId
        val profile = owner.savedState
        val tracker = owner.tracker
        val cursor = owner.resetChannel

        try {
            owner.handleEvent(LoadStartEvent(null, loadMode, 0))
            // `CLEAR` empties the tracker and reloads `totalCount`; if the source lookup fails,
            // the count becomes 0.
            if (loadMode == ListUpdateMode.CLEAR) {
                tracker.clear()
                owner.totalCount = profile.getSource(itemId)
                    .map { it.metadata.count }
                    .getOrDefault(0)
            }
            // Requests the page after `cursor.nextKey`, which is the key stored from the previous
            // successful page.
            val requestResult = profile.loadPage(20, itemId, cursor.nextKey)
            requestResult.onSuccess { page ->
                val stateFlow = owner.stateFlow
                cursor.nextKey = page.nextKey
                cursor.format = page.format
                tracker.addAll(toTrackedItems(page.entities))
                val currentState = stateFlow.value
                // `APPEND` adds new ids after the current ones (null counts as empty), while other
                // modes replace them. `distinct` keeps first occurrences: `[1,2]` plus `[2,3]`
                // gives `[1,2,3]`.
                val accumulatedIds = if (loadMode == ListUpdateMode.APPEND) {
                    currentState.orEmpty() + page.entities.map { it.id }
                } else {
                    page.entities.map { it.id }
                }
                val distinctIds = accumulatedIds.distinct()
                // When the resulting list equals the current one, no new state is emitted and an
                // `InsertAllSuccess` event is sent instead.
                if (currentState != distinctIds) {
                    stateFlow.value = distinctIds
                } else {
                    owner.handleEvent(InsertAllSuccess(2, 5, null))
                }
            }
            // On failure the cursor, tracker and ids stay as they were, and only the error event
            // is sent.
            requestResult.exceptionOrNull()?.let { error ->
                owner.handleEvent(ListEffect(null, error, 0))
            }
        } finally {
            // Runs even on exception or cancellation, so the running flag never stays set.
            cursor.isRunning.set(false)
        }
    }
}
