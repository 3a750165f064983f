/*
 * Reacts to each Boolean from the collected flow by combining the fragment's current visibility
 * with it. The web gets its tab URL when both are true and is paused otherwise, with both side
 * effects inside resultFlow.update.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class CombineStateFlow2(
    private val resultFlow: MutableStateFlow<Unit?>,
    private val fragmentVisibleState: StateFlow<Boolean>,
    private val fragment: HomeTabFragment,
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        resultFlow.update {
            // Visibility is read first: a hidden fragment gives false whatever value arrives, so
            // the web is paused.
            val currentTabActive = fragmentVisibleState.value && value
            if (currentTabActive) {
                fragment.web?.sendTabUrlToJs()
            } else {
                fragment.web?.pauseWeb()
            }
        }
    }
}
