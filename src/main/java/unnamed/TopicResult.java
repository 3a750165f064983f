/*
 * Immutable value that holds one non-null string and returns it as its title. Equality, hashing
 * and the text form all depend on that string alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicResult implements TitledItem {
    public final String layer1;

    public TopicResult(String str) {
        // Calling getClass throws on null, so layer1 is never null and hashCode can call it
        // directly.
        str.getClass();
        this.layer1 = str;
    }

    @Override // unnamed.TitledItem
    public final String getTitle() {
        return this.layer1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layer1, ((TopicResult) obj).layer1)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.layer1.hashCode();
    }

    public final String toString() {
        return "TopicResult(layer1=" + this.layer1 + ")";
    }
}
