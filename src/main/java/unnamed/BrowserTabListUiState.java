/*
 * Immutable UI state for a tab list: it holds the list, the selected tab id (which may be null)
 * and an empty flag worked out once, and two states are equal when both the id and the list are
 * equal.
 */
package unnamed;

public final class BrowserTabListUiState {

    public final String selectedTabId;
    public final ItemList2 tabList;
    /**
     * This is set once in the constructor from tabList.items and stays correct because all three
     * fields are final.
     */
    public final boolean tabListEmpty;

    public BrowserTabListUiState() {
        // The default state is the empty list from ListFactory with no tab selected.
        this(ListFactory.empty(), null);
    }

    public BrowserTabListUiState(ItemList2 tabList, String selectedTabId) {
        this.selectedTabId = selectedTabId;
        this.tabList = tabList;
        // tabList and its items must be non-null, or construction throws NullPointerException.
        this.tabListEmpty = tabList.items.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTabListUiState)) {
            return false;
        }
        BrowserTabListUiState browserTabListUiState = (BrowserTabListUiState) obj;
        if (!UiComposablesKt.areEqual(this.selectedTabId, browserTabListUiState.selectedTabId)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.tabList, browserTabListUiState.tabList);
    }

    public final int hashCode() {
        String str = this.selectedTabId;
        // The hash is the id hash times 31 plus the hash of the item list, with 0 used for a null
        // id. For example, a null id gives just items.hashCode().
        return this.tabList.items.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "BrowserTabListUiState(selectedTabId=" + this.selectedTabId + ", tabList=" + this.tabList + ")";
    }
}
