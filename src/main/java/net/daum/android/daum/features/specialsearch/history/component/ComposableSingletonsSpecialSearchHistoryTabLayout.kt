package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme

/**
 * Holds single instances of the composable lambdas used by the special search history tab layout
 * that capture nothing.
 */
object ComposableSingletonsSpecialSearchHistoryTabLayout {
    /**
     * An empty slot that draws nothing, shared across uses.
     */
    val lambda: @Composable () -> Unit = {}

    /**
     * Draws a 1dp divider along the bottom edge of the enclosing Box, not where the Box would
     * place it by default.
     */
    val lambda2: @Composable BoxScope.() -> Unit = {
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = getLineColorScheme().divider,
        )
    }
}
