/*
 * Shows a single-choice preference dialog made of a title, a scrollable list of radio-button rows
 * built from key/value entries, and a cancel button. ListPreferenceDialog fills the slots of
 * PreferenceDialog. EntryItemList lays the rows out in a LazyColumn and reports each tap with both
 * the current and the tapped key. The caller owns the selected key and decides when to close the
 * dialog. A scrollbar overlays the list, and its height comes from the list box's measured size,
 * which is kept in remembered state and updated whenever that size changes.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.component.Scrollbar
import net.daum.android.daum.core.ui.compose.component.preference.widget.RadioButtonWidget
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

/**
 * Tapping a row does not close the dialog here; the caller reacts through onItemClicked. Outside
 * taps are turned off through dismissOnClickOutside = false, and the cancel button calls the same
 * onDismissRequest.
 */
@Composable
fun ListPreferenceDialog(
    title: DaumString,
    entryList: List<KeyValue<String, DaumString>>,
    selectedKey: String,
    onItemClicked: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    PreferenceDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        title = { PreferenceDialogTitle(title = composeString(title)) },
        content = {
            EntryItemList(
                entryList = entryList,
                selectedKey = selectedKey,
                onItemClicked = onItemClicked
            )
        },
        buttons = { DialogButton(onDismissRequest = onDismissRequest) },
        properties = DialogProperties(dismissOnClickOutside = false),
    )
}

@Composable
@Preview
private fun PreviewListPreferenceDialog() {
    val list = listOf<KeyValue<String, DaumString>>(
        KeyValue("a", DaumString.Text("한국어(EUC-KR)")),
        KeyValue("b", DaumString.Text("라틴어-1(ISO-8859-1)")),
        KeyValue("c", DaumString.Text("유니코드(UTF-8)")),
    )
    DaumTheme {
        Surface {
            ListPreferenceDialog(
                title = DaumString.Text("문자 인코딩"),
                entryList = list,
                selectedKey = "a",
                onDismissRequest = { },
                onItemClicked = { _, _ -> },
                modifier = Modifier.sizeIn(maxWidth = 320.dp)
            )
        }
    }
}

/**
 * The cancel button only forwards to onDismissRequest and reports no key, so cancelling leaves the
 * selection as it was.
 */
@Composable
private fun DialogButton(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    PreferenceDialogButton(
        modifier = modifier,
        text = stringResource(id = R.string.cancel),
        onButtonClicked = onDismissRequest
    )
}

/**
 * Draws one row whose radio button is checked when selected is true. The 48dp minimum height keeps
 * small rows tall enough to tap comfortably.
 */
@Composable
private fun EntryItem(
    item: KeyValue<String, DaumString>,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label string is resolved once and used both as the visible text and as the radio
            // button's content description.
            val description = composeString(daumString = item.value)
            RadioButtonWidget(
                checked = selected,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .semantics(
                        mergeDescendants = false
                    ) {
                        contentDescription = description
                    },
            )
            // The text's own semantics are cleared, so accessibility services read the label only
            // through the radio button's description, not twice.
            Text(
                modifier = Modifier.clearAndSetSemantics {},
                text = description,
                style = TextStyle.Default.copy(fontSize = 18.sp).mergeTextStyle()
            )
        }
    }
}

@Composable
internal fun EntryItemList(
    entryList: List<KeyValue<String, DaumString>>,
    selectedKey: String,
    onItemClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState()
) {
    // Holds the list box's height in pixels. It starts at 0, so the scrollbar has no height until
    // the first onSizeChanged callback arrives.
    val listHeight = remember {
        mutableStateOf(0)
    }
    Box(modifier = modifier.onSizeChanged {
        listHeight.value = it.height
    }) {
        LazyColumn(state = listState) {
            // Rows are matched by position, not by key. If two entries share the selected key,
            // both show as checked.
            items(entryList) { item ->
                EntryItem(
                    item = item,
                    selectedKey == item.key,
                    modifier = Modifier.clickable {
                        // Sends the previous key first and the tapped key second. Tapping the row
                        // that is already selected still fires, with both arguments equal, for
                        // example ("a", "a").
                        onItemClicked(selectedKey, item.key)
                    }
                )
            }
        }
        // Drawn after the LazyColumn, so it sits on top of the list at the right edge. The stored
        // pixel height is converted to dp with the current density; for example, 600px at density
        // 2.0 gives 300dp.
        Scrollbar(
            modifier = Modifier
                .height(LocalDensity.current.run { listHeight.value.toDp() })
                .width(4.dp)
                .align(Alignment.CenterEnd),
            state = listState,
        )
    }
}

@Composable
@Preview(showBackground = false)
@Preview("large font size", fontScale = 1.6f, heightDp = 480)
@Preview(name = "dark-theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun PreviewListPreferenceDialogDarkMode() {
    // Renders the same sample dialog under three setups: the default, a 1.6 font scale at 480dp
    // height, and night mode.
    PreviewListPreferenceDialog()
}
