/*
 * Shows a dialog for editing one string preference. The starting value becomes a TextFieldValue
 * with the cursor after its last character, and TextFieldValueSaver keeps it across recreation.
 * DialogEditText shows it and takes focus once on entry. OK requests dismissal, then reports the
 * original value and the edited text. Cancel only dismisses. EditTextPreferenceDialog builds this
 * inside PreferenceDialog from DialogEditText and DialogButtons, and two previews show it in light
 * and dark mode.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.TextFieldValueSaver
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

@Composable
fun EditTextPreferenceDialog(
    title: DaumString,
    onDismissRequest: () -> Unit,
    confirmButtonClicked: (oldValue: String, newValue: String) -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
) {
    // 포인터를 마지막에 두기 위해 value를 textfieldValue로 만든 후 다시 string으로 변환
    val (textfieldValue, onTextfieldValueChange) = rememberSaveable(saver = TextFieldValueSaver) {
        // Initialized only once, so a different value passed later does not reset the typed text.
        // Example: value "abc" gives TextRange(3), so typing appends after "c".
        mutableStateOf(TextFieldValue(value, TextRange(value.length)))
    }

    // Keyed on textfieldValue, so the lambda is rebuilt after each edit and reports the current
    // text rather than the text at first composition.
    val onConfirmClick =
        remember(onDismissRequest, confirmButtonClicked, value, textfieldValue) {
            {
                // Dismissal is requested before the callback receives the old and new strings.
                onDismissRequest()
                confirmButtonClicked(value, textfieldValue.text)
            }
        }

    // The buttons slot reads .value when it recomposes, so it gets the newest confirm lambda.
    val rememberUpdatedOnConfirmClick =
        rememberUpdatedState(newValue = onConfirmClick)

    PreferenceDialog(
        modifier = modifier.padding(20.dp),
        onDismissRequest = onDismissRequest,
        title = { PreferenceDialogTitle(composeString(title)) },
        content = {
            DialogEditText(
                value = textfieldValue,
                onValueChange = onTextfieldValueChange
            )
        },
        buttons = {
            DialogButtons(
                onCancelClick = onDismissRequest,
                onConfirmClick = rememberUpdatedOnConfirmClick.value
            )
        },
        contentPadding = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    )
}

@Preview
@Composable
fun PreviewEditTextPreferenceDialog() {
    DaumTheme {
        EditTextPreferenceDialog(
            modifier = Modifier,
            title = DaumString.Resource(R.string.demo),
            confirmButtonClicked = { _, _ -> },
            onDismissRequest = { }
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewEditTextPreferenceDialogDarkMode() {
    // Reuses the light preview; only the uiMode of the @Preview changes.
    PreviewEditTextPreferenceDialog()
}

@Composable
fun DialogButtons(
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PreferenceDialogButton(
            text = stringResource(R.string.cancel),
            padding = PaddingValues(end = 8.dp),
            onButtonClicked = onCancelClick,
        )
        PreferenceDialogButton(
            text = stringResource(R.string.ok),
            onButtonClicked = onConfirmClick,
        )
    }
}

@Composable
fun DialogEditText(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val textStyle = TextStyle.Default.copy(
        color = LocalContentColor.current,
        fontSize = 20.sp
    )

    // Both stops use the same primary text color, so the cursor is drawn as one solid color.
    val gradient =
        Brush.linearGradient(
            0.0f to getTextColorScheme().primary,
            1.0f to getTextColorScheme().primary
        )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester = focusRequester),
        textStyle = textStyle,
        cursorBrush = gradient,
        decorationBox = { innerTextField ->
            innerTextField()
        },
    )

    // Keyed on the remembered requester, so focus is requested once when the field enters
    // composition and not on each recomposition.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}
