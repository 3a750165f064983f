/*
 * Draws a full-width horizontal rule, 1 dp thick, in the theme's divider08 line colour, inset 20
 * dp on each side.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme

@Composable
fun PreferenceDivider(modifier: Modifier = Modifier) {
    // The padding comes after fillMaxWidth and before background, so the coloured line spans the
    // full width minus 40 dp. The caller's modifier is applied before all of these.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(1.dp)
            .background(getLineColorScheme().divider08, RectangleShape)
    )
}
