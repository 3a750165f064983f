/*
 * Serializable wrapper around one list field, data, with equality, hash and text taken from that
 * list alone.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class Contents8 {
    public static final AnalysisSerializerProvider Companion = new AnalysisSerializerProvider();
    public static final KSerializerLazy[] serializers;
    public final List data;

    static {
        SerializerSupplier serializerSupplier = new SerializerSupplier(23);
        // The single serializer entry is created lazily in PUBLICATION mode from a
        // SerializerSupplier built with 23.
        serializers = new KSerializerLazy[]{LazyFactory.create(ThreadSafetyMode.PUBLICATION, serializerSupplier)};
    }

    /**
     * seen is the bitmask of fields the decoder found. Bit 1 is data, which is required. When that
     * bit is clear, a missing-field error is raised with the serializer's descriptor.
     */
    public Contents8(int seen, List data) {
        if ((seen & 1) == 0) {
            ComposeUiUtils.throwMissingFieldException(seen, 1, Contents8Serializer.INSTANCE.getDescriptor());
            // Ends the branch with an exception if the helper call returns instead of throwing.
            throw null;
        } else {
            this.data = data;
            return;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Contents8)) {
            return false;
        } else {
            Contents8 contents = (Contents8)other;
            return EqualityChecks.areEqual(this.data, contents.data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Contents(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
