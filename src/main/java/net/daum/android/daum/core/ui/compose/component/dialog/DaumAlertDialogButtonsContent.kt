/*
 * Emits the alert's dismiss button and then its confirm button, each only when it is non-null, as
 * children of the layout that invokes it.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable

/** Confirm/dismiss [DialogButton] children for [DaumAlertDialogButtonsSlot]. */
internal class DaumAlertDialogButtonsContent(
    private val alert: DaumDialogUiModel.Alert,
) {
    @Composable
    operator fun invoke() {
        alert.dismissButton?.let {
            DialogButton(it)
        }
        alert.confirmButton?.let {
            DialogButton(it)
        }
    }
}
