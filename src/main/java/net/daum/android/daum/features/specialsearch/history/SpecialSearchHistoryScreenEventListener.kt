/*
 * Merges the tab-layout and page listeners into one stable callback surface for the history
 * screen, and adds a confirm hook that takes an action.
 */
package net.daum.android.daum.features.specialsearch.history

import androidx.compose.runtime.Stable
import net.daum.android.daum.features.specialsearch.history.component.SpecialSearchHistoryTabLayoutEventListener

@Stable
interface SpecialSearchHistoryScreenEventListener :
    SpecialSearchHistoryTabLayoutEventListener,
    SpecialSearchHistoryPageEventListener {
    
    fun onConfirm(action: () -> Unit)
}
