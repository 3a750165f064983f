/*
 * Renders a rounded card of tappable keyword chips under a header, with a tooltip pinned to its
 * top-end corner, using Jetpack Compose. SearchTodayBubble stacks the header over the body and
 * lays the tooltip on top. The body flows a refresh chip followed by one chip per item, wrapping
 * onto new lines as width runs out. None of these composables hold state: every tap goes straight
 * to a caller lambda, and a keyword tap reports the chip's full text and its position in the list.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import coil.compose.SubcomposeAsyncImage
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.ui.search.SearchScreenUiState
import net.daum.android.daum.ui.search.SearchScreenUiStatePreviewProvider

@Suppress("LongMethod")
@Composable
fun SearchTodayBubble(
    items: ImmutableList<TodayBubbleModel>,
    onClickTodayBubble: (String, Int) -> Unit,
    onClickRefreshButton: () -> Unit,
    onClickTooltipIcon: () -> Unit,
    onClickTooltipDetailLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip and background use the same 16dp rounded shape, so the fill and anything the children
    // draw, ripples included, stay inside the card's outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = getBackgroundColorScheme().slot,
                shape = RoundedCornerShape(16.dp),
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TodayBubbleHeader()

            // Only the plain list inside the ImmutableList wrapper goes to the body.
            TodayBubbleBody(
                items = items.value,
                onClickTodayBubble = onClickTodayBubble,
                onClickRefreshButton = onClickRefreshButton,
            )
        }

        // Declared after the Column inside a Box, so it is drawn above the header and placed 13dp
        // in from the top-end corner, overlapping the header row instead of taking layout space.
        TodayBubbleTooltip(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 13.dp, end = 13.dp),
            onExpand = onClickTooltipIcon,
            onDetailClick = onClickTooltipDetailLink,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TodayBubbleBody(
    items: List<TodayBubbleModel>,
    onClickTodayBubble: (String, Int) -> Unit,
    onClickRefreshButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children go left to right and wrap to a new line when the row is full; each chip's own 8dp
    // top and end padding forms the gap between chips and between rows.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
    ) {
        // The refresh chip is always first, so an empty items list leaves only this button; a
        // transparent fill with a 1dp border draws it as an outlined circle.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 8.dp, end = 8.dp),
            shape = CircleShape,
            color = Color.Unspecified,
            border = BorderStroke(
                width = 1.dp,
                color = getLineColorScheme().divider08,
            ),
        ) {
            // The click target sits on the inner 38dp box, so the tap area and ripple match the
            // circle the Surface clips to.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clickable(
                        role = Role.Button,
                        onClick = onClickRefreshButton,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_btn_refresh),
                    contentDescription = stringResource(R.string.search_today_bubble_refresh_button_description),
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(getIconColorScheme().secondary),
                )
            }
        }

        // The index starts at 0 for the first keyword chip; the refresh chip is not counted.
        items.forEachIndexed { index, item ->
            TodayBubble(
                item = item,
                index,
                onClick = onClickTodayBubble,
            )
        }
    }
}

@Composable
fun TodayBubbleHeader(
    modifier: Modifier = Modifier,
) {
    // Merging descendants under one heading makes screen readers announce logo, title and badge as
    // a single heading; the logo's null description leaves only the title and the beta label to
    // read.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 20.dp, top = 17.dp, bottom = 9.dp)
            .semantics(mergeDescendants = true) { heading() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.today_bubble_logo),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.today_bubble),
            modifier = Modifier.padding(start = 8.dp),
            style = mergeTextStyle(
                TextStyle.Default.copy(
                    color = getTextColorScheme().primary,
                    fontSize = dpToSp(17.dp),
                    fontWeight = FontWeight.Bold,
                ),
            ),
        )

        // The offset moves the badge 1dp down when drawn without changing the row's measured
        // layout.
        Image(
            painter = painterResource(R.drawable.today_bubble_beta),
            contentDescription = stringResource(R.string.today_bubble_beta),
            modifier = Modifier
                .padding(start = 4.dp)
                .offset(y = 1.dp),
            colorFilter = ColorFilter.tint(getIconColorScheme().tertiary),
        )
    }
}

/**
 * The chip shows an optional thumbnail, then the keyword cut to 13 characters; tapping reports the
 * untruncated text with the given index.
 */
@Composable
fun TodayBubble(
    item: TodayBubbleModel,
    index: Int,
    onClick: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty thumbnail string means no image: the bordered thumbnail slot is left out and the
    // text takes a 16dp start padding instead.
    val hasThumbnail = item.thumbnail.isNotEmpty()
    val thumbnailSize = 26
    // Shown at 26dp; the thumbnail URL is only used when hasThumbnail is true.
    val thumbnailUrl = item.thumbnail
    // Shown while the thumbnail loads and when it fails to load
    val placeholder: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize())
    }
    Surface(
        modifier = modifier
            .padding(top = 8.dp, end = 8.dp)
            .wrapContentSize(),
        shape = CircleShape,
        color = getBackgroundColorScheme().surface,
    ) {
        // clearAndSetSemantics drops the semantics of the thumbnail and Text inside, so
        // accessibility announces item.text in full as a button even when the visible title is cut
        // short.
        Row(
            modifier = Modifier
                .height(38.dp)
                .wrapContentWidth()
                .clickable(
                    onClickLabel = stringResource(R.string.search_suggest_accessibility),
                    onClick = { onClick(item.text, index) },
                )
                .clearAndSetSemantics {
                    role = Role.Button
                    contentDescription = item.text
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (hasThumbnail) {
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 6.dp, end = 8.dp),
                    shape = CircleShape,
                    color = Color.Unspecified,
                    border = BorderStroke(
                        width = 1.dp,
                        color = getLineColorScheme().divider08,
                    ),
                ) {
                    // Coil loads the URL; the fixed 26dp size keeps the chip's width steady while
                    // loading, and the placeholder's fillMaxSize fills exactly that 26dp area.
                    SubcomposeAsyncImage(
                        model = thumbnailUrl,
                        contentDescription = null,
                        modifier = Modifier.size(thumbnailSize.dp),
                        loading = { placeholder() },
                        error = { placeholder() },
                    )
                }
            }

            val text = item.text
            // Only text longer than 13 characters is cut: "Search suggestion" (17) becomes the
            // first 13, "Search sugges", plus "...", while a 13-character keyword is shown
            // unchanged.
            val title = if (text.length > 13) {
                text.take(13)
                .plus("...")
            } else {
                text
            }
            // With a thumbnail the start padding is 0 because the thumbnail's Surface already adds
            // 8dp at its end.
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = if (hasThumbnail) 0.dp else 16.dp,
                    end = 16.dp,
                ),
                style = mergeTextStyle(
                    TextStyle.Default.copy(
                        color = getTextColorScheme().primary,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Normal,
                    ),
                ),
            )
        }
    }
}

/**
 * The empty thumbnail renders the text-only chip with its 16dp start padding; "Today Bubble" has
 * 12 characters, so it is not truncated.
 */
@Preview
@Composable
private fun PreviewTodayBubble() {
    DaumTheme {
        Surface {
            TodayBubble(
                item = TodayBubbleModel(text = "Today Bubble", thumbnail = ""),
                index = 0,
                onClick = { _, _ -> },
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTodayBubbleHeader() {
    DaumTheme {
        Surface {
            TodayBubbleHeader()
        }
    }
}

/**
 * One preview is rendered for each state the provider yields, feeding that state's todayBubble
 * list into the full card.
 */
@Preview
@Composable
private fun PreviewSearchTodayBubble(
    @PreviewParameter(SearchScreenUiStatePreviewProvider::class) state: SearchScreenUiState,
) {
    DaumTheme {
        Surface(
            color = getBackgroundColorScheme().background,
        ) {
            SearchTodayBubble(
                items = state.todayBubble,
                onClickTodayBubble = { _, _ -> },
                onClickRefreshButton = { },
                onClickTooltipIcon = {},
                onClickTooltipDetailLink = {},
            )
        }
    }
}
