/*
 * Draws one row of an alert's lazy item list, chosen by index. The row is the factory's composable
 * when the factory returns one, or else a DaumDialogListItem for base dialog items. A hairline
 * divider, inset by the horizontal padding, follows every row but the last when the constraints
 * enable list dividers.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme

/** Renders one alert item row, preferring custom content, with a divider between rows. */
internal class DaumAlertDialogIndexedItemContent(
    private val items: List<DaumDialogUiModel.Alert.Item>,
    private val contentFactory: ((DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)?),
    private val constraints: AlertDialogConstraints,
    private val itemList: List<DaumDialogUiModel.Alert.Item>,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // When the factory returns null, the row falls back to the default list item below.
        val customItemContent = contentFactory(item)
        if (customItemContent != null) {
            customItemContent()
        } else {
            // Items without custom content that are not base dialog items render nothing, not even a divider.
            if (item !is BaseDaumDialogItem) return
            DaumDialogListItem(
                text = item.title,
                onClick = item.onClickDialogItem,
            )
        }

        // With three items, indexes 0 and 1 get a divider and index 2 does not. The index is
        // checked against itemList, which DaumAlertDialogItemsContent passes as the same list as
        // items.
        if (constraints.useListDivider && index != itemList.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = constraints.horizontalPadding),
                color = getLineColorScheme().divider08,
                thickness = Dp.Hairline,
            )
        }
    }
}
