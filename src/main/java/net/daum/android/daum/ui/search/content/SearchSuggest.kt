/*
 * Draws one keyword suggestion as a clickable row and builds its highlighted keyword text. The row
 * height follows whether extraInfo is present. A tap on the row calls onOpenSearchSuggest with the
 * item and its index, while the trailing button calls onUpdateKeyword with the keyword and index
 * instead. Highlight ranges are clamped into the keyword, so indices past either end never reach
 * addStyle.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.ui.search.item.SuggestUiModel

/**
 * One suggestion row: its thumbnail (or the search icon), the keyword with the highlighted
 * ranges in blue and the extra information below, and the button that puts the keyword in the
 * search box. Tapping the row searches the suggestion.
 */
@Composable
fun SearchSuggest(
    inputText: String,
    item: SuggestUiModel.Suggest,
    index: Int,
    onUpdateKeyword: (String, Int) -> Unit,
    onOpenUrl: (String, Int) -> Unit,
    onOpenSearchSuggest: (SuggestUiModel.Suggest, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 44dp for one line and 56dp when extraInfo adds a second; null and empty both count as no
    // extra line.
    Row(
        modifier = modifier
            .height(if (item.extraInfo.isNullOrEmpty()) 44.dp else 56.dp)
            .clickable(
                role = Role.Button,
                onClickLabel = stringResource(R.string.search_suggest_accessibility),
            ) {
                // The index goes along with the item, so the caller knows which row was tapped.
                onOpenSearchSuggest(item, index)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalSpacer(20.dp)
        // A null or empty thumb falls back to the search icon, so every row has a leading image.
        if (item.thumb.isNullOrEmpty()) {
            SuggestThumbnailIcon(painter = painterResource(id = R.drawable.ic_search))
        } else {
            // Remote images are cropped to fill a 30dp circle whatever their aspect ratio.
            AsyncImage(
                model = item.thumb,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(30.dp).clip(CircleShape),
            )
        }
        // weight(1f) gives the text only the space left between the thumbnail and the button, so
        // long keywords are ellipsized instead of pushing the button out.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            Text(
                text = item.highlightedKeyword(),
                style = TextStyle(
                    color = getTextColorScheme().primary,
                    fontSize = dpToSp(16),
                ).mergeTextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Same test as the height above, so the 56dp row always has its second line.
            if (!item.extraInfo.isNullOrEmpty()) {
                Text(
                    text = item.extraInfo,
                    style = TextStyle(
                        color = getTextColorScheme().tertiary,
                        fontSize = dpToSp(13),
                    ).mergeTextStyle(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // This button sends the keyword back to the search box through onUpdateKeyword rather than
        // searching it.
        SuggestActionButton(
            modifier = Modifier.padding(end = 6.dp),
            button = SuggestActionButton.UpdateSuggest { onUpdateKeyword(item.keyword, index) },
            description = item.keyword,
        )
        // Trailing gap that, with the button's 6dp end padding, keeps it off the row's edge.
        HorizontalSpacer(10.dp)
    }
}

/** The keyword with its highlighted ranges (indices into the keyword) in blue. */
@Composable
private fun SuggestUiModel.Suggest.highlightedKeyword(): AnnotatedString {
    // Read once outside the builder, because the builder lambda is not composable.
    val blue = getTextColorScheme().blue
    return buildAnnotatedString {
        append(keyword)
        // Each range is inclusive, so last + 1 is the exclusive end. With keyword "flower" (length
        // 6), 2..4 styles "owe" (2 to 5); 4..10 clamps to 4 to 6; -3..1 becomes 0 to 2.
        highlighted.forEach { range ->
            val start = range.first.coerceIn(0, keyword.length)
            // Coercing against start keeps end from falling before it, so a reversed range such as
            // 5..2 becomes the empty span 5 to 5.
            val end = (range.last + 1).coerceIn(start, keyword.length)
            addStyle(SpanStyle(color = blue), start, end)
        }
    }
}
