/*
 * Places the alert's dismiss and confirm buttons inside an AlertDialogFlowRow built with
 * DialogSpacingSmall and DialogSpacingLarge, so the row arranges only the buttons that are
 * present.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable

/** Confirm and dismiss buttons using [AlertDialogFlowRow]. */
internal class DaumAlertDialogButtonsSlot(
    private val alert: DaumDialogUiModel.Alert,
) {
    @Composable
    operator fun invoke() {
        val buttonsContent = DaumAlertDialogButtonsContent(alert = alert)
        AlertDialogFlowRow(DialogSpacingSmall, DialogSpacingLarge) {
            buttonsContent()
        }
    }
}
