/*
 * Draws the search screen's 48dp bottom bar: a divider line along its top edge, a left-aligned
 * group with a history-saving toggle and an optional delete-all button separated by a small dot,
 * and a close button pinned to the right edge. It holds no state of its own. The caller passes in
 * the flags that choose which buttons appear and the label of the toggle, and each button only
 * invokes the callback it was given. The close button is always shown, whatever the flags say.
 */
package net.daum.android.daum.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumTextButton
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * The flags combine as follows: showButtons false hides the whole left group, so
 * showDeleteAllButton only has an effect when showButtons is true. The callbacks fire on tap and
 * are not wrapped or debounced here.
 */
@Composable
fun SearchScreenFooter(
    modifier: Modifier = Modifier,
    isSaveHistoryOn: Boolean,
    showButtons: Boolean,
    showDeleteAllButton: Boolean,
    onClickSaveHistoryButton: () -> Unit,
    onClickDeleteAllButton: () -> Unit,
    onClickCancelButton: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the fixed 48dp height are applied
    // after anything the caller chains on.
    Surface(modifier = modifier
        .fillMaxWidth()
        .height(48.dp),
        color = getBackgroundColorScheme().surface
    ) {
        // Box lets the divider, the left group and the close button each take their own alignment
        // within the same 48dp area.
        Box {
            // The 1dp divider is placed at TopCenter, so it overlays the top edge of the bar
            // rather than pushing the content down.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.TopCenter),
                color = getLineColorScheme().divider08
            )
            // The Row wraps its content and is anchored at CenterStart, so the left buttons never
            // stretch toward the close button on the right.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label reflects the current setting: when saving is on, the button shows the
                // save_off string, and when it is off, it shows the save_on string. A tap only
                // reports the click; flipping isSaveHistoryOn is left to the caller.
                if (showButtons) {
                    DaumTextButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 15.dp)
                            .semantics { role = Role.Button },
                        onClick = onClickSaveHistoryButton,
                        text = if (isSaveHistoryOn) stringResource(id = R.string.search_history_save_off) else stringResource(
                            id = R.string.search_history_save_on
                        ),
                        contentPadding = PaddingValues(5.dp),
                        textStyle = mergeTextStyle(
                            TextStyle(
                                color = getTextColorScheme().secondary,
                                fontSize = 14f.dpToSp()
                            )
                        )
                    )
                }
                // The dot and the delete-all button appear only together, so no dot is ever left
                // with a single button. For example, showButtons=true with
                // showDeleteAllButton=false shows only the toggle.
                if (showButtons && showDeleteAllButton) {
                    // Dot separating the two buttons
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(2.dp)
                            .clip(CircleShape)
                            .background(
                                getLineColorScheme().divider16,
                                shape = CircleShape
                            ),
                    )
                    // This button has no start padding because the dot's 3dp horizontal padding
                    // already separates it from the toggle.
                    DaumTextButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .semantics { role = Role.Button },
                        onClick = onClickDeleteAllButton,
                        text = stringResource(id = R.string.delete_all),
                        contentPadding = PaddingValues(5.dp),
                        textStyle = mergeTextStyle(
                            TextStyle(
                                color = getTextColorScheme().secondary,
                                fontSize = 14f.dpToSp()
                            )
                        )
                    )
                }
            }
            // The string is read outside the button call because stringResource must run inside
            // the composable scope, and the result is passed as the accessibility description.
            val cancelDescription = stringResource(id = R.string.search_cancel)
            // The visible text uses the close string, while screen readers hear cancelDescription
            // instead.
            DaumTextButton(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
                    .semantics { role = Role.Button },
                onClick = onClickCancelButton,
                text = stringResource(id = R.string.close),
                contentPadding = PaddingValues(5.dp),
                textStyle = mergeTextStyle(
                    TextStyle(
                        color = getTextColorScheme().secondary,
                        fontSize = 14f.dpToSp(),
                    )
                ),
                contentDescription = cancelDescription
            )
        }
    }
}

/**
 * The preview uses true for every flag, so it shows the fullest layout, with both left buttons,
 * the dot and the close button.
 */
@Preview
@Composable
fun PreviewSearchFooter() {
    Box {
        // The trailing lambda {} fills the last parameter, onClickCancelButton, and modifier keeps
        // its default.
        SearchScreenFooter(
            isSaveHistoryOn = true,
            showButtons = true,
            showDeleteAllButton = true,
            onClickSaveHistoryButton = {},
            onClickDeleteAllButton = {},
        ) {}
    }
}
