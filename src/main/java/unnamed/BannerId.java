/*
 * Wraps a banner identifier string as a TrendEvent value; equality, hash code and text form all
 * come from that one string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BannerId implements TrendEvent {
    public final String bannerId;

    public BannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerId)) {
            return false;
        }
        // Intrinsics.areEqual compares without dereferencing, so two null ids count as equal,
        // while hashCode below calls the id directly and needs it non-null.
        if (!Intrinsics.areEqual(this.bannerId, ((BannerId) obj).bannerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bannerId.hashCode();
    }

    @Override
    public final String toString() {
        return "Banner(bannerId=" + this.bannerId + ")";
    }
}
