/*
 * Holds two reassignable composable lambdas that render BrowserTabList with selected id "y" and
 * the same sampleEventListener, one over sampleTabs and one over an empty list.
 */
package net.daum.android.daum.ui.browser.tab.component

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListUiState

internal object ComposableSingletons {
    internal object BrowserTabListKt {
        var tabListLambda: @Composable () -> Unit = {
            BrowserTabList(
                BrowserTabListUiState("y", sampleTabs),
                sampleEventListener)
        }

        /**
         * The selected id stays "y" even though the list is empty, so no tab can match it.
         */
        var emptyTabListLambda: @Composable () -> Unit = {
            BrowserTabList(
                BrowserTabListUiState(
                    "y",
                    ImmutableList(emptyList()),
                ),
                sampleEventListener,
            )
        }
    }
}
