/*
 * Invalidation observer for the given table names that calls refresh on its owner after every
 * invalidation, whichever tables changed.
 */
package unnamed;

import java.util.Set;

public final class TablesObserver extends InvalidationObserver {

    public final ObservedSource owner;

    public TablesObserver(ObservedSource owner, String[] tablesToObserve) {
        super(tablesToObserve);
        this.owner = owner;
    }

    @Override
    public final void onInvalidated(Set set) {
        this.owner.refresh();
    }
}
