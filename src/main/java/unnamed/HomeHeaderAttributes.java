/*
 * Serializable holder of a list of header nodes, read and written by
 * HomeHeaderAttributesSerializer. The list's child serializer is created lazily from HeaderNode's
 * serializer, and equality and hashing depend on nodes alone.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable(with = HomeHeaderAttributesSerializer.class)
public final class HomeHeaderAttributes
{
    public static final SerializerHolder15 Companion;

    public static final Lazy[] $childSerializers;
    public final List nodes;

    static {
        Companion = new SerializerHolder15();
        // PUBLICATION mode lets concurrent first calls each build a serializer, with only one
        // result kept.
        $childSerializers = new Lazy[] { LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(HeaderNode.Companion.serializer())) };
    }

    /**
     * Bit 0 of n records whether nodes was present. When it is clear, list is ignored and the empty
     * list is used.
     */
    public HomeHeaderAttributes(final int n, final List list) {
        if ((n & 0x1) == 0x0) {
            this.nodes = CollectionsKt.emptyList();
        }
        else {
            this.nodes = list;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof HomeHeaderAttributes && Intrinsics.areEqual(this.nodes, ((HomeHeaderAttributes)o).nodes));
    }

    @Override
    public final int hashCode() {
        // Only nodes feeds the hash, multiplied by 31, so equal node lists give equal hashes.
        return this.nodes.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "HomeHeaderAttributesResultApiModel(nodes=" + this.nodes + ", throwable=null)";
    }
}
