/*
 * Shows one barcode or QR code history entry as a row that takes the leftover width of the parent
 * Row: a 64dp rounded icon picked by code type, a 12dp gap, then the shared history title capped
 * at three lines. The preview renders sample entries through SpecialSearchHistoryItem with a
 * listener that ignores every event.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.model.CodeHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

@Composable
fun RowScope.CodeHistoryContent(
    item: CodeHistoryUiModel,
    modifier: Modifier = Modifier
) {
    // The RowScope receiver means this must be called inside a Row, and weight(1f) gives it only
    // the width left after fixed-size siblings, so a long title wraps instead of pushing them out.
    Row(
        modifier = modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: clip comes before background, so the square yellow fill is cut
        // to 8dp rounded corners, and the border then draws its own matching 8dp outline on top.
        Image(
            painter = when (item.type) {
                CodeType.Barcode -> painterResource(R.drawable.ic_barcode)
                CodeType.Qrcode -> painterResource(R.drawable.ic_qrcode)
            },
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = Color(0xFFFFC240),
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = getLineColorScheme().border08,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentScale = ContentScale.Crop
        )

        HorizontalSpacer(width = 12.dp)

        // Titles longer than three lines, such as the third preview entry, are cut off at the
        // third line.
        SpecialSearchHistoryTitle(
            title = item.title,
            maxLines = 3
        )
    }
}

@Preview
@Composable
private fun PreviewCodeHistory() {
    // Only the third entry sets a type, so the preview shows QR code handling and the three-line
    // cap on a very long title together.
    val items = listOf(
        CodeHistoryUiModel(
            title = "우리는 언제나 다시 만나"
        ),
        CodeHistoryUiModel(
            title = "도널드 노먼의 UX 디자인 특강"
        ),
        CodeHistoryUiModel(
            title = "일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼사오육칠팔구십일이삼",
            type = CodeType.Qrcode
        )
    )

    // Every callback is empty because the preview only shows layout and needs no interaction.
    val eventListener = object : SpecialSearchHistoryItemEventListener {
        override fun onItemClick(item: SpecialSearchHistoryUiModel) {

        }

        override fun onItemDetailClick(item: SpecialSearchHistoryUiModel) {

        }

        override fun onItemDeleteClick(item: SpecialSearchHistoryUiModel) {

        }

        override fun onItemsReordered(
            fromIndex: Int,
            toIndex: Int
        ) {

        }

        override fun onClearAllClick() {}
    }

    DaumTheme {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            items.forEachIndexed { index, item ->
                SpecialSearchHistoryItem(
                    isEditMode = false,
                    isChecked = false,
                    item = item,
                    eventListener = eventListener
                )
            }
        }
    }
}
