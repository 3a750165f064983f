/*
 * A titled list item whose title is its single non-null layer1 string. Equality, hashing and the
 * string form depend only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MoreAiContent implements TitledItem {

    public final String layer1;

    public MoreAiContent(String layer1) {
        // A null layer1 is rejected here with a NullPointerException. Because of this, hashCode
        // can call layer1.hashCode without a null check.
        layer1.getClass();
        this.layer1 = layer1;
    }

    /**
     * The title is layer1 itself.
     */
    @Override
    public final String getTitle() {
        return this.layer1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreAiContent)) {
            return false;
        }
        MoreAiContent moreAiContent = (MoreAiContent) other;
        return Intrinsics.areEqual(this.layer1, moreAiContent.layer1);
    }

    @Override
    public int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public String toString() {
        return "MoreAiContent(layer1=" + this.layer1 + ")";
    }
}
