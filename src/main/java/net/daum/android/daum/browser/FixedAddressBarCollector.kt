/*
 * For each emitted setting value, collects the fixed address bar setting and copies its boolean
 * into the UI state's fixed title bar flag.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.UseBrowserFixedAddressBar

internal class FixedAddressBarCollector(
    private val viewModel: BrowserViewModel
) : FlowCollector<UseBrowserFixedAddressBar> {

    override suspend fun emit(value: UseBrowserFixedAddressBar) {
        val isFixedAddressBar = value.value

        viewModel._uiState.update {
            it.copy(isFixedTitleBar = isFixedAddressBar)
        }
    }
}
