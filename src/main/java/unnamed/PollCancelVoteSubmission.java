/*
 * Carries the poll id and the voted item id for cancelling a vote, and is compared and hashed by
 * both fields.
 */
package unnamed;

public final class PollCancelVoteSubmission implements ViewableState {
    public final String pollId;
    public final String votedItemId;

    public PollCancelVoteSubmission(String pollId, String votedItemId) {
        // Both ids are checked for null first, throwing NullPointerException before any field is
        // set.
        pollId.getClass();
        votedItemId.getClass();
        this.pollId = pollId;
        this.votedItemId = votedItemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollCancelVoteSubmission)) {
            return false;
        }
        PollCancelVoteSubmission pollCancelVoteSubmission = (PollCancelVoteSubmission) obj;
        if (!Intrinsics.areEqual(this.pollId, pollCancelVoteSubmission.pollId) || !Intrinsics.areEqual(this.votedItemId, pollCancelVoteSubmission.votedItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // pollId is weighted by 31; for example, ids "a" and "b" hash to 97 * 31 + 98 = 3105.
        return this.votedItemId.hashCode() + (this.pollId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text label differs from the class name, so output shows
        // UpdateSubmissionPostPollCancelVote.
        return StringBuilderUtils.concat("UpdateSubmissionPostPollCancelVote(pollId=", this.pollId, ", votedItemId=", this.votedItemId, ")");
    }
}
