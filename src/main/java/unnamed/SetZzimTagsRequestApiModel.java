/*
 * A serializable request carrying a tags list. The mask constructor keeps tags only when bit 1 is
 * set and leaves it null otherwise, while the one-argument constructor stores tags directly.
 * childSerializers is built once, in static initialisation, through LazyFactory.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class SetZzimTagsRequestApiModel {
    public static final SetZzimTagsRequestApiModelCompanion Companion = new SetZzimTagsRequestApiModelCompanion();
    public static final Lambda3[] childSerializers;
    public final List tags;

    static {
        IndexedLambda tagsSerializer = new IndexedLambda(29);
        // The single tags serializer is created through LazyFactory with w1b.PUBLICATION and the
        // IndexedLambda above.
        childSerializers = new Lambda3[]{LazyFactory.create(w1b.PUBLICATION, tagsSerializer)};
    }

    public SetZzimTagsRequestApiModel(int mask, List tags) {
        if ((mask & 1) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetZzimTagsRequestApiModel) && d5a.k(this.tags, ((SetZzimTagsRequestApiModel) obj).tags);
    }

    @Override
    public final int hashCode() {
        List tags = this.tags;
        // Null tags hash to 0, matching equals, which treats two null lists as equal.
        if (tags == null) {
            return 0;
        }
        return tags.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormats.enclose("SetZzimTagsRequestApiModel(tags=", ")", this.tags);
    }

    public SetZzimTagsRequestApiModel(List tags) {
        this.tags = tags;
    }
}
