/*
 * Shows a progress dialog: an indeterminate spinner beside a message, with an optional bold title
 * above them. DaumProgressDialog turns the strings in a DaumDialogUiModel.Progress into styled
 * Text lambdas and passes them to ProgressDialogContent, inside BaseAlertDialog. BaseAlertDialog
 * receives the dismiss callback, modifier and window properties unchanged. ProgressDialogContent
 * handles only layout, and ProgressIndicator handles the spinner's look.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import net.daum.android.daum.core.ui.compose.component.HorizontalSpacer
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.composeString

@Composable
fun DaumProgressDialog(
    data: DaumDialogUiModel.Progress,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    BaseAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        ProgressDialogContent(
            title = data.title?.composeString()?.takeIf { it.isNotBlank() }?.let {
                @Composable {
                    Text(
                        text = it,
                        style = TextStyle.Default.copy(
                            color = getTextColorScheme().primary,
                            fontSize = 18.dpToSp(),
                            fontWeight = FontWeight.Bold
                        ).mergeTextStyle()
                    )
                }
            },
            message = {
                Text(
                    text = data.message.composeString(),
                    style = TextStyle.Default.copy(
                        color = getTextColorScheme().primary,
                        fontSize = 14.dpToSp(),
                        fontWeight = FontWeight.Normal
                    ).mergeTextStyle()
                )
            }
        )
    }
}

@Composable
fun ProgressDialogContent(
    message: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null
) {
    // These paddings apply inside the Surface, around the title and the spinner row together.
    val verticalPaddingDp = 16.dp
    val horizontalPaddingDp = 20.dp
    Surface(
        modifier = modifier,
        shape = dialogShape, color = getBackgroundColorScheme().surface,
        tonalElevation = dialogElevation,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = horizontalPaddingDp,
                vertical = verticalPaddingDp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer lives inside this check so that a dialog with no title does not start
            // with a 16dp gap.
            if (title != null) {
                title.invoke()
                VerticalSpacer(height = 16.dp)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProgressIndicator()
                HorizontalSpacer(width = 20.dp)
                // Weight 1f with fill = false caps the message at the width left after the spinner
                // and its 20dp spacer, so long text wraps instead of pushing the spinner out. The
                // box still shrinks to fit short text.
                Box(
                    Modifier.weight(weight = 1f, fill = false),
                    contentAlignment = Alignment.TopStart,
                ) { message.invoke() }
            }
        }
    }
}

@Composable
internal fun ProgressIndicator(modifier: Modifier = Modifier) {
    // No progress value is passed, so the spinner is the indeterminate, endlessly turning form.
    CircularProgressIndicator(
        modifier = modifier,
        color= getBackgroundColorScheme().blue,
        strokeCap = StrokeCap.Round,
    )
}
