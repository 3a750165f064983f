/*
 * Serializable holder of one data list with value equality; the int-first constructor takes a
 * presence mask during decoding.
 */
package unnamed;

import java.util.List;

@Serializable
public final class Contents4 {
    public static final Contents4Companion Companion = new Contents4Companion();
    public final List data;

    public Contents4(int i, List list) {
        // Bit 0 of i marks data as present: i=1 or 3 proceeds, while i=0 or 2 goes to rlm.i and
        // construction does not complete.
        if (1 != (i & 1)) {
            rlm.i(i, 1, Contents4Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = list;
    }

    public static final zva[] childSerializers = {f5n.b(LazyThreadSafetyMode.PUBLICATION, new ContentsInitializer(17))};

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Contents4) && d5a.k(this.data, ((Contents4) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("Contents(data=", ")", this.data);
    }
}
