/*
 * Events the special search history page reacts to: going to a selected item's result, showing or
 * dismissing a dialog, and leaving delete mode.
 */
package net.daum.android.daum.features.specialsearch.history

import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

sealed interface HistoryPageEvent {
    data class NaviageHistoryResult(val item: SpecialSearchHistoryUiModel) : HistoryPageEvent

    data class ShowDialog(val dialogData: DaumDialogUiModel) : HistoryPageEvent

    data object DismissDialog : HistoryPageEvent

    data object FinishDeleteMode : HistoryPageEvent
}
