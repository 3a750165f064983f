/*
 * Holds search results state in an Orbit container and starts loading as soon as it is
 * constructed. init launches independent coroutines in viewModelScope: recent results into
 * resultsFlow, a refresh of the user-state repository, and a search when the query is not blank. A
 * task handle created for the SEARCH screen lives as long as the view model, is reset by
 * clearSelection and is released in onCleared. clearSelection moves selectionFlow to Cleared or
 * Idle and then posts a CLEAR action.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

class SearchViewModel4(
    private val repository: AgoraRepository,
    private val uiState: AgoraUserStateRepository,
    private val filterSource: FlagEmitter,
    private val pagingSource: EventTracker2,
    private val query: String,
    serverResponse: ServerResponse
) : ViewModel(),
    ContainerHost<ResultState2, Nothing> {

    /**
     * Starts with empty results and NoCacheKey, so no cached page is assumed.
     */
    private val containerHolder = container<ResultState2, Nothing>(
        ResultState2(
            result = emptyResults(),
            cacheKey = NoCacheKey
        )
    )

    private val resultsFlow = MutableStateFlow<List<Any?>>(emptyList())

    private val selectionFlow = MutableStateFlow<SelectionState>(SelectionState.Idle)

    private val eventChannel = EventChannel()

    private val resourceHandle = ServerResponse.createTaskFor(
        serverResponse,
        TrackingScreen.SEARCH
    )

    override val container: Container<ResultState2, Nothing>
        get() = containerHolder

    override fun onCleared() {
        super.onCleared()
        resourceHandle.release()
    }

    init {
        viewModelScope.launch {
            resultsFlow.value = repository.recentResults()
        }

        viewModelScope.launch {
            uiState.refresh()
        }

        // An empty or whitespace-only query starts no search.
        if (!query.isBlank()) {
            viewModelScope.launch {
                repository.search(query)
            }
        }
    }

    fun createCachedPagingFlow(
        block: suspend SimpleSyntax<ResultState2, Nothing>.() -> Unit
    ): Job = intent(true, block)

    fun clearSelection() {
        // Compare-and-set loop: if another thread changes the selection between the read and the
        // write, the loop retries, so the reset and CLEAR post run once per successful change.
        while (true) {
            val currentValue = selectionFlow.value
            // Selected or Editing become Cleared; anything else, including Idle and Cleared,
            // becomes Idle.
            val newValue = when (currentValue) {
                is SelectionState.Selected,
                is SelectionState.Editing -> SelectionState.Cleared

                else -> SelectionState.Idle
            }

            if (selectionFlow.compareAndSet(currentValue, newValue)) {
                resourceHandle.reset()
                eventChannel.clear()
                eventChannel.actions.post(
                    EventAction.CLEAR
                )

                break
            }
        }
    }
}
