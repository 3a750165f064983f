/*
 * Event carrying the post id and user id of a repost menu click, with value equality over both
 * ids.
 */
package unnamed;

public final class RepostMenuClick implements DeleteEvent {
    public final String postId;
    public final String userId;

    public RepostMenuClick(String str, String str2) {
        // Both ids are null-checked here, so equals and hashCode can use them without null
        // handling.
        str.getClass();
        str2.getClass();
        this.postId = str;
        this.userId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepostMenuClick)) {
            return false;
        }
        RepostMenuClick repostMenuClick = (RepostMenuClick) obj;
        if (!PlatformKt.areEqual(this.postId, repostMenuClick.postId)) {
            return false;
        }
        return PlatformKt.areEqual(this.userId, repostMenuClick.userId);
    }

    @Override
    public final int hashCode() {
        // The hash is the user id hash plus 31 times the post id hash, over the same two fields
        // that equals compares.
        return this.userId.hashCode() + (this.postId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatFour("RepostMenuClick(postId=", this.postId, ", userId=", this.userId, ")");
    }
}
