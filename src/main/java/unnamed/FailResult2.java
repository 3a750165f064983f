/*
 * Pairs an optional SubTabsModel with the Throwable of a failure, exposes the model through
 * getValue, and compares and hashes by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailResult2 implements ValueProvider7 {
    public final SubTabsModel subTabs;
    public final Throwable exception;

    public FailResult2(SubTabsModel subTabsModel, Throwable exception) {
        this.subTabs = subTabsModel;
        this.exception = exception;
    }

    @Override
    public final SubTabsModel getValue() {
        return this.subTabs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult2)) {
            return false;
        }
        FailResult2 horizontalTabFail = (FailResult2) obj;
        // subTabs may be null, but a null exception throws NullPointerException here.
        return Intrinsics.areEqual(this.subTabs, horizontalTabFail.subTabs) && this.exception.equals(horizontalTabFail.exception);
    }

    @Override
    public final int hashCode() {
        // A null subTabs counts as 0: with subTabs null and an exception hash of 7, the result is
        // 7 + 0 * 31 = 7.
        int result = 0;
        SubTabsModel subTabsModel = this.subTabs;
        if (subTabsModel != null) {
            result = subTabsModel.hashCode();
        }
        return this.exception.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "Fail(subTabs=" + this.subTabs + ", exception=" + this.exception + ")";
    }
}
