/*
 * Value key identifying content by contentId alone; equality and hashing both use only that
 * string, which the constructor rejects when null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenContentKey implements FollowerAction {
    public final String contentId;

    public OpenContentKey(String contentId) {
        // getClass on a null contentId throws NullPointerException.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenContentKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, ((OpenContentKey) other).contentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label OpenContentActivity with the id in parentheses.
        return "OpenContentActivity(contentId=" + this.contentId + ")";
    }
}
