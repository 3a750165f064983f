/*
 * Value key that wraps a slot key and reads its feed metadata once. Equality, hashing and the text
 * form depend only on the slot key, so two keys with equal slot keys but different metadata are
 * treated as equal.
 */
package unnamed;

public final class HomeFeedImpressionLogKey {
    public final SlotKey slotKey;
    public final FeedMetadata logKey;

    public HomeFeedImpressionLogKey(SlotKey slotKey) {
        // getClass() throws NullPointerException for a null slot key before any field is set.
        slotKey.getClass();
        this.slotKey = slotKey;
        // Copied from the slot key at construction; it is not part of equals or hashCode.
        this.logKey = slotKey.feedMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedImpressionLogKey)) {
            return false;
        }
        HomeFeedImpressionLogKey other = (HomeFeedImpressionLogKey) obj;
        if (!Intrinsics.areEqual(this.slotKey, other.slotKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return ListUtil.concatWithHi(this.slotKey, "HomeFeedViewImpressionLogKeyModel(slotKey=", ")");
    }
}
