/*
 * Puts a single line of text inside a Material 3 TextButton. The caller's colour, size and style
 * go to the Text, while click, enabled state, padding and an optional spoken label go to the
 * button.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A button that shows only [text]. [textColor] and [textSize], when given, take precedence over
 * [textStyle]; [contentDescription], when given, is read instead of the text.
 */
@Composable
fun DaumTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    enabled: Boolean = true,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle = TextStyle.Default,
    contentDescription: String? = null,
) {
    // Enabled state and padding go to the button, not the Text, so a disabled button still draws
    // the text with the caller's colour.
    TextButton(
        onClick = onClick,
        modifier = if (contentDescription == null) {
            // With no contentDescription, the caller's modifier passes through unchanged, so a
            // screen reader reads the text itself.
            modifier
        } else {
            // The label is set on the button's node. For example, text "X" with contentDescription
            // "Close" is read as "Close".
            modifier.semantics { this.contentDescription = contentDescription }
        },
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // Colour and size left Unspecified fall back to textStyle. For example, textSize 14.sp
        // with a style of 16.sp gives 14.sp; leaving textSize unset gives 16.sp.
        Text(
            text = text,
            color = textColor,
            fontSize = textSize,
            style = textStyle,
        )
    }
}
