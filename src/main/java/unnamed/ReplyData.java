package unnamed;

public final class ReplyData extends DraftAuthor {
    public final String parentPostId;

    /**
     * A null parentPostId fails before the superclass runs. Equality and hash depend on
     * parentPostId alone.
     */
    public ReplyData(String parentPostId) {
        parentPostId.getClass();
        super();
        this.parentPostId = parentPostId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyData)) {
            return false;
        }
        return Equality.areEqual(this.parentPostId, ((ReplyData) other).parentPostId);
    }

    @Override
    public final int hashCode() {
        return this.parentPostId.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Reply(parentPostId=", this.parentPostId, ")");
    }
}
