/*
 * Holds one page's select-all flag, activated item ids and scroll position; defaults are off,
 * empty and zero.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class SpecialSearchHistoryPageUiState(
    val isSelectAllMode: Boolean = false,
    val activatedItems: Set<SpecialSearchHistoryId> = setOf(),
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
)
