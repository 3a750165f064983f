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
 * Shows the dialog that matches [uiModel]; nothing is shown when it is null.
 * [itemContent] supplies the content for an alert item, or null for none.
 */
@Composable
fun DaumDialogHandler(
    uiModel: DaumDialogUiModel?,
    onDismissRequest: () -> Unit,
    constraints: AlertDialogConstraints = AlertDialogConstraints(),
    itemContent: (DaumDialogUiModel.Alert.Item) -> (@Composable () -> Unit)? = { null },
) {
    // Exhaustive over the sealed model, so the compiler flags any new subtype not handled here.
    when (uiModel) {
        is DaumDialogUiModel.Alert -> DaumAlertDialog(
            uiModel = uiModel,
            onDismissRequest = onDismissRequest,
            constraints = constraints,
            itemContent = itemContent,
        )
        is DaumDialogUiModel.Progress -> DaumProgressDialog(
            uiModel = uiModel,
            onDismissRequest = onDismissRequest,
        )
        // Null shows nothing; setting uiModel back to null drops the dialog from composition,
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
            uiModel = DaumDialogUiModel.Alert(
                title = DaumString.Value("Alert Dialog Title"),
                message = DaumString.Value("Alert dialog message in 2 lines. This is message text not have title."),
                confirmButton = createButton(DaumString.Value("확인")) {},
                dismissButton = createButton(DaumString.Value("취소")) {},
            ),
            onDismissRequest = {},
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
            uiModel = DaumDialogUiModel.Alert(
                title = DaumString.Value("Alert Dialog Title"),
                message = DaumString.Value("Alert dialog message in 2 lines. This is message text not have title."),
            ),
            onDismissRequest = {},
        )
    }
}

/**
 * List items in place of a message; with the default itemContent each item gets no content.
 */
@Preview
@Composable
private fun PreviewDaumDialogHandlerV3() {
    DaumTheme {
        DaumDialogHandler(
            uiModel = DaumDialogUiModel.Alert(
                title = DaumString.Value("Alert Dialog Title"),
                items = ImmutableList(
                    listOf("Alert Dialog Item 1", "Alert Dialog Item 2")
                        .map { DaumDialogListItemUiModel(it) }
                ),
                confirmButton = createButton(DaumString.Value("확인")) {},
                dismissButton = createButton(DaumString.Value("취소")) {},
            ),
            onDismissRequest = {},
        )
    }
}
