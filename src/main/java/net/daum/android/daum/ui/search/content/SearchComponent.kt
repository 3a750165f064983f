/*
 * Draws a suggestion-row icon: the painter sits inside a 30 dp circle filled with the theme's slot
 * background color and is tinted with the secondary icon color. The history row in this package
 * uses it for its leading icon.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme

@Composable
fun SuggestThumbnailIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Surface(
        modifier = modifier
            .size(30.dp),
        shape = CircleShape,
        color = getBackgroundColorScheme().slot,
    ) {
        // ContentScale.Inside only shrinks a painter that is larger than the circle and never
        // enlarges a small one. The tint replaces the painter's own colors, so the drawable's
        // original colors do not show.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = getIconColorScheme().secondary),
        )
    }
}
