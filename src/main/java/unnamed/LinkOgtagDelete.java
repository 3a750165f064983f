/*
 * Immutable value holding one non-null string, exposed as the title. Equality, hash and text form
 * depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkOgtagDelete implements TitledItem {
    public final String layer1;

    public LinkOgtagDelete(String layer1) {
        // getClass throws a NullPointerException for a null argument, so the field is never null
        // and hashCode can call it directly.
        layer1.getClass();
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkOgtagDelete)) {
            return false;
        }
        return Intrinsics.areEqual(this.layer1, ((LinkOgtagDelete) other).layer1);
    }

    public final int hashCode() {
        return this.layer1.hashCode();
    }

    public final String toString() {
        return "LinkOgtagDelete(layer1=" + this.layer1 + ")";
    }
}
