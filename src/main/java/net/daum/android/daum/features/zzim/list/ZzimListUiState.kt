/*
 * Immutable state of the zzim list screen, with some flags derived from the constructor values.
 */
package net.daum.android.daum.features.zzim.list

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

data class ZzimListUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val showEmpty: Boolean = false,
    val showError: Boolean = false,
    val zzimListItems: List<ZzimListItemUiModel> = emptyList(),
    val hasMore: Boolean = false,
    val showMoreMenu: ZzimUiModel? = null,
    val events: StateEventList<ZzimListEvent> = StateEventList()
) {
    /**
     * Evaluated once at construction, so copy() recomputes it for the new list.
     */
    val hasItems = zzimListItems.isNotEmpty()

    val showRefreshing = isRefreshing
    /**
     * Refreshing takes priority: when both isLoading and isRefreshing are true, only
     * showRefreshing is true.
     */
    val showInitialLoading = isRefreshing.not() && isLoading
}
