/*
 * Draws SearchUrl for one fixed Url model, bare and inside a Surface that uses the background
 * scheme color.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.ui.search.item.SuggestUiModel

// Shared composable lambdas for SearchUrl.
object ComposableSingletonsSearchUrl {
    /**
     * onClickUrl ignores taps, so only the layout of the URL row is shown.
     */
    @JvmField
    val searchUrl: @Composable () -> Unit = {
        SearchUrl(url = SuggestUiModel.Url("portal.example"), onClickUrl = { })
    }

    @JvmField
    val searchUrlSurface: @Composable () -> Unit = {
        Surface(
            color = getBackgroundColorScheme().background,
            content = searchUrl,
        )
    }
}
