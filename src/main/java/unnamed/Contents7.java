/*
 * Holds one ContentData value built by generated serialization code; equality and hashing delegate
 * entirely to that value.
 */
package unnamed;

@shf
public final class Contents7 {
    public static final AdConfigItemSerializerProvider Companion = new AdConfigItemSerializerProvider();
    public final ContentData data;

    public Contents7(int seen, ContentData data) {
        // Bit 0 of seen records whether the required data field was decoded; without it
        // construction never completes, e.g. seen=0 goes to rlm.i with the descriptor and then
        // throws.
        if (1 != (seen & 1)) {
            rlm.i(seen, 1, HomeFeedSlotBigThumbContentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contents7)) {
            return false;
        }
        Contents7 contents = (Contents7) other;
        if (!d5a.k(data, contents.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Contents(data=" + data + ")";
    }
}
