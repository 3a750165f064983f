/*
 * Serializable holder of a list of draft media items, with equality, hashing and text based only
 * on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@WithSerializer
public final class SerializableDraftMedia {
    public final List mediaItems;
    public static final DraftMediaCompanion Companion = new DraftMediaCompanion();
    /**
     * A single lazily created serializer slot, built in publication mode on first use.
     */
    public static final KSerializerLazy[] serializers = {LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyInitLambda(25))};

    public SerializableDraftMedia(ArrayList arrayList) {
        this.mediaItems = arrayList;
    }

    /**
     * Mask-driven constructor: bit 0 of seen says whether mediaItems is present. For example, seen
     * 0 gives the empty list and ignores the argument, while seen 1 keeps the argument.
     */
    public SerializableDraftMedia(int seen, List mediaItems) {
        if ((seen & 1) == 0) {
            this.mediaItems = EmptyItems.INSTANCE;
        } else {
            this.mediaItems = mediaItems;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SerializableDraftMedia) && UiComposablesKt.areEqual(this.mediaItems, ((SerializableDraftMedia) other).mediaItems)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.mediaItems.hashCode();
    }

    public final String toString() {
        // Prints as SerializableDraftMedia(mediaItems=...) with the list's own text between the
        // fixed parts.
        return FragmentEffectUtils.concatWithList("SerializableDraftMedia(mediaItems=", ")", this.mediaItems);
    }
}
