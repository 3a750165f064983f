package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Immutable

/**
 * Subclasses supply the id, keyword and date, and the date is already a String.
 */
@Immutable
abstract class SpecialSearchHistoryUiModel {
    abstract fun id(): Int
    abstract fun keyword(): String
    abstract fun date(): String
}
