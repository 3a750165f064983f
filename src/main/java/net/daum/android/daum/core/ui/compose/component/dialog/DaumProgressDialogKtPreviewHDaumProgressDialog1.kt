/*
 * Preview that renders DaumProgressDialog inside DaumTheme with a sample title and message, so
 * both the title row and the spinner row show in the IDE.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * showBackground draws a backdrop behind the dialog surface in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHDaumProgressDialog() {
    DaumTheme {
        // Plain strings in both slots, and dismissal does nothing here.
        DaumProgressDialog(
            data = DaumDialogUiModel.Progress(
                message = DaumString.Text("server searching music source..."),
                title = DaumString.Text("add to playlist")
            ),
            onDismissRequest = {}
        )
    }
}
