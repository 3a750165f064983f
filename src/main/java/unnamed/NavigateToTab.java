/*
 * Immutable event naming a target tab and whether to scroll it to the top; equality and hashing
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToTab implements StatusSource {
    public final String tabId;
    public final boolean scrollToTop;

    public NavigateToTab(String tabId, boolean scrollToTop) {
        // getClass() throws NullPointerException for a null tabId.
        tabId.getClass();
        this.tabId = tabId;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToTab) {
                NavigateToTab that = (NavigateToTab) other;
                if (Intrinsics.areEqual(tabId, that.tabId) && scrollToTop == that.scrollToTop) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: tabId "a" (hash 97) with scrollToTop true gives 97 * 31 + 1231 = 4238.
        int result = tabId.hashCode() * 31;
        return Boolean.hashCode(scrollToTop) + result;
    }

    @Override
    public final String toString() {
        return "NavigateToTab(tabId=" + tabId + ", scrollToTop=" + scrollToTop + ")";
    }
}
