/*
 * Renders a history screen: a top app bar with a back action above either a centered empty-state
 * message or a scrolling list of entry rows. CsSchemeHistoryScreen reads only uiState.list to
 * choose between those two branches and hands each entry to SchemeHistory, which shows label and
 * package name beside request URL and date. Private previews cover light and dark themes, an empty
 * list and a single row, all built from one shared sample item.
 */
package net.daum.android.daum.ui.cs.history

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.rememberDaumTopAppBarState
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

/**
 * Stateless: the caller owns the state and decides what navigating up means, so this function only
 * draws whatever list it is given.
 */
@Composable
fun CsSchemeHistoryScreen(
    uiState: CsSchemeHistoryUiState,
    onNavigateUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Paints the theme's background colour behind the bar and content, so the screen is opaque
    // whichever branch is shown.
    Column(
        modifier = modifier.background(getBackgroundColorScheme().background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DaumTopAppBar(
            state =
                rememberDaumTopAppBarState(stringResource(R.string.cs_external_execute_history)),
            onNavigationIconClick = onNavigateUpClick,
        )
        val items = uiState.list
        // An empty list shows only the message, filling the remaining space and centered. Any
        // non-empty list, even of one item, goes to the LazyColumn branch instead.
        if (items.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(
                    stringResource(R.string.cs_external_execute_no_history_message),
                    modifier = modifier.padding(24.dp),
                    style =
                        TextStyle(
                            color = colorResource(id = R.color.settings_item_title_text),
                            textAlign = TextAlign.Center,
                        ),
                )
            }
        } else {
            // Items are composed lazily as they scroll into view. The bottom content padding
            // leaves 14dp of space after the last row's divider.
            LazyColumn(
                contentPadding = PaddingValues(bottom = 14.dp),
            ) {
                // Each item, including the last, is followed by a 1dp horizontal divider inset
                // 15dp on both sides. Two items therefore give row, divider, row, divider.
                items(items) { item ->
                    SchemeHistory(item)
                    Divider(
                        modifier =
                            Modifier
                                .padding(horizontal = 15.dp)
                                .fillMaxWidth(1f)
                                .height(1.dp),
                    )
                }
            }
        }
    }
}

/**
 * Weights 1f and 2f split the width left of and right of the separator one to two. For a 360dp
 * row: 360 minus 30dp horizontal padding is 330, minus 21dp for the separator (1dp plus 10dp
 * padding each side) is 309, leaving 103dp for the left column and 206dp for the right.
 */
@Composable
fun SchemeHistory(
    item: CsSchemeHistoryItem,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the row exactly as tall as its taller column, which gives the
    // separator's fillMaxHeight a bounded height to fill instead of stretching.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left column centers its two lines horizontally: the label at 12sp medium weight
        // above the package name at 14sp.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BasicText(
                text = item.label,
                style =
                    TextStyle(
                        color = colorResource(id = R.color.settings_item_title_text),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    ),
            )
            Spacer(modifier = Modifier.height(5.dp))
            BasicText(
                text = item.packageName,
                style =
                    TextStyle(
                        color = colorResource(id = R.color.settings_item_title_text),
                        fontSize = 14.sp,
                    ),
            )
        }
        // A divider sized to 1dp wide and the row's full height acts as a vertical separator
        Divider(
            modifier =
                Modifier
                    .padding(horizontal = 10.dp)
                    .width(1.dp)
                    .fillMaxHeight(),
        )
        // The right column keeps the default start alignment, so the URL and the date line up on
        // the left edge.
        Column(
            modifier = Modifier.weight(2f),
        ) {
            BasicText(
                text = item.requestUrl,
                style =
                    TextStyle(
                        color = colorResource(id = R.color.settings_item_title_text),
                        fontSize = 14.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(5.dp))
            BasicText(
                text = item.date,
                style =
                    TextStyle(
                        color = colorResource(id = R.color.settings_item_title_text),
                        fontSize = 14.sp,
                    ),
            )
        }
    }
}

/**
 * One fixed item reused by every preview below, so no real history data is needed to render them.
 */
private val previewItem =
    CsSchemeHistoryItem(
        label = "Sample",
        packageName = "com.sample.app",
        requestUrl = "https://www.site.example/path",
        date = "2000-01-01 00:00:00",
    )

@Preview
@Composable
private fun PreviewSchemeHistoryScreen() {
    DaumTheme {
        // Two identical items exercise the list branch and show the divider between rows as well
        // as after the last.
        CsSchemeHistoryScreen(
            uiState = CsSchemeHistoryUiState(list = listOf(previewItem, previewItem)),
            onNavigateUpClick = {},
        )
    }
}

/**
 * The same list in night mode, to check that the colour resources resolve for the dark theme.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewSchemeHistoryScreenDarkTheme() {
    DaumTheme {
        CsSchemeHistoryScreen(
            uiState = CsSchemeHistoryUiState(list = listOf(previewItem, previewItem)),
            onNavigateUpClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewSchemeHistoryEmptyScreen() {
    DaumTheme {
        // An empty list exercises the centered no-history message branch.
        CsSchemeHistoryScreen(
            uiState = CsSchemeHistoryUiState(list = emptyList()),
            onNavigateUpClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewSchemeHistory() {
    DaumTheme {
        // Renders one row alone, without the app bar or list dividers.
        SchemeHistory(item = previewItem)
    }
}
