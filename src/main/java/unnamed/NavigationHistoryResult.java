/*
 * Navigation result carrying one feed item; equality and hash delegate to that item, so two
 * results match exactly when their items do.
 */
package unnamed;

public final class NavigationHistoryResult implements NavigationResult {
    public final FeedItemInfo item;

    public NavigationHistoryResult(FeedItemInfo item) {
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigationHistoryResult)) return false;
        NavigationHistoryResult that = (NavigationHistoryResult) other;
        return this.item.equals(that.item);
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return "NaviageHistoryResult(item=" + this.item + ")";
    }
}
