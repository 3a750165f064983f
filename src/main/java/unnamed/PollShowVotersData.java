/*
 * Value pair naming the post and the poll whose voters should be shown. Equality compares both ids
 * null-safely. hashCode dereferences both ids, so they must be non-null there. For example, postId
 * "a" (hash 97) and pollId "b" (hash 98) hash to 97 * 31 + 98 = 3105.
 */
package unnamed;

public final class PollShowVotersData implements ModifierHolder {

    public final String postId;

    public final String pollId;

    public PollShowVotersData(String postId, String pollId) {
        this.postId = postId;
        this.pollId = pollId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollShowVotersData)) {
            return false;
        }
        PollShowVotersData pollShowVotersData = (PollShowVotersData) other;
        return Intrinsics.areEqual(this.postId, pollShowVotersData.postId) && Intrinsics.areEqual(this.pollId, pollShowVotersData.pollId);
    }

    @Override
    public final int hashCode() {
        return this.pollId.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("PollShowVoters(postId=", this.postId, ", pollId=", this.pollId, ")");
    }
}
