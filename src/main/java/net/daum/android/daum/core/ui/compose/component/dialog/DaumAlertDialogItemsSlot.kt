/*
 * Hosts the alert items in a LazyColumn whose content is a DaumAlertDialogItemsContent, so rows
 * are composed lazily as they scroll into view. The factory and constraints are passed through
 * unchanged.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

/** Scrollable [LazyColumn] of the alert's [DaumDialogUiModel.Alert.Item] rows. */
internal class DaumAlertDialogItemsSlot(
    private val items: List<DaumDialogUiModel.Alert.Item>,
    private val contentFactory: ((DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)?),
    private val constraints: AlertDialogConstraints,
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            content = DaumAlertDialogItemsContent(
                items = items,
                contentFactory = contentFactory,
                constraints = constraints,
            ),
        )
    }
}
