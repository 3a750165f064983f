/*
 * Tracks which history page is selected, starting on Music with delete mode off.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Immutable

@Immutable
data class SpecialSearchHistoryScreenUiState(
    val currentPage: SpecialSearchHistoryPage = SpecialSearchHistoryPage.Music,
    val isDeleteMode: Boolean = false
)
