/*
 * A poll action that cancels a vote, identified by post, poll and voted item ids plus the item's
 * text. The values are fixed at construction, and equals, hashCode and toString use all four.
 */
package unnamed;

public final class PollCancelVote implements PollAction {
    public final String postId;

    public PollCancelVote(final String postId, final String pollId, final String votedItemId, final String votedItemText) {
        // The three ids go through HashUtils.requireNonBlank before any field is set.
        // votedItemText is not passed to it.
        HashUtils.requireNonBlank(postId, pollId, votedItemId);
        this.postId = postId;
        this.pollId = pollId;
        this.votedItemId = votedItemId;
        this.votedItemText = votedItemText;
    }

    public final String pollId;
    public final String votedItemId;
    public final String votedItemText;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PollCancelVote) {
            final PollCancelVote pollCancelVote = (PollCancelVote)other;
            return UiComposablesKt.areEqual(this.postId, pollCancelVote.postId) && UiComposablesKt.areEqual(this.pollId, pollCancelVote.pollId) && UiComposablesKt.areEqual(this.votedItemId, pollCancelVote.votedItemId) && this.votedItemText.equals(pollCancelVote.votedItemText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash of votedItemText is added to the mixed id hash without another multiplication
        // by 31.
        return this.votedItemText.hashCode() + HashUtils.mixHash(HashUtils.mixHash(postId.hashCode() * 31, 31, pollId), 31, votedItemId);
    }

    @Override
    public final String toString() {
        return StringUtil.joinFields(AncestorKeyFactory.concat("PollCancelVote(postId=", this.postId, ", pollId=", this.pollId, ", votedItemId="), votedItemId, ", votedItemText=", votedItemText, ")");
    }
}
