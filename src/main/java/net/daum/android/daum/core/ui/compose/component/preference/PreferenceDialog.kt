/*
 * Builds a settings-style alert dialog in Jetpack Compose. PreferenceDialog places a shaped,
 * colored Surface inside BaseAlertDialog and stacks an optional title slot, an optional content
 * slot and a required buttons slot from top to bottom. The other two composables fill those slots:
 * a rounded text button and a title text, each with a fixed size and weight passed through
 * mergeTextStyle. onDismissRequest goes to BaseAlertDialog unchanged, and button clicks only run
 * the callbacks the caller supplies.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import net.daum.android.daum.core.ui.compose.component.dialog.BaseAlertDialog
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * modifier styles the Surface, not the dialog window. With the default paddings the title has no
 * bottom padding, so the 24dp gap above the content comes from contentPadding. The content has no
 * side padding, which lets its rows run the full width of the dialog.
 */
@Composable
fun PreferenceDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    title: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
    buttons: @Composable () -> Unit,
    shape: Shape = RoundedCornerShape(28.dp),
    containerColor: Color = getBackgroundColorScheme().surface,
    titlePadding: PaddingValues = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp),
    contentPadding: PaddingValues = PaddingValues(top = 24.dp),
    buttonsPadding: PaddingValues = PaddingValues(24.dp),
    properties: DialogProperties = DialogProperties(),
) {
    BaseAlertDialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null slot leaves out the whole Box, so its padding adds no blank space.
                if (title != null) {
                    Box(
                        modifier = Modifier
                            .padding(titlePadding)
                            .align(Alignment.Start)
                    ) {
                        title()
                    }
                }

                if (content != null) {
                    // Weight with fill=false means the content is measured after the title and
                    // buttons. It can shrink to the space those leave, which keeps the buttons on
                    // screen, but it does not stretch when it is short.
                    Box(
                        modifier = Modifier
                            .weight(weight = 1f, fill = false)
                            .padding(contentPadding)
                            .align(Alignment.Start)
                    ) {
                        content()
                    }
                }

                // The buttons row sits at the end edge, with 24dp of padding on every side by
                // default.
                Box(
                    modifier = Modifier
                        .padding(buttonsPadding)
                        .align(Alignment.End)
                ) {
                    buttons()
                }
            }
        }
    }
}

/**
 * The padding parameter comes before clip and clickable, so that space lies outside the touch and
 * ripple area. The text's own 12dp by 10dp padding lies inside it.
 */
@Composable
fun PreferenceDialogButton(
    text: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    onButtonClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .padding(padding)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onButtonClicked)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            style = mergeTextStyle(
                TextStyle.Default.copy(
                    color = getTextColorScheme().primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                )
            )
        )
    }
}

/**
 * No color is set here, unlike the button, so the color comes from mergeTextStyle or the
 * surrounding Text defaults.
 */
@Composable
fun PreferenceDialogTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = title,
        style = mergeTextStyle(
            TextStyle.Default.copy(
                fontSize = 24.sp,
                fontWeight = FontWeight(400),
            )
        )
    )
}
