/*
 * Builds the today-bubble composables: a tinted fallback image, a landing header, and a column of
 * two sample bubbles. The header and the bubble column each have a Surface-wrapped variant. The
 * bubble Surface takes its color from the theme background scheme. Its content lambda is read only
 * when composed.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import net.daum.android.daum.R
import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme

// Shared composable lambdas for the today bubble.
object ComposableSingletonsSearchTodayBubble {
    /**
     * Crops the drawable to fill its bounds and tints it with the icon scheme tint. It passes no
     * content description, so screen readers do not announce it.
     */
    @JvmField
    val noImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_no_img_under_80px),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(getIconColorScheme().tint),
        )
    }

    @JvmField
    val landingBubbleHeader: @Composable () -> Unit = {
        LandingBubbleHeader()
    }

    @JvmField
    val landingBubbleHeaderSurface: @Composable () -> Unit = {
        Surface(content = landingBubbleHeader)
    }

    @JvmField
    val todayBubbles: @Composable () -> Unit = {
        Column {
            // Both bubbles use bubbleType 1 and the same title and differ only in iconUrl. This
            // one has a non-empty iconUrl.
            TodayBubble(bubbleType = 1,
                model = TodayBubbleModel(contentTitle = "코로나19\u0020발생현황", iconUrl = "aaa"),
                onClick = { _, _ -> },
            )
            // Same as the bubble above, but its iconUrl is an empty string.
            TodayBubble(bubbleType = 1,
                model = TodayBubbleModel(contentTitle = "코로나19\u0020발생현황", iconUrl = ""),
                onClick = { _, _ -> },
            )
        }
    }

    /**
     * Sets the background scheme color explicitly instead of using the default Surface color.
     */
    @JvmField
    val todayBubblesSurface: @Composable () -> Unit = {
        Surface(
            color = getBackgroundColorScheme().background,
            content = todayBubbles,
        )
    }
}
