package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Preview(showBackground = true)
@Composable
fun PreviewHDaumProgressDialog() {
    DaumTheme {
        // The Static variant with plain strings shows both slots, and dismissal does nothing here.
        DaumProgressDialog(
            data = DaumDialogUiModel.Progress.Static(
                message = DaumDialogMessage.Plain("server searching music source..."),
                title = DaumDialogMessage.Plain("add to playlist")
            ),
            onDismissRequest = {}
        )
    }
}
