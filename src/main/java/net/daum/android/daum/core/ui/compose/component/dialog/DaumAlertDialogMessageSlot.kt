/*
 * Shows the alert message as full-width text in the secondary text color, at 14sp and normal
 * weight.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/** Message block with typography and text style. */
internal class DaumAlertDialogMessageSlot(
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            style = mergeTextStyle(
                TextStyle(
                    color = getTextColorScheme().secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            ),
        )
    }
}
