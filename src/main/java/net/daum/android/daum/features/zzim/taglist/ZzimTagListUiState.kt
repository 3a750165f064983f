/*
 * An immutable snapshot of the tag list screen: flags for loading, error and empty, a hasMore
 * flag, the row models and pending one-off events.
 */
package net.daum.android.daum.features.zzim.taglist

import net.daum.android.daum.core.ui.compose.StateEventList

data class ZzimTagListUiState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val showEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val zzimTags: List<ZzimTagListItemUiModel> = listOf(),
    val events: StateEventList<ZzimTagListEvent> = StateEventList()
)
