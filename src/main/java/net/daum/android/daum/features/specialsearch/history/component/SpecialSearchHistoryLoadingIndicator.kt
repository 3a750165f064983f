/*
 * Shows a circular spinner centered in all the space its parent allows, for use while the special
 * search history is loading.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme

@Composable
fun SpecialSearchHistoryLoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The colour comes from the theme's line colour scheme, so the spinner follows the active
        // theme, and round caps soften the ends of the arc.
        CircularProgressIndicator(
            color = getLineColorScheme().indicatorActivated,
            strokeWidth = 4.dp,
            strokeCap = StrokeCap.Round,
        )
    }
}
