/*
 * A value holding a non-null layerId string, which also serves as its title, with equality,
 * hashing and toString all built on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PollItemAdd implements TitledItem {

    public final String layerId;

    public PollItemAdd(String str) {
        // Fails fast on null, because getClass throws NullPointerException.
        str.getClass();
        this.layerId = str;
    }

    public final String getTitle() {
        return this.layerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollItemAdd)) {
            return false;
        }
        PollItemAdd pollItemAdd = (PollItemAdd) obj;
        return Intrinsics.areEqual(this.layerId, pollItemAdd.layerId);
    }

    public final int hashCode() {
        return this.layerId.hashCode();
    }

    public final String toString() {
        String str = this.layerId;
        // The printed label is layer1, not the field name layerId.
        return "PollItemAdd(layer1=" + str + ")";
    }
}
