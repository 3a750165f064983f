/*
 * Draws the iconRes drawable as a decorative image tinted with the primary icon color, for use as
 * a dialog's icon slot.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme

internal class DaumAlertDialogIconContent(
    private val iconRes: Int,
) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null, // 장식용 아이콘은 해석하지 않고 건너뛸 수 있도록 한다
            colorFilter = ColorFilter.tint(color = getIconColorScheme().primary),
        )
    }
}
