/*
 * Immutable snapshot of history list state: load and check-mode flags, items, and a per-key
 * expansion map.
 */
package net.daum.android.daum.history

data class HistoryListModel(
    val isLoaded: Boolean = false,
    val isCheckMode: Boolean = false,
    val historyItems: List<HistoryItemUiModel> = emptyList(),
    val groupExpanded: Map<Long, Boolean> = emptyMap(),
)
