/*
 * Draws one full-width, 73 dp tall block in the background color from getBackgroundColorScheme,
 * placed as an item of a lazy list. The caller passes the item scope it is emitted in.
 */
package net.daum.android.daum.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

object SearchScreenBodyBoxItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val colorScheme = getBackgroundColorScheme()

        with (scope) {
            // The box has no content, so its size comes only from the modifier and it paints a
            // square-cornered fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(73.dp)
                    .background(colorScheme.background, RectangleShape),
            )
        }
    }
}
