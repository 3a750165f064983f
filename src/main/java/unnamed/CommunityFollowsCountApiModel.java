/*
 * Immutable pair of follower and following counts, carrying a serializer annotation and a
 * companion, with value equality over both counts and a readable toString.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityFollowsCountApiModel {
    public static final CommunityFollowsCountApiModelCompanion Companion = new CommunityFollowsCountApiModelCompanion();
    public final int followerCount;
    public final int followingCount;

    // Bits of seenMask mark the fields that were present; missing ones default to 0.
    public CommunityFollowsCountApiModel(int seenMask, int followerCount, int followingCount) {
        // Example: seenMask 2 with counts 5 and 7 gives followerCount 0 and followingCount 7,
        // because only the 2 bit is set.
        if ((seenMask & 1) == 0) {
            this.followerCount = 0;
        } else {
            this.followerCount = followerCount;
        }
        if ((seenMask & 2) == 0) {
            this.followingCount = 0;
            return;
        }
        this.followingCount = followingCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityFollowsCountApiModel)) {
            return false;
        }
        CommunityFollowsCountApiModel communityFollowsCountApiModel = (CommunityFollowsCountApiModel) other;
        return this.followerCount == communityFollowsCountApiModel.followerCount && this.followingCount == communityFollowsCountApiModel.followingCount;
    }

    @Override
    public int hashCode() {
        // Computes followerCount * 31 + followingCount, so counts 3 and 4 hash to 97; models that
        // are equal always hash alike.
        return Integer.hashCode(this.followingCount) + (Integer.hashCode(this.followerCount) * 31);
    }

    @Override
    public String toString() {
        return StringTemplates.joinTwoInts(this.followerCount, this.followingCount, "CommunityFollowsCountApiModel(followerCount=", ", followingCount=", ")");
    }
}
