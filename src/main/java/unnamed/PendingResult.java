package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sub-tab store entry whose load is running. It keeps the holder of the entry before the load,
 * which may be null.
 */
public final class PendingResult implements MessageRebindable {
    public final SubTabsHolder subTabsHolder;

    public PendingResult(SubTabsHolder subTabsHolder) {
        this.subTabsHolder = subTabsHolder;
    }

    @Override
    public final SubTabsHolder getMessage() {
        return this.subTabsHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PendingResult) && Intrinsics.areEqual(this.subTabsHolder, ((PendingResult) obj).subTabsHolder);
    }

    @Override
    public final int hashCode() {
        SubTabsHolder holder = this.subTabsHolder;
        return holder == null ? 0 : holder.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(subTabsHolder=" + this.subTabsHolder + ")";
    }
}
