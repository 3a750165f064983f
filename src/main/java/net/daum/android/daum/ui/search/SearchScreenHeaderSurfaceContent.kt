/*
 * Wraps the empty preview header in a Surface colored with the background scheme's surface color,
 * so the header appears over that themed color.
 */
package net.daum.android.daum.ui.search

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

object SearchScreenHeaderSurfaceContent {
    @Composable
    operator fun invoke() {
        val colorScheme = getBackgroundColorScheme()

        Surface(
            color = colorScheme.surface,
        ) {
            SearchScreenHeaderPreviewContent()
        }
    }
}
