/*
 * Serializable node holding a list of children; equality, hash and the Ui(children=…) string
 * depend on that list alone.
 */
package unnamed;

import java.util.List;

@Serializable
public final class UiNode2 {
    public static final InvalidUserTabOrderExceptionCompanion Companion;
    public static final KSerializerLazy[] childSerializers;
    public final List children;

    static {
        InvalidUserTabOrderExceptionCompanion invalidUserTabOrderExceptionCompanion = new InvalidUserTabOrderExceptionCompanion();
        Companion = invalidUserTabOrderExceptionCompanion;
        KSerializerLazy[] kSerializerLazyArr = new KSerializerLazy[1];
        ThreadSafetyMode threadSafetyMode = ThreadSafetyMode.PUBLICATION;
        SerializerFactory serializerFactory = new SerializerFactory(15);
        // PUBLICATION lazy: the children serializer is built on first access, and concurrent first
        // calls may each build one while only a single value is kept.
        kSerializerLazyArr[0] = LazyFactory.create(threadSafetyMode, serializerFactory);
        childSerializers = kSerializerLazyArr;
    }

    public UiNode2(int i, List list) {
        // Bit 0 of the presence mask marks children as read; without it construction fails through
        // the descriptor-based helper.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, UiNodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.children = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiNode2)) {
            return false;
        }
        return Intrinsics2.areEqual(this.children, ((UiNode2) obj).children);
    }

    public final int hashCode() {
        return this.children.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatWithList("Ui(children=", ")", this.children);
    }
}
