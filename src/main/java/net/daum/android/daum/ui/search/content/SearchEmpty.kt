/*
 * Shows a single centered message in a full-width, 82 dp tall box when the suggestion list has no
 * history entries to show. The Empty model's flag picks which of two string resources is
 * displayed. A preview renders the flag-true case inside the app theme.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.ui.search.item.SuggestUiModel

@Composable
fun SearchEmpty(
    item: SuggestUiModel.Empty,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(82.dp),
        contentAlignment = Alignment.Center,
    ) {
        // When isEmpty is true the empty-history text is shown, and when it is false the save-off
        // text is shown. The flag only chooses the message; something is drawn in either case.
        val description = if (item.isEmpty) {
            stringResource(R.string.search_history_empty_description)
        } else
            stringResource(R.string.search_history_save_off_description)

        // The 4 dp top padding moves the text slightly below the exact center of the box.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = description,
            style = TextStyle(
                color = getTextColorScheme().tertiary,
                fontSize = dpToSp(16),
            ).mergeTextStyle(),
        )
    }
}

@Preview
@Composable
fun PreviewSearchEmpty() {
    DaumTheme {
        SearchEmpty(item = SuggestUiModel.Empty(true))
    }
}
