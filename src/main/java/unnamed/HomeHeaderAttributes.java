package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@WithSerializer
public final class HomeHeaderAttributes
{
    public static final SerializerHolder15 Companion;

    public static final KSerializerLazy[] $childSerializers;
    public final List nodes;

    static {
        Companion = new SerializerHolder15();
        final ChildSerializerFactory factory = new ChildSerializerFactory(17);
        $childSerializers = new KSerializerLazy[] { LazyFactory.create(w1b.PUBLICATION, factory) };
    }

    /**
     * Bit 0 of n records whether nodes was present. When it is clear, list is ignored and m76.Z is
     * used.
     */
    public HomeHeaderAttributes(final int n, final List list) {
        if ((n & 0x1) == 0x0) {
            this.nodes = m76.Z;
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
        // Only nodes contributes to equality and hash.
        return this.nodes.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text always reports throwable=null; no throwable field is stored.
        return "HomeHeaderAttributesResultApiModel(nodes=" + this.nodes + ", throwable=null)";
    }
}
