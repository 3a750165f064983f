/*
 * Immutable like state for one piece of community content and one user, built by a serializer that
 * passes a bitmask of the fields it read. It compares and hashes by all four fields and prints
 * them in a readable form.
 */
package unnamed;

import android.annotation.SuppressLint;

@SerialModel
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunityContentLikeStatus {
    public static final CommunityContentLikeStatusCompanion Companion = new CommunityContentLikeStatusCompanion();
    public final String contentId;
    public final boolean isLiked;
    public final long likeCount;
    public final String userId;

    // i is a presence mask with one bit per field, and only 15 (binary 1111, all four set) is
    // accepted. With i = 7 the likeCount bit 8 is missing, so the descriptor-based error path runs
    // instead of assigning the fields.
    public CommunityContentLikeStatus(int i, String str, String str2, boolean z, long j) {
        if (15 == (i & 15)) {
            this.contentId = str;
            this.userId = str2;
            this.isLiked = z;
            this.likeCount = j;
            return;
        }
        ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 15, CommunityLikeStatusSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityContentLikeStatus)) {
            return false;
        }
        CommunityContentLikeStatus communityContentLikeStatus = (CommunityContentLikeStatus) obj;
        if (!Checks.areEqual(this.contentId, communityContentLikeStatus.contentId)) {
            return false;
        }
        if (!Checks.areEqual(this.userId, communityContentLikeStatus.userId)) {
            return false;
        }
        if (this.isLiked != communityContentLikeStatus.isLiked) {
            return false;
        }
        return this.likeCount == communityContentLikeStatus.likeCount;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so two equal objects always produce
        // the same hash.
        int m = HashMixer.mixBoolean(HashMixer.mixString(this.contentId.hashCode() * 31, 31, this.userId), 31, this.isLiked);
        return Long.hashCode(this.likeCount) + m;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builderOf("CommunityContentLikeStatusApiModel(contentId=", this.contentId, ", userId=", this.userId, ", isLiked=");
        builder.append(this.isLiked);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(")");
        return builder.toString();
    }
}
