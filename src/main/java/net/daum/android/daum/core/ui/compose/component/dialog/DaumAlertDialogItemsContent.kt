/*
 * Builds the lazy list body for the alert's items. Each call creates one
 * DaumAlertDialogIndexedItemContent that all rows share, then registers the rows by count, with
 * DaumAlertDialogIndexedItemLookup giving each row's content type.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Adds one lazy row per entry of the alert `items` list. */
internal class DaumAlertDialogItemsContent(
    private val items: List<DaumDialogUiModel.Alert.Item>,
    private val contentFactory: ((DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)?),
    private val constraints: AlertDialogConstraints,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val rowContent = DaumAlertDialogIndexedItemContent(
            items = items,
            contentFactory = contentFactory,
            constraints = constraints,
            itemList = items,
        )
        // No key is given, so rows are identified by position, and an empty items list adds no
        // rows.
        lazyListScope.items(
            count = items.size,
            contentType = DaumAlertDialogIndexedItemLookup(items),
            itemContent = { index -> rowContent(this, index) },
        )
    }
}
