/*
 * Immutable value for one poll item: its id, owning poll id, text and vote count. Equality,
 * hashing and the text form all cover the same four fields.
 */
package unnamed;

public final class PollItemEntity {
    public final String id;
    public final String pollId;
    public final String text;
    public final int voteCount;

    /**
     * The parameter order differs from the field order: the vote count comes second.
     */
    public PollItemEntity(String id, int voteCount, String pollId, String text) {
        super();
        this.id = id;
        this.pollId = pollId;
        this.text = text;
        this.voteCount = voteCount;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof PollItemEntity)) {
            return false;
        }

        PollItemEntity other = (PollItemEntity) o;

        if(!UiComposablesKt.areEqual(this.id, other.id)) {
            return false;
        }

        if(!UiComposablesKt.areEqual(this.pollId, other.pollId)) {
            return false;
        }

        if(!UiComposablesKt.areEqual(this.text, other.text)) {
            return false;
        }

        // The vote count is compared last, after all three strings have matched.
        return this.voteCount == other.voteCount;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is folded with pollId and then text using 0x1F (31), and the vote
        // count is added last; a null id throws NullPointerException here.
        return Integer.hashCode(this.voteCount) + HashUtils.combineStringHash(HashUtils.combineStringHash(this.id.hashCode() * 31, 0x1F, this.pollId), 0x1F, this.text);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.begin("AgoraPollItemEntity(id=", this.id, ", pollId=", this.pollId, ", text=")
                .append(this.text).append(", voteCount=").append(this.voteCount).append(")").toString();
    }
}
