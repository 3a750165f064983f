/*
 * A serializable wrapper around one list, built from a presence bitmask, with its child
 * serializers prepared once when the class loads.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class Contents10 {

    public static final ContentsCompanion Companion = new ContentsCompanion();

    public static final KSerializer2[] childSerializers;

    public final List data;

    static {
        DataSerializerFactory factory = new DataSerializerFactory(24);
        // The only child serializer is created lazily in publication mode, so it is built on first
        // use, not at class load.
        childSerializers = new KSerializer2[]{ResultWrapper.lazy(ThreadSafetyMode.PUBLICATION, factory)};
    }

    public Contents10(int i, List list) {
        // Bit 0 of i says whether the list was supplied: i=1 keeps list, while i=0 ignores list
        // and uses the shared EmptyItems instance.
        this.data = (i & 1) == 0 ? EmptyItems.INSTANCE : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Contents10) && ObjectChecks.areEqual(this.data, ((Contents10) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concatWithList("Contents(data=", ")", this.data);
    }
}
