/*
 * Draws a scrollable list of folder rows built from SettingFileModel entries, optionally headed by
 * a row that goes up to the parent folder. ChildFileList owns the list layout and passes each
 * entry to FileItem, which picks its icon, label and click target by whether its model is null.
 * Each row is followed by a PathDivider. A single LazyListState is shared by the LazyColumn and
 * the Scrollbar, so the bar follows the list's scroll position.
 */
package net.daum.android.daum.ui.setting.privacy.download

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.io.File
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.Scrollbar
import net.daum.android.daum.core.ui.compose.component.squircleShape
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.domain.entity.setting.SettingFileModel

/**
 * The state parameter defaults to a remembered LazyListState; a caller that passes its own can
 * read or restore the scroll position from outside.
 */
@Composable
fun ChildFileList(
    items: ImmutableList<SettingFileModel>,
    hasUpButton: Boolean,
    onClickFileItem: (SettingFileModel) -> Unit,
    onClickUpButton: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // The Box stacks the Scrollbar over the list, and it is drawn after the LazyColumn, so it sits
    // on top at the right edge.
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .background(
                    color = getBackgroundColorScheme().surface,
                    shape = RectangleShape
                ),
            state = state
        ) {
            // The up row is one extra entry placed first, so with hasUpButton set, three files
            // give four list entries and the files start at index 1.
            if (hasUpButton) {
                item {
                    FileItem(
                        model = null,
                        onClickUpButton = onClickUpButton
                    )
                    PathDivider()
                }
            }
            // No key is given, so entries are tracked by position, and item state moves with the
            // index when the list changes.
            items(items.value) { item ->
                Column {
                    FileItem(
                        model = item,
                        onClickFileItem = onClickFileItem
                    )
                    PathDivider()
                }
            }
        }
        // The Scrollbar gets the same state object as the LazyColumn; if it got a separate state,
        // it would not move with the list.
        Scrollbar(
            state = state,
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

// A null model renders the row that navigates to the parent folder.
@Composable
fun FileItem(
    modifier: Modifier = Modifier,
    model: SettingFileModel? = null,
    onClickFileItem: ((SettingFileModel) -> Unit)? = null,
    onClickUpButton: (() -> Unit)? = null
) {
    // Every non-null model gets the folder icon, whether or not hasChild is set; only the null
    // model gets the up-arrow icon.
    val icon = if (model == null) painterResource(id = R.drawable.ic_route_up)
    else painterResource(id = R.drawable.ic_folder)
    val name = if (model == null) stringResource(id = R.string.upper)
    else model.file.name
    // The clickable modifier covers the whole 62dp row, not just the icon or the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(62.dp)
            .background(
                color = getBackgroundColorScheme().surface,
                shape = RectangleShape
            )
            .clickable {
                // The branch depends on the model being null, not on which callback was supplied,
                // so a null model with only onClickFileItem set does nothing on click.
                if (model == null) {
                    onClickUpButton?.invoke()
                } else {
                    onClickFileItem?.invoke(model)
                }
            }
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 32dp squircle tile holds a centred 24dp icon, which leaves a 4dp margin on each
            // side.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = getBackgroundColorScheme().blueAlpha08,
                        shape = squircleShape
                    )
                    .clip(
                        shape = squircleShape
                    )
            ) {
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(
                        color = getIconColorScheme().blue
                    )
                )
            }
            // weight(1f) gives the name all the width the icon and arrow don't use, so a long name
            // is cut to one line with an ellipsis and the arrow stays in view.
            Text(
                text = name,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                style = mergeTextStyle(
                    TextStyle(
                        color = getTextColorScheme().primary,
                        fontSize = 16.dpToSp()
                    )
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The right arrow shows only for entries with children; the up row and folders with no
            // children have none.
            if (model != null && model.hasChild) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(width = 10.dp, height = 18.dp),
                    colorFilter = ColorFilter.tint(
                        color = getIconColorScheme().tertiary
                    )
                )
            }
        }
    }
}

/**
 * The 20dp horizontal inset matches the row's horizontal padding, so the line starts and ends in
 * line with the row's content.
 */
@Composable
fun PathDivider(
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier.padding(horizontal = 20.dp),
        color = getLineColorScheme().divider08
    )
}

/**
 * The very long folder name tests the single-line ellipsis in a row with no arrow.
 */
@Preview
@Composable
private fun PreviewFileModel() {
    FileItem(
        model = SettingFileModel(
            file = File("/storage/emulated/0/일이삼아오육칠팔구십일이삼아오육칠팔구십일이삼아오육칠팔구십일이삼아오육칠팔구십"),
            hasChild = false
        ),
        onClickFileItem = {}
    )
}

/**
 * Shows the up row, which uses the upper string and the up-arrow icon.
 */
@Preview
@Composable
private fun PreviewUpButton() {
    FileItem(
        model = null,
        onClickUpButton = {}
    )
}
