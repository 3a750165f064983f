/*
 * Request body holding a list of strings for the custom order of sub-tabs, serialized through
 * SubTabsCustomOrderRequestSerializer. The deserializing constructor takes a bitmask of the fields
 * present and rejects input that lacks contents; the plain constructor builds a request directly
 * in code.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = SubTabsCustomOrderRequestSerializer.class)
public final class SubTabsCustomOrderRequest {
    public static final SubTabsCustomOrderRequestCompanion Companion = new SubTabsCustomOrderRequestCompanion();
    /**
     * Lazily builds a List of String serializer for contents; in PUBLICATION mode racing threads
     * may each build one, but all of them see the first value published.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)))};
    public final List contents;

    public SubTabsCustomOrderRequest(int i, List list) {
        // bit 0 marks the contents field as present
        if (1 != (i & 1)) {
            // For example, i = 0 throws a missing-field exception naming this serializer's
            // descriptor, while i = 1 or i = 3 passes.
            PluginExceptionsKt.throwMissingFieldException(i, 1, SubTabsCustomOrderRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contents = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubTabsCustomOrderRequest && Intrinsics.areEqual(contents, ((SubTabsCustomOrderRequest) other).contents);
    }

    public int hashCode() {
        return contents.hashCode();
    }

    public String toString() {
        // The text uses the name SubTabsCustomOrderRequestBodyApiModel rather than the class name.
        return "SubTabsCustomOrderRequestBodyApiModel(contents=" + contents + ")";
    }

    public SubTabsCustomOrderRequest(List contents) {
        this.contents = contents;
    }
}
