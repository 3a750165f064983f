/*
 * Holds ready-made composable lambdas as object properties, so each is built once and reused on
 * every call. textFieldLambda is a decoration slot: it takes the inner text field and draws an
 * underline beneath it. surfaceLambda wraps dialogContentLambda in a Material 3 Surface, so the
 * dialog content draws on the theme's surface background.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.utils.DaumString

object ComposableSingletonsEditTextPreferenceDialogKt {

    // Text field decoration: the field itself with a thin underline below it.
    val textFieldLambda: @Composable (@Composable () -> Unit) -> Unit =
        @Composable { innerTextField ->
            Column(verticalArrangement = Arrangement.Top) {
                // The field comes first in the column, so the underline always sits below the
                // typed text. Per the decoration-box contract, it must be invoked exactly once.
                innerTextField()
                // Together with the 2.dp underline, this adds 4.dp of height below the field.
                Spacer(Modifier.height(2.dp))
                // The underline spans the full column width and takes its color from divider16 in
                // the line color scheme.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(2.dp)
                        .background(
                            color = getLineColorScheme().divider16,
                            shape = RectangleShape
                        )
                )
            }
        }

    // Sample dialog content with no-op callbacks.
    val dialogContentLambda: @Composable () -> Unit =
        @Composable {
            // maxWidth caps the dialog at 320.dp, but it can still be narrower.
            EditTextPreferenceDialog(
                title = DaumString.Text("알림 목록 설정 페이지"),
                onDismissRequest = { },
                confirmButtonClicked = { _, _ -> },
                modifier = Modifier.sizeIn(maxWidth = 320.dp)
            )
        }

    val surfaceLambda: @Composable () -> Unit =
        @Composable {
            Surface {
                dialogContentLambda()
            }
        }
}
