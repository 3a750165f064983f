/*
 * Shows region suggestions as a vertically scrolling list. Each row is a fixed-height, clickable,
 * single-line label with a divider under it. RegionSettingSuggestList lays rows out lazily and
 * hands each one to RegionSettingSuggestItem. The caller's click callback passes through
 * unchanged, so a tap reports the tapped item back to the caller. A preview renders one row inside
 * DaumTheme.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.suggest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

@Composable
fun RegionSettingSuggestList(
    items: List<RegionSuggestItem>,
    onItemClick: (RegionSuggestItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.background(getBackgroundColorScheme().surface, RectangleShape)
    ) {
        // fullName must be unique across items, since LazyColumn requires distinct keys. Keying by
        // it also lets a row keep its identity when the list is replaced.
        items(
            count = items.size,
            key = {
                items[it].fullName
            }
        ) {
            val region = items[it]

            RegionSettingSuggestItem(region, onItemClick)
            // A divider follows every row, the last one included.
            Divider(
                thickness = 1.dp,
                color = colorResource(id = R.color.region_list_divider_background)
            )
        }
    }
}

@Composable
fun RegionSettingSuggestItem(
    item: RegionSuggestItem,
    onClick: (RegionSuggestItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the touch and ripple area covers the full width, including
    // the 17.dp inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable { onClick(item) }
            .padding(horizontal = 17.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Long names stay on one line and are cut with an ellipsis.
        BasicText(
            text = item.fullName,
            style = TextStyle(
                color = colorResource(id = R.color.region_text),
                fontSize = dpToSp(16.dp),
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

@Composable
private fun PreviewRegionSettingSuggestItem() {
    DaumTheme {
        // The row displays only fullName, so the other fields are left empty.
        RegionSettingSuggestItem(
            item = RegionSuggestItem("서울특별시 송파구 가락1동", "", "", "", ""),
            onClick = {},
        )
    }
}
