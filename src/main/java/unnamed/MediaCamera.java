/*
 * Value type holding one non-null string, returned as its title. Equality, hash code and toString
 * all rest on that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCamera implements TitledItem {
    public final String layer1;

    public MediaCamera(String layer1) {
        // getClass throws NullPointerException for a null argument, so layer1 is never null and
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
        if (this == obj) return true;
        if (!(obj instanceof MediaCamera)) return false;
        MediaCamera other = (MediaCamera) obj;
        if (!Intrinsics.areEqual(this.layer1, other.layer1)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaCamera(layer1=" + this.layer1 + ")";
    }
}
