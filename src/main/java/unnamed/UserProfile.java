/*
 * Immutable user profile record with ids, display fields, five relationship flags, a badge, status
 * fields and a share URL. Only userId, profileId and status go through the constructor's not-null
 * check, and the other references may be null. equals compares every field in declaration order.
 * hashCode folds them in the same order with 31 and treats a null as 0. toString labels the record
 * AgoraUserEntity and prints userId as id and isMyself as myself, so its labels do not all match
 * the field names.
 */
package unnamed;

public final class UserProfile {
    public final String userId;
    public final String profileId;
    public final String nickName;
    public final String profileImageUrl;
    public final String profileImageOriginalUrl;
    public final String introduce;
    public final boolean isMyself;
    public final boolean isFollowing;
    public final boolean isFollower;
    public final boolean isBlocker;
    public final boolean isBlocked;
    public final String representativeTopic;
    public final UserBadge badge;
    public final String status;
    public final String statusChangedAt;
    public final String shareUrl;
    public UserProfile(String userId, String profileId, String nickName, String profileImageUrl, String profileImageOriginalUrl, String introduce, boolean isMyself, boolean isFollowing, boolean isFollower, boolean isBlocker, boolean isBlocked, String representativeTopic, UserBadge badge, String status, String statusChangedAt, String shareUrl) {
        // The three required fields go to the not-null check; nickname, images, introduction,
        // topic, badge, status time and share URL are not checked.
        HashUtils.checkAllNotNull(userId, profileId, status);
        this.userId = userId;
        this.profileId = profileId;
        this.nickName = nickName;
        this.profileImageUrl = profileImageUrl;
        this.profileImageOriginalUrl = profileImageOriginalUrl;
        this.introduce = introduce;
        this.isMyself = isMyself;
        this.isFollowing = isFollowing;
        this.isFollower = isFollower;
        this.isBlocker = isBlocker;
        this.isBlocked = isBlocked;
        this.representativeTopic = representativeTopic;
        this.badge = badge;
        this.status = status;
        this.statusChangedAt = statusChangedAt;
        this.shareUrl = shareUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        // Fields are compared in declaration order, and the first difference returns false without
        // checking the rest.
        if (!UiComposablesKt.areEqual(this.userId, userProfile.userId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.profileId, userProfile.profileId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.nickName, userProfile.nickName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.profileImageUrl, userProfile.profileImageUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.profileImageOriginalUrl, userProfile.profileImageOriginalUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.introduce, userProfile.introduce)) {
            return false;
        }
        // The flags are primitives and are compared directly with ==.
        if (this.isMyself != userProfile.isMyself) {
            return false;
        }
        if (this.isFollowing != userProfile.isFollowing) {
            return false;
        }
        if (this.isFollower != userProfile.isFollower) {
            return false;
        }
        if (this.isBlocker != userProfile.isBlocker) {
            return false;
        }
        if (this.isBlocked != userProfile.isBlocked) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.representativeTopic, userProfile.representativeTopic)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.badge, userProfile.badge)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.status, userProfile.status)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.statusChangedAt, userProfile.statusChangedAt)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.shareUrl, userProfile.shareUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // userId and profileId, the fields sent to the constructor's not-null check, are hashed
        // with no null test.
        int hash = HashUtils.addStringHash(this.userId.hashCode() * 31, 31, this.profileId);
        String nickName = this.nickName;
        // Each nullable field adds 0 when null, and the sum is then multiplied by 31 for the next
        // field; a null nickName therefore only multiplies the running hash.
        int hash1 = (hash + (nickName == null ? 0 : nickName.hashCode())) * 31;
        String profileImageUrl = this.profileImageUrl;
        int hash2 = (hash1 + (profileImageUrl == null ? 0 : profileImageUrl.hashCode())) * 31;
        String profileImageOriginalUrl = this.profileImageOriginalUrl;
        int hash3 = (hash2 + (profileImageOriginalUrl == null ? 0 : profileImageOriginalUrl.hashCode())) * 31;
        String introduce = this.introduce;
        // The five flags are folded in one nested call, starting with isMyself innermost, so they
        // keep field order.
        int flagsHash = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash((hash3 + (introduce == null ? 0 : introduce.hashCode())) * 31, 31, this.isMyself), 31, this.isFollowing), 31, this.isFollower), 31, this.isBlocker), 31, this.isBlocked);
        String representativeTopic = this.representativeTopic;
        int hash4 = (flagsHash + (representativeTopic == null ? 0 : representativeTopic.hashCode())) * 31;
        UserBadge badge = this.badge;
        // status is hashed like the ids, without a null test, after the badge term is multiplied
        // in.
        int statusHash = HashUtils.addStringHash((hash4 + (badge == null ? 0 : badge.hashCode())) * 31, 31, this.status);
        String statusChangedAt = this.statusChangedAt;
        int hash5 = (statusHash + (statusChangedAt == null ? 0 : statusChangedAt.hashCode())) * 31;
        String shareUrl = this.shareUrl;
        // The last field is added without a final multiply by 31.
        return hash5 + (shareUrl != null ? shareUrl.hashCode() : 0);
    }

    public final String toString() {
        // Going by the arguments, each helper call takes a value, a label, a value and the next
        // label, in print order.
        StringBuilder builder = StringConcat.newBuilder("AgoraUserEntity(id=", this.userId, ", profileId=", this.profileId, ", nickName=");
        StringBuilderUtils.appendPair(builder, this.nickName, ", profileImageUrl=", this.profileImageUrl, ", profileImageOriginalUrl=");
        StringBuilderUtils.appendPair(builder, this.profileImageOriginalUrl, ", introduce=", this.introduce, ", myself=");
        HashUtils.appendBooleanPairs(builder, this.isMyself, ", isFollowing=", this.isFollowing, ", isFollower=");
        HashUtils.appendBooleanPairs(builder, this.isFollower, ", isBlocker=", this.isBlocker, ", isBlocked=");
        // isBlocked is appended after the label that the previous helper call wrote.
        builder.append(this.isBlocked);
        builder.append(", representativeTopic=");
        builder.append(this.representativeTopic);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusChangedAt=");
        // The final helper appends statusChangedAt, the share URL label and value, and the closing
        // parenthesis, and returns the finished string.
        return StringBuilderUtils.appendPairAndBuild(builder, this.statusChangedAt, ", shareUrl=", this.shareUrl, ")");
    }
}
