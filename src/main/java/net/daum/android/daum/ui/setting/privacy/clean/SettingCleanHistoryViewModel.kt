/*
 * Drives the clean-history screen through a single StateFlow of SettingCleanHistoryScreenUiState.
 * Selection changes replace the stored selection, while one-shot events are appended to the
 * state's event list and stay there until the UI passes them back to consumeEvent. A clear request
 * runs the chosen repository deletions and then queues the loading-stop and back-navigation
 * events.
 */
package net.daum.android.daum.ui.setting.privacy.clean

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.ui.setting.model.CleanSelected

@HiltViewModel
class SettingCleanHistoryViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val browserHistoryRepository: BrowserHistoryRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SettingCleanHistoryScreenUiState())
    val uiState = mutableUiState.asStateFlow()

    fun sendEvent(event: Event) {
        // update retries the read-modify-write atomically, so events sent from concurrent
        // coroutines are not lost.
        mutableUiState.update { it.copy(events = it.events.append(event)) }
    }

    fun onSelectedChanged(selected: CleanSelected) {
        mutableUiState.update { it.copy(selected = selected) }
    }

    fun consumeEvent(event: StateEvent<Event>) {
        mutableUiState.update { it.copy(events = it.events.remove(event)) }
    }

    fun onClickClearButton(
        clearBrowser: Boolean,
        clearSearch: Boolean,
    ) {
        viewModelScope.launch {
            sendEvent(Event.StartLoadingIndicator)
            // Suspends until every selected deletion finishes, so StopLoadingIndicator and
            // BackPressed come only after cleaning; with both flags false it returns at once.
            clearAllBrowserData(clearBrowser, clearSearch)
            sendEvent(Event.StopLoadingIndicator)
            sendEvent(Event.BackPressed)
        }
    }

    // Runs the selected clean-ups in parallel and returns once all of them have finished.
    private suspend fun clearAllBrowserData(
        clearBrowser: Boolean,
        clearSearch: Boolean,
    ) {
        // If either deletion throws, the sibling is cancelled and the exception propagates,
        // skipping the remaining events.
        coroutineScope {
            if (clearBrowser) launch { browserHistoryRepository.clearHistory() }
            if (clearSearch) launch { searchHistoryRepository.clearHistory() }
        }
    }

    sealed class Event {
        data object BackPressed : Event()
        data object CleanWebViewCache : Event()
        data object StartLoadingIndicator : Event()
        data object StopLoadingIndicator : Event()
    }
}
