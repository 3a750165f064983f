/*
 * Serializable model holding one list of contents. The int-and-list constructor receives a bitmask
 * of the fields that were read. Equality, hash and the string form use only the contents list.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class NewsMeta {
    public static final NewsMetaCompanion Companion = new NewsMetaCompanion();
    public final List contents;
    /**
     * The contents serializer is created lazily in publication mode, so it is built on first use
     * instead of when the class loads.
     */
    public static final KSerializer2[] serializers = {ResultWrapper.lazy(ThreadSafetyMode.PUBLICATION, new SerializerProvider(26))};


    public NewsMeta(int seen, List contents) {
        // Bit 0 marks that contents was read; without it the missing field is reported through the
        // descriptor helper and the object is not built.
        if (1 != (seen & 1)) {
            SerializationUtil.throwUnknownFieldsByDescriptor(seen, 1, ContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = contents;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsMeta)) {
            return false;
        }
        NewsMeta rhs = (NewsMeta) obj;
        if (!Equality.areEqual(this.contents, rhs.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contents.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text as the prefix, the list contents, then the closing parenthesis.
        return AnalyticsTracker.concatWithList("NewsMeta(contents=", ")", this.contents);
    }

}
