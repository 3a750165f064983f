/*
 * Value holder for one title string; it is compared, hashed and printed by that string and
 * returned as the item's title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicRecomm implements TitledItem {
    public final String layer1;

    public TopicRecomm(String layer1) {
        super();
        // Rejects null by throwing NullPointerException, so hashCode and getTitle can rely on a
        // non-null value.
        layer1.getClass();
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TopicRecomm)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.layer1, ((TopicRecomm)other).layer1)) {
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
        return "TopicRecomm(layer1=" + this.layer1 + ")";
    }
}
