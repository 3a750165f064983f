/*
 * Holds bottom-sheet state in a flow that readers see through a wrapper, and adds each dispatched
 * event to its queue.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ReducerViewModel(
    private val repository: AppConfig2
) : ViewModel() {

    private val stateFlow = MutableStateFlow(SpecialSearchBottomSheetState(EventQueue()))
    val stateReader = StateFlowWrapper(stateFlow)

    fun dispatch(event: SpecialSearchBottomSheetEvent) {
        // Builds a new state from the current queue plus the event, and retries if another thread
        // changed the value first, so no concurrent event is lost.
        while (true) {
            val current = stateFlow.value
            val newState = SpecialSearchBottomSheetState(
                EventQueue.updateTail(current.events, event)
            )
            if (stateFlow.compareAndSet(current, newState)) break
        }
    }
}
