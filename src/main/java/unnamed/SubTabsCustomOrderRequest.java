package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@WithSerializer
public final class SubTabsCustomOrderRequest {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public static final KSerializerLazy[] $childSerializers = {LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new ServiceProvider(2))};
    public final List contents;

    /**
     * Used by the serializer; i is the bitmask of fields that were present.
     */
    public SubTabsCustomOrderRequest(int i, List list) {
        // bit 0 marks the contents field as present
        if (1 != (i & 1)) {
            // Without contents the object cannot be built, so this path never returns normally.
            PluginExceptionsKt.throwMissingFieldException(i, 1, SubTabsCustomOrderRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hash depend only on contents.
        return other instanceof SubTabsCustomOrderRequest && Intrinsics.areEqual(contents, ((SubTabsCustomOrderRequest) other).contents);
    }

    public int hashCode() {
        return contents.hashCode();
    }

    public String toString() {
        return "SubTabsCustomOrderRequestBodyApiModel(contents=" + contents + ")";
    }

    public SubTabsCustomOrderRequest(List contents) {
        this.contents = contents;
    }
}
