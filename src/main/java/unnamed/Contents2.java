/*
 * Serializable wrapper around one required data list, which alone decides its equality, hash and
 * text.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class Contents2 {

    public final List data;
    /**
     * Lazily created child serializer for the data list, set up in PUBLICATION mode.
     */
    public static final KSerializerLazy[] $childSerializers = {LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new SerializerSupplier(18))};
    public static final ContentsCompanion Companion = new ContentsCompanion();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Contents2) && ObjectChecks.areEqual(this.data, ((Contents2) obj).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return FragmentEffectUtils.concatWithList("Contents(data=", ")", this.data);
    }

    public Contents2(int i10, List list) {
        // Bit 0 must be set because data is required; if it is missing, the field is reported
        // against the breaking-news contents descriptor, and the throw that follows keeps the
        // constructor from completing.
        if (1 != (i10 & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i10, 1, HomeFeedSlotBreakingNewsContentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = list;
    }
}
