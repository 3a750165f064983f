/*
 * Immutable holder implementing ValueProvider7 that wraps a required SubTabsModel. getValue
 * returns the model, and equals and hashCode both delegate to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessWithSubTabs implements ValueProvider7 {
    public final SubTabsModel subTabs;

    public SuccessWithSubTabs(SubTabsModel subTabsModel) {
        // getClass throws NullPointerException for a null model, so subTabs is never null.
        subTabsModel.getClass();
        this.subTabs = subTabsModel;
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
        if (!(obj instanceof SuccessWithSubTabs)) {
            return false;
        }
        SuccessWithSubTabs successWithSubTabs = (SuccessWithSubTabs) obj;
        return Intrinsics.areEqual(this.subTabs, successWithSubTabs.subTabs);
    }

    @Override
    public final int hashCode() {
        return this.subTabs.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Success rather than under the class name.
        return "Success(subTabs=" + this.subTabs + ")";
    }
}
