package net.daum.android.daum.history

/**
 * Both selection flags are stored; with the defaults, an empty list counts as unselected-all but
 * not selected-all.
 */
data class HistoryListUiState(
    val isLoaded: Boolean = false,
    val isRestricted: Boolean = false,
    val isSelectedAll: Boolean = false,
    val isUnSelectedAll: Boolean = true,
    val histories: List<HistoryItemUiModel> = emptyList(),
)

// Applies the transform to content items accepted by the predicate and leaves other items as they are.
inline fun List<HistoryItemUiModel>.mapIfContent(
    predicate: HistoryItemUiModel.Content.() -> Boolean = { true },
    transform: HistoryItemUiModel.Content.() -> HistoryItemUiModel,
): List<HistoryItemUiModel> = map { item ->
    if (item is HistoryItemUiModel.Content && item.predicate()) item.transform() else item
}
