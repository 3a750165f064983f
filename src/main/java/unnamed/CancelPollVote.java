/*
 * Holds a poll id and a voted item id as an immutable pair that is equal, hashed and printed by
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CancelPollVote implements FollowerAction {
    public final String pollId;
    public final String votedItemId;

    public CancelPollVote(String str, String str2) {
        // getClass throws NullPointerException at once for a null argument, so both fields are
        // never null.
        str.getClass();
        str2.getClass();
        this.pollId = str;
        this.votedItemId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelPollVote)) {
            return false;
        }
        CancelPollVote other = (CancelPollVote) obj;
        if (!Intrinsics.areEqual(this.pollId, other.pollId)) {
            return false;
        }
        return Intrinsics.areEqual(this.votedItemId, other.votedItemId);
    }

    @Override
    public final int hashCode() {
        // Computes 31 × pollId hash + votedItemId hash, in line with equals, which compares both
        // fields.
        return this.votedItemId.hashCode() + (this.pollId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CancelPollVote(pollId=" + this.pollId + ", votedItemId=" + this.votedItemId + ")";
    }
}
