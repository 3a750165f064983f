/*
 * Submit-data value carrying a single index; two items are equal exactly when their indices match,
 * and toString renders it as ClearVoteItem(index=N).
 */
package unnamed;

public final class ClearVoteItem implements SubmitData {
    public final int index;

    public ClearVoteItem(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClearVoteItem)) {
            return false;
        }
        ClearVoteItem other = (ClearVoteItem) o;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so equal items share a hash.
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithIntAndSuffix(index, "ClearVoteItem(index=", ")");
    }
}
