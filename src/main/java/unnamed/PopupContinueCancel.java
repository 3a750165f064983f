/*
 * Holds one non-null string that getTitle returns as a TitledItem. Equality, hashing and toString
 * rest on that string alone, so instances with equal strings are interchangeable as map or set
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopupContinueCancel implements TitledItem {
    public final String layer1;

    public PopupContinueCancel(String layer1) {
        // getClass throws NullPointerException on a null argument, so layer1 is never null and
        // hashCode can call it directly.
        layer1.getClass();
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupContinueCancel)) {
            return false;
        }
        PopupContinueCancel popupContinueCancel = (PopupContinueCancel) obj;
        if (!Intrinsics.areEqual(this.layer1, popupContinueCancel.layer1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "PopupContinueCancel(layer1=" + this.layer1 + ")";
    }
}
