/*
 * Draws TodayBubbleTooltipContent in a default and a dark-mode variant, each also wrapped in a
 * Surface. Both wrappers use the tooltip color from the background scheme, so only the isDarkMode
 * flag differs between them.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

// Shared composable lambdas for the today bubble tooltip.
object ComposableSingletonsSearchTodayBubbleTooltip {
    /**
     * MutableTransitionState(true) starts in its visible state, so the tooltip is drawn shown at
     * once. The close and click handlers do nothing.
     */
    @JvmField
    val tooltip: @Composable () -> Unit = {
        TodayBubbleTooltipContent(isTooltipVisible = MutableTransitionState(true), onTooltipClose = { }, onTooltipClick = { })
    }

    @JvmField
    val tooltipSurface: @Composable () -> Unit = {
        Surface(
            color = getBackgroundColorScheme().tooltip,
            content = tooltip,
        )
    }

    /**
     * Identical to tooltip except that isDarkMode is true.
     */
    @JvmField
    val darkModeTooltip: @Composable () -> Unit = {
        TodayBubbleTooltipContent(isTooltipVisible = MutableTransitionState(true), onTooltipClose = { }, onTooltipClick = { }, isDarkMode = true)
    }

    @JvmField
    val darkModeTooltipSurface: @Composable () -> Unit = {
        Surface(
            color = getBackgroundColorScheme().tooltip,
            content = darkModeTooltip,
        )
    }
}
