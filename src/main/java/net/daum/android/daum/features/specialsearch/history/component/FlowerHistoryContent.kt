/*
 * Renders one flower entry of the special-search history as a Row extension that takes a weighted
 * share of its parent Row. It shows a cropped, rounded thumbnail loaded from the item model,
 * followed by a column with the title, the flower language and the date. Each subtitle line, with
 * its spacer, appears only when its text is non-blank, so empty fields leave no gap. A preview
 * builds three sample models and a no-op listener and shows them through SpecialSearchHistoryItem
 * in different edit and checked states.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.border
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

/**
 * The receiver must be a RowScope because weight(1f) exists only there, so this content takes the
 * space its Row siblings leave free.
 */
@Composable
fun RowScope.FlowerHistoryContent(
    item: FlowerHistoryUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The whole UI model, not a URL, goes to the image loader from LocalImageLoader, so that
        // loader decides how the model becomes an image. Clip and border use the same 8dp shape so
        // the outline follows the rounded corners.
        AsyncImage(
            model = item,
            contentDescription = null,
            imageLoader = LocalImageLoader.current,
            modifier = Modifier
                .size(
                    dimensionResource(id = R.dimen.special_search_history_list_thumbnail_size)
                )
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = getLineColorScheme().border08,
                    shape = RoundedCornerShape(8.dp)
                ),
            contentScale = ContentScale.Crop,
        )

        HorizontalSpacer(width = 12.dp)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SpecialSearchHistoryTitle(
                title = item.title
            )
            // A blank flower language drops both the 6-unit spacer and the subtitle, so the date
            // then sits directly under the title.
            if (item.flowerLanguage.isNotBlank()) {
                VerticalSpacer(height = 6f)
                SpecialSearchHistorySubtitle(
                    subtitle = item.flowerLanguage
                )
            }
            // The date gets a smaller 4-unit gap and is likewise omitted entirely when blank.
            if (item.date.isNotBlank()) {
                VerticalSpacer(height = 4f)
                SpecialSearchHistorySubtitle(
                    subtitle = item.date
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun PreviewFlowerHistory() {
    // One timestamp is shared by all three samples and passed as a string.
    val now = System.currentTimeMillis()
    val list = listOf(
        FlowerHistoryUiModel(
            title = "벚꽃 Prunus serrulate",
            flowerLanguage = "정신의 아름다움",
            timestamp = now.toString()
        ),
        FlowerHistoryUiModel(
            title = "살구나무 Prunus armeniaca",
            flowerLanguage = "처녀의 수줍음, 의혹",
            timestamp = now.toString()
        ),
        FlowerHistoryUiModel(
            title = "튤립 Tulipa gesneriana",
            flowerLanguage = "명성, 애정, 사랑의 고백, 매혹, 영원한 사랑",
            timestamp = now.toString()
        ),
    )
    // Every callback is empty because the preview is only drawn, never interacted with.
    val eventListener = object : SpecialSearchHistoryItemEventListener {
        override fun onItemClick(item: SpecialSearchHistoryUiModel) {}
        override fun onItemDeleteClick(item: SpecialSearchHistoryUiModel) {}
        override fun onItemDetailClick(item: SpecialSearchHistoryUiModel) {}
        override fun onClearAllClick() {}
        override fun onItemsReordered(fromIndex: Int, toIndex: Int) {}
    }
    DaumTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Index 0 renders outside edit mode, while indices 1 and 2 are in edit mode with only
            // index 1 checked, so all three states appear together.
            list.forEachIndexed { index, item ->
                SpecialSearchHistoryItem(
                    isEditMode = index != 0,
                    isChecked = index == 1,
                    item = item,
                    eventListener = eventListener
                )
            }
        }
    }
}
