/*
 * Renders one suggestion row for a URL entry: a 44 dp row with a link icon, the URL on one
 * ellipsized line and a shortcut button. Tapping either the row or the button passes item.webUrl
 * to onOpenUrlMove. The row replaces its children's accessibility semantics with a single
 * description built from the URL, so screen readers see one element.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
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
fun SearchUrl(
    modifier: Modifier = Modifier,
    item: SuggestUiModel.Url,
    onOpenUrlMove: (webUrl: String) -> Unit
) {
    // The URL is the format argument here, and SuggestActionButton picks this same resource for
    // ShortCut with the URL as its description, so the row and the button announce matching text.
    val contentDescription = stringResource(
        R.string.search_suggest_open_web_content_description,
        item.webUrl
    )
    // Shared with the shortcut button
    val interactionSource = remember { MutableInteractionSource() }
    // Height is set before clickable, so the whole 44 dp strip is the touch target.
    // clearAndSetSemantics comes last and drops the semantics of every child, including the
    // button's own description.
    Row(
        modifier = modifier
            .height(44.dp)
            .clickable {
                onOpenUrlMove(item.webUrl)
            }
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalSpacer(width = 20.dp)
        SuggestThumbnailIcon(painter = painterResource(id = R.drawable.ic_suggest_url))
        val textStyle = mergeTextStyle(
            TextStyle(
                color = getTextColorScheme().primary,
                fontSize = dpToSp(16.dp)
            )
        )
        // fillMaxWidth with weight(1f) gives the text only the width left after the fixed children
        // are measured. The button alone takes 4 + 68 + 6 = 78 dp plus the 20 dp spacer, so a long
        // URL is cut with an ellipsis instead of pushing the button off screen.
        Text(
            text = item.webUrl,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .weight(1f),
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The remembered interactionSource keeps the button's press state across recompositions,
        // and its click runs the same callback as the row.
        SuggestActionButton(
            button = SuggestActionButton.ShortCut { onOpenUrlMove(item.webUrl) },
            modifier = Modifier.padding(
                start = 4.dp,
                end = 6.dp
            ),
            description = item.webUrl,
            interactionSource = interactionSource
        )
        HorizontalSpacer(width = 20.dp)
    }
}

@Composable
@Preview
fun PreviewSearchSuggestHeader() {
    DaumTheme {
        SearchUrl(item = SuggestUiModel.Url("https://m.daum.net"), onOpenUrlMove = {})
    }
}
