package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.ImmutableList

/**
 * Shared by the dialogs in this module so their corners and elevation stay consistent.
 */
internal val dialogShape: RoundedCornerShape = RoundedCornerShape(size = 28.dp)

internal val dialogElevation: Dp = 6.dp

/**
 * Shows the dialog that matches [dialog]; nothing is shown when it is null.
 * [itemContent] supplies the content for an alert item, or null for none.
 */
@Composable
fun DaumDialogHandler(
    dialog: DaumDialogUiModel?,
    onDismiss: () -> Unit,
    constraints: AlertDialogConstraints = AlertDialogConstraints(),
    itemContent: (DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)? = { null },
) {
    // Exhaustive over the sealed model, so the compiler flags any new subtype not handled here.
    when (dialog) {
        is DaumDialogUiModel.Alert -> DaumAlertDialog(
            data = dialog,
            onDismissRequest = onDismiss,
            constraints = constraints,
            itemContent = itemContent,
        )
        is DaumDialogUiModel.Progress -> DaumProgressDialog(
            data = dialog,
            onDismissRequest = onDismiss,
        )
        // Null shows nothing; setting dialog back to null drops the dialog from composition,
        // which is how a shown dialog closes.
        null -> Unit
    }
}

/**
 * A full alert with a title, a message and both buttons.
 */
@Preview
@Composable
private fun PreviewDaumDialogHandlerV1() {
    DaumTheme {
        DaumDialogHandler(
            dialog = DaumDialogUiModel.Alert(
                title = DaumString.Text("Alert Dialog Title"),
                message = DaumString.Text("Alert dialog message in 2 lines. This is message text not have title."),
                confirmButton = createButton(DaumString.Text("확인")) {},
                dismissButton = createButton(DaumString.Text("취소")) {},
            ),
            onDismiss = {},
        )
    }
}

/**
 * A title and a message with no buttons.
 */
@Preview
@Composable
private fun PreviewDaumDialogHandlerV2() {
    DaumTheme {
        DaumDialogHandler(
            dialog = DaumDialogUiModel.Alert(
                title = DaumString.Text("Alert Dialog Title"),
                message = DaumString.Text("Alert dialog message in 2 lines. This is message text not have title."),
            ),
            onDismiss = {},
        )
    }
}

/**
 * List items in place of a message, each drawn as the default list row.
 */
@Preview
@Composable
private fun PreviewDaumDialogHandlerV3() {
    DaumTheme {
        DaumDialogHandler(
            dialog = DaumDialogUiModel.Alert(
                title = DaumString.Text("Alert Dialog Title"),
                items = ImmutableList(
                    listOf("Alert Dialog Item 1", "Alert Dialog Item 2")
                        .map { BaseDaumDialogItem(DaumString.Text(it)) {} }
                ),
                confirmButton = createButton(DaumString.Text("확인")) {},
                dismissButton = createButton(DaumString.Text("취소")) {},
            ),
            onDismiss = {},
        )
    }
}
