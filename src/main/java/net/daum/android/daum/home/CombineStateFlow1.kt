/*
 * Reacts to each Boolean from the collected flow by combining it with the fragment's current
 * visibility. The web only gets its tab URL when both are true, and is paused otherwise, with both
 * side effects run inside resultFlow.update.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class CombineStateFlow1(
    private val resultFlow: MutableStateFlow<Unit?>,
    private val fragmentVisibleState: StateFlow<Boolean>,
    private val fragment: HomeTabFragment,
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        resultFlow.update {
            // Both flags must hold: value true while the fragment is hidden gives false and pauses
            // the web.
            val currentTabActive = value && fragmentVisibleState.value
            if (currentTabActive) {
                fragment.web?.sendTabUrlToJs()
            } else {
                fragment.web?.pauseWeb()
            }
        }
    }
}
