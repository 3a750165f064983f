/*
 * Holds the selected tab id and the tab list, and derives isEmpty from the list. Equality and
 * hashing cover only selectedTabId and tabList, so isEmpty never affects comparison.
 */
package net.daum.android.daum.ui.browser.tab.model

import net.daum.android.daum.core.ui.utils.ImmutableList

class BrowserTabListUiState(
    val selectedTabId: String? = null,
    val tabList: ImmutableList<BrowserTabUiModel> = ImmutableList(emptyList()),
) {
    /**
     * This value is computed once when the object is built, not on each read. With the default
     * empty list it is true.
     */
    val isEmpty = tabList.value.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserTabListUiState) return false

        if (selectedTabId != other.selectedTabId) return false
        if (tabList != other.tabList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedTabId?.hashCode() ?: 0
        result = 31 * result + tabList.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrowserTabListUiState(selectedTabId=$selectedTabId, tabList=$tabList)"
    }
}
