/*
 * Renders the weather widget's region-setting list in Compose as one lazy column that mixes a
 * header entry with history entries. RegionSettingHistoryList picks a row composable for each
 * RegionItem by its concrete subtype: RegionSettingHeaderItem or RegionSettingHistoryItem. The
 * caller's callbacks pass through unchanged. No state is kept here: a header tap calls its
 * callback, and a history tap or delete tap reports the tapped RegionHistoryItem upward. The two
 * previews render each row alone inside DaumTheme.
 */
@file:JvmName("RegionSettingHistoryListKt")

package net.daum.android.daum.ui.appwidget.weather.configure.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumIconButton
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp

/**
 * Every entry, including the last one, gets a 1dp divider below its row.
 */
@Composable
fun RegionSettingHistoryList(
    items: List<RegionItem>,
    onHeaderItemClick: () -> Unit,
    onHistoryItemClick: (item: RegionHistoryItem) -> Unit,
    onDeleteClick: (item: RegionHistoryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .background(color = backgroundColorScheme.surface, shape = RectangleShape),
    ) {
        // Keying by item.key ties each row's composition to its item, so deleting a history entry
        // does not shift state onto a neighbour. Keys must be unique within the list, since
        // LazyColumn rejects duplicate keys. contentType lets header and history rows be reused
        // only among rows of the same kind.
        items(
            items = items,
            key = { item -> item.key },
            contentType = { item -> item.type },
        ) { item ->
            Column {
                // This is a statement rather than an expression, so any other RegionItem subtype
                // draws no row content but still gets the divider below.
                when (item) {
                    is RegionHeaderItem -> RegionSettingHeaderItem(
                        item = item,
                        onHeaderItemClick = onHeaderItemClick
                    )

                    is RegionHistoryItem -> RegionSettingHistoryItem(
                        item = item,
                        onItemClick = onHistoryItemClick,
                        onDeleteClick = onDeleteClick
                    )
                }

                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(R.color.region_list_divider_background),
                )
            }
        }
    }
}

/**
 * The header is two stacked bands: the tappable region name, then a fixed label introducing the
 * history section.
 */
@Composable
fun RegionSettingHeaderItem(
    item: RegionHeaderItem,
    onHeaderItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // With item.clickable false, the band ignores taps and onHeaderItemClick never fires,
        // although the text still shows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable(
                    enabled = item.clickable,
                    onClick = onHeaderItemClick,
                )
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            BasicText(
                text = item.name,
                style = TextStyle.Default.copy(
                    color = colorResource(R.color.region_text),
                    fontSize = dpToSp(16.dp),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // This divider splits the name band from the history label; the list adds its own divider
        // after the whole header.
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(R.color.region_list_divider_background),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    color = colorResource(R.color.region_history_header_background),
                    shape = RectangleShape,
                )
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            BasicText(
                text = stringResource(R.string.region_history_header),
                style = TextStyle.Default.copy(
                    color = colorResource(R.color.region_history_text),
                    fontSize = dpToSp(12.dp),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * A history row reports a tap anywhere on the row as a selection, while the trailing icon reports
 * a deletion of the same item.
 */
@Composable
fun RegionSettingHistoryItem(
    item: RegionHistoryItem,
    onItemClick: (item: RegionHistoryItem) -> Unit,
    onDeleteClick: (item: RegionHistoryItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the touch area and ripple span the full width, including
    // the 16dp side insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(onClick = {
                onItemClick(item)
            })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the name whatever width the icon leaves. A long name then ellipsizes on
        // one line instead of pushing the delete button out of the row.
        BasicText(
            modifier = Modifier.weight(1f),
            text = item.name,
            style = TextStyle.Default.copy(
                color = colorResource(R.color.region_text),
                fontSize = dpToSp(16.dp),
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // The button handles its own taps, so pressing it calls onDeleteClick rather than the
        // row's onItemClick. Color.Unspecified draws the drawable with its own colors and no tint.
        DaumIconButton(
            modifier = Modifier
                .padding(start = 15.dp)
                .size(24.dp),
            painter = painterResource(R.drawable.elements_delete),
            contentDescription = stringResource(R.string.delete),
            tint = Color.Unspecified,
            onClick = {
                onDeleteClick(item)
            }
        )
    }
}

@Preview
@Composable
private fun PreviewRegionSettingHeaderItem() {
    DaumTheme {
        RegionSettingHeaderItem(
            item = RegionHeaderItem(name = "Region", clickable = true),
            onHeaderItemClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewRegionSettingHistoryItem() {
    DaumTheme {
        // Only name is shown by the row, so the other constructor fields are left blank.
        RegionSettingHistoryItem(
            item = RegionHistoryItem(id = "", name = "Region", name1 = "", name2 = "", name3 = ""),
            onItemClick = {},
            onDeleteClick = {},
        )
    }
}
