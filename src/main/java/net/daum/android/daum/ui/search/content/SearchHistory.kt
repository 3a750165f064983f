/*
 * Renders one recent-search row: a clickable 44 dp row that opens the keyword, followed by a
 * history icon, the keyword, its date and a delete button. Both callbacks receive the keyword
 * together with the row index passed in, so the caller can tell which list position was acted on.
 * The spoken description of the date is built from the model's dateParts and replaces the visible
 * date text for accessibility.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.ui.search.item.SuggestUiModel

@Composable
fun SearchHistory(
    modifier: Modifier = Modifier,
    item: SuggestUiModel.History,
    index: Int,
    onDeleteKeyword: (String, Int) -> Unit,
    onOpenSearchRecent: (String, Int) -> Unit,
) {
    // dateParts[1] and dateParts[2] are read by index. If the list holds fewer than three entries,
    // the lookup throws and runCatching turns the description into an empty string instead of
    // crashing the row.
    val dateDescription = runCatching {
        stringResource(
            R.string.search_suggest_date_description,
            item.dateParts[1],
            item.dateParts[2],
        )
    }.getOrDefault("")

    Row(
        modifier = modifier
            .height(44.dp)
            .clickable(
                role = Role.Button,
                onClickLabel = stringResource(R.string.search_suggest_accessibility),
            ) {
                onOpenSearchRecent(item.keyword, index)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalSpacer(20.dp)
        SuggestThumbnailIcon(painter = painterResource(id = R.drawable.ic_suggest_recent))
        // weight(1f) gives the keyword all the width left after the fixed spacers, icon, date and
        // button. A long keyword is therefore cut to one line with an ellipsis, while the date
        // stays whole.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 8.dp),
            text = item.keyword,
            style = TextStyle(
                color = getTextColorScheme().primary,
                fontSize = dpToSp(16),
            ).mergeTextStyle(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp)
                .semantics {
                    // Accessibility services read this description in place of the raw date text.
                    contentDescription = dateDescription
                },
            text = item.date,
            style = TextStyle(
                color = getTextColorScheme().tertiary,
                fontSize = dpToSp(14),
            ).mergeTextStyle(),
            maxLines = 1,
        )
        // Deleting reports the same keyword and index as opening does, and the keyword is passed
        // as the button's description.
        SuggestActionButton(
            modifier = Modifier.padding(end = 6.dp),
            button = SuggestActionButton.DeleteHistory { onDeleteKeyword(item.keyword, index) },
            description = item.keyword,
        )
        HorizontalSpacer(10.dp)
    }
}

@Preview
@Composable
fun PreviewSearchHistory() {
    DaumTheme {
        SearchHistory(
            Modifier,
            SuggestUiModel.History("검색어", "01.14"),
            0,
            { _, _ -> },
            { _, _ -> },
        )
    }
}
