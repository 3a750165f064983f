/*
 * Bundles the tab list UI state with an optional pending snackbar and dialog, both null by
 * default.
 */
package net.daum.android.daum.ui.browser.tab.model

import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel

data class BrowserTabListState(
    val uiState: BrowserTabListUiState = BrowserTabListUiState(),
    val snackbarData: BrowserTabListSnackbarData? = null,
    val dialogData: DaumDialogUiModel? = null,
)
