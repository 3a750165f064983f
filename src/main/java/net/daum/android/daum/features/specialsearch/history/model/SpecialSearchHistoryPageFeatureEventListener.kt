/*
 * Receives the select-all changes and loaded item lists that a page feature passes on.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Stable

@Stable
interface SpecialSearchHistoryPageFeatureEventListener {
    fun onSelectAllModeChanged(selectAllMode: Boolean)
    fun onItemsLoaded(items: List<SpecialSearchHistoryUiModel>)
}
