/*
 * Holds one list, data, and bases equality, hashing and its text form on that list alone. The
 * static block puts a lazily built serializer for the list into $childSerializers, where a
 * serializer can look it up by element index. The constructor takes a presence bitmask with the
 * list and sends input whose bit 0 is clear to the error path.
 */
package unnamed;

import java.util.List;

@Serializable
public final class ContentsPayload {

    public static final ContentsPayloadCompanion Companion = new ContentsPayloadCompanion();
    public static final KSerializerLazy[] $childSerializers;

    public final List data;

    static {
        // Lazily provides the serializer for the `data` field.
        ContentsInitializer $subclassOptimizationSerializer$1 = new ContentsInitializer(22);
        // In PUBLICATION mode, concurrent first accesses may each run the initializer, but all
        // readers see a single published value.
        KSerializerLazy serializerLazy = LazyFactory.create(ThreadSafetyMode.PUBLICATION, $subclassOptimizationSerializer$1);
        $childSerializers = new KSerializerLazy[]{serializerLazy};
    }

    /**
     * Constructor used by the serialization plugin.
     *
     * @param seen1 bitmask of present fields (1 = data present)
     * @param data the decoded list
     */
    public ContentsPayload(int seen1, List data) {
        super();
        // Bit 0 must be set. For example, seen1 = 0 means data was absent, so the missing-field
        // error runs. The throw after it is reached only if that helper returns.
        if ((seen1 & 1) != 1) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen1, 1, ContentsPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the list alone, which keeps it consistent with equals comparing only
        // data.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Contents(data=…), with the list's own text between the prefix and the closing
        // parenthesis.
        return FragmentEffectUtils.concatWithList("Contents(data=", ")", this.data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentsPayload)) {
            return false;
        }
        ContentsPayload that = (ContentsPayload) other;
        // Compare lists for structural equality
        if (!UiComposablesKt.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }
}
