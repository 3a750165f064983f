/*
 * Value type holding a single string. It is built from a bit mask of present fields plus the
 * value, and equality, hashing and toString all go through data alone.
 */
package unnamed;

@shf
public final class ContentsStatus {
    public static final ContentsStatusCompanion Companion = new ContentsStatusCompanion();
    public final String data;

    public ContentsStatus(int i, String string) {
        // Bit 0 of i marks data as present. For example, i = 1 or 3 keeps the string, while i = 0
        // or 2 calls rlm.i with the required mask 1 and the serializer descriptor.
        if (1 == (i & 1)) {
            this.data = string;
        } else {
            rlm.i(i, 1, ContentsStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentsStatus)) {
            return false;
        }
        ContentsStatus contentsStatus = (ContentsStatus) object;
        if (!d5a.k(this.data, contentsStatus.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("ContentsStatus(data=", this.data, ")");
    }
}
