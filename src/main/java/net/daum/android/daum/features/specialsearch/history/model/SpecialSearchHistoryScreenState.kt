/*
 * Bundles the history screen's UI state, the dialog to show (null when there is none) and the
 * pending one-off events into one immutable value with empty defaults.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Immutable
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryScreenEvent

@Immutable
data class SpecialSearchHistoryScreenState(
    val uiState: SpecialSearchHistoryScreenUiState = SpecialSearchHistoryScreenUiState(),
    val dialogData: DaumDialogUiModel? = null,
    val events: StateEventList<SpecialSearchHistoryScreenEvent> = StateEventList()
)
