/*
 * Callbacks from the history page UI for going back, selecting an item, and dismissing or acting
 * on a dialog. It is marked @Stable so Compose can treat the listener as a stable parameter.
 */
package net.daum.android.daum.features.specialsearch.history

import androidx.compose.runtime.Stable
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@Stable
interface SpecialSearchHistoryPageEventListener {

    fun onNavigateBack()

    fun onItemSelected(uiModel: SpecialSearchHistoryUiModel)

    fun dismissDialog()

    fun onDialogAction(dialogUiModel: DaumDialogUiModel)
}
