/*
 * Immutable TitledItem wrapping one string, which getTitle returns; equality, hash and text form
 * depend on that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarSource implements TitledItem {
    public final String layer1;

    public ToolbarSource(String str) {
        // getClass() throws NullPointerException for a null str, so layer1 is never null and
        // hashCode can call it directly.
        str.getClass();
        this.layer1 = str;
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
        if (!(obj instanceof ToolbarSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.layer1, ((ToolbarSource) obj).layer1);
    }

    @Override
    public final int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolbarSource(layer1=" + this.layer1 + ")";
    }
}
