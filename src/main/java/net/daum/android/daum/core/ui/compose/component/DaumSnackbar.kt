/*
 * Shows one message in a Material 3 Snackbar styled with the app's inverse text colors, an
 * extra-small shape and a Close icon in the dismiss slot, keeping any action on the same row as
 * the message.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 앱 스타일 Snackbar 커스텀 컴포넌트
 */
@Composable
fun DaumSnackbar(
    message: String,
    modifier: Modifier = Modifier,
) {
    // The message is rendered with DaumText in bodyM; the dismiss icon gets no content
    // description, so accessibility services do not announce it.
    Snackbar(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraSmall,
        actionContentColor = Colors.Primary.container,
        containerColor = Colors.Text.defaultInverse,
        contentColor = Colors.Text.primaryInverse,
        dismissActionContentColor = Colors.Text.primaryInverse,
        content = { DaumText(message, style = Typo.bodyM) },
        dismissAction = {
            Icon(Icons.Filled.Close, contentDescription = null)
        },
        actionOnNewLine = false,
    )
}
