package unnamed

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

/** What TabStateStore publishes: the main tabs, and the selection kept for each tab. */
data class TabListState(
    val tabList: TabList,
    val selections: Map<MainTabKeyUiModel, Selection> = emptyMap(),
) {
    /** The same state with [transform] applied to its tab list. */
    fun updateSelection(transform: (TabList) -> TabList): TabListState = copy(tabList = transform(tabList))
}
