/*
 * Collects the full screen setting and mirrors it inversely into the UI state: with full screen on
 * the menu is hidden, and with it off the menu is shown.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.UseBrowserFullScreen

internal class FullScreenCollector(
    private val viewModel: BrowserViewModel
) : FlowCollector<UseBrowserFullScreen> {

    override suspend fun emit(value: UseBrowserFullScreen) {
        val isFullScreen = value.value

        viewModel._uiState.update {
            it.copy(isMenuVisible = !isFullScreen)
        }
    }
}
