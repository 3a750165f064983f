/*
 * Value object asking for removal of the vote item at a given index; two instances are equal
 * exactly when their indexes match, and the hash and text form follow from that index alone.
 */
package unnamed;

public final class RemoveVoteItem implements SubmitData {
    public final int index;

    public RemoveVoteItem(int i) {
        this.index = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveVoteItem)) {
            return false;
        }
        return this.index == ((RemoveVoteItem) obj).index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return FragmentEffectUtils.concatWithIntAndSuffix(this.index, "RemoveVoteItem(index=", ")");
    }
}
