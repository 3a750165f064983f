/*
 * Rebuilds the UI state's tab list from a saved browser model and marks the state as restored.
 * Tabs are matched by id: an existing tab keeps its other UI fields and takes the saved values,
 * while an unknown id gets a new tab state.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.browser.BrowserModel

internal class CollectBrowserStateAction(
    private val viewModel: BrowserViewModel,
) {

    suspend operator fun invoke(savedState: BrowserModel) {
        val tabs = viewModel.uiState.value.tabs
        // Order and membership follow the saved tabs, so any current tab whose id is missing from
        // the saved model is dropped.
        val newTabs = savedState.tabs.map { tabModel ->
            val oldTabUiState = tabs.find { it.id == tabModel.id }

            oldTabUiState?.copy(
                parentId = tabModel.parentId,
                url = tabModel.url,
                title = tabModel.title,
                textZoom = tabModel.textZoom,
                showIndex = tabModel.showIndex,
                isHideHeaderVisible = tabModel.isHideHeader,
            ) ?: let {
                BrowserTabUiState(
                    id = tabModel.id,
                    url = tabModel.url,
                    title = tabModel.title,
                    parentId = tabModel.parentId,
                    showIndex = tabModel.showIndex,
                    textZoom = tabModel.textZoom,
                    isHideHeaderVisible = tabModel.isHideHeader,
                )
            }
        }

        viewModel._uiState.update {
            it.copy(
                isRestored = true,
                tabs = newTabs,
            )
        }
    }
}
