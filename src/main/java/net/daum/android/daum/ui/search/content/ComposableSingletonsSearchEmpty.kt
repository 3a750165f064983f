/*
 * Holds two fixed composable lambdas that draw SearchEmpty from a SuggestUiModel.Empty built with
 * true. One lambda draws it bare and the other inside a Material 3 Surface.
 */
package net.daum.android.daum.ui.search.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.ui.search.item.SuggestUiModel

// Shared composable lambdas for SearchEmpty.
object ComposableSingletonsSearchEmpty {
    @JvmField
    val searchEmpty: @Composable () -> Unit = {
        val suggestUiModel = SuggestUiModel.Empty(true)
        SearchEmpty(suggestUiModel)
    }

    /**
     * Reads searchEmpty when it is composed, so any change to that lambda shows here too.
     */
    @JvmField
    val searchEmptySurface: @Composable () -> Unit = {
        Surface(content = searchEmpty)
    }
}
