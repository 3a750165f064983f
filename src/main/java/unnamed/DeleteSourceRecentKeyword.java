/*
 * Immutable submit-data value that carries one keyword; equality, hash and text form are all
 * derived from that keyword alone.
 */
package unnamed;

public final class DeleteSourceRecentKeyword implements SubmitData {
    public final String keyword;

    /**
     * A null keyword throws NullPointerException from the getClass call, so hashCode can call
     * keyword.hashCode without a null guard.
     */
    public DeleteSourceRecentKeyword(final String keyword) {
        // null check
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteSourceRecentKeyword)) {
            return false;
        }
        final DeleteSourceRecentKeyword deleteSourceRecentKeyword = (DeleteSourceRecentKeyword)o;
        // Two instances are equal exactly when their keywords are equal, which keeps this
        // consistent with hashCode.
        return ValueEquality.areEqual(this.keyword, deleteSourceRecentKeyword.keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("DeleteSourceRecentKeyword(keyword=", this.keyword, ")");
    }
}
