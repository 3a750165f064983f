/*
 * Callback contract for the history tab row that keeps a page becoming selected apart from a tab
 * being clicked, and is marked stable for Compose.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.runtime.Stable
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage

@Stable
interface SpecialSearchHistoryTabLayoutEventListener {
    fun onPageSelected(page: SpecialSearchHistoryPage)
    fun onPageClicked(page: SpecialSearchHistoryPage)
}
