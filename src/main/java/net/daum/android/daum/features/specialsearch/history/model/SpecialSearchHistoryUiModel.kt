package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Immutable

/**
 * Subclasses (code, flower and music history) supply the id, the title and the timestamp, already a
 * String.
 */
@Immutable
abstract class SpecialSearchHistoryUiModel {
    abstract val historyId: SpecialSearchHistoryId
    abstract val title: String
    abstract val timestamp: String
}
