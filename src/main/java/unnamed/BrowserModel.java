/*
 * Holds a tab list and an init flag, and derives the active tab once, at construction, as the tab
 * with the highest lastUsed. copyWith builds a new model around a new list, so the active tab is
 * recomputed rather than carried over.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BrowserModel
{
    public final PageItem activeTab;
    public final boolean isInit;
    public final List tabs;

    public BrowserModel(final List tabs, final boolean isInit) {
        // Throws NullPointerException for a null list before anything is stored.
        tabs.getClass();
        this.tabs = tabs;
        this.isInit = isInit;
        final Iterator iterator = tabs.iterator();
        PageItem a;
        if (!iterator.hasNext()) {
            a = null;
        }
        else {
            a = (PageItem)iterator.next();
            if (iterator.hasNext()) {
                int f = a.lastUsed;
                do {
                    final Object next = iterator.next();
                    final PageItem pageItem = (PageItem)next;
                    final int f2 = pageItem.lastUsed;
                    PageItem pageItem2 = a;
                    // Strict comparison keeps the earlier tab on ties: lastUsed values 3, 7, 7
                    // pick the second tab. An empty list leaves activeTab null.
                    if (f < f2) {
                        a = pageItem;
                        f = f2;
                        pageItem2 = pageItem;
                    }
                    a = pageItem2;
                } while (iterator.hasNext());
            }
        }
        this.activeTab = a;
    }

    public static BrowserModel copyWith(final BrowserModel browserModel, final List list) {
        final boolean isInit = browserModel.isInit;
        browserModel.getClass();
        list.getClass();
        return new BrowserModel(list, isInit);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowserModel)) {
            return false;
        }
        final BrowserModel browserModel = (BrowserModel)o;
        // activeTab is left out of equality and hashing because it follows from tabs.
        return UiComposablesKt.areEqual(this.tabs, browserModel.tabs) && this.isInit == browserModel.isInit;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isInit) + this.tabs.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrowserModel(tabList=" + this.tabs + ", isInit=" + this.isInit + ")";
    }
}
