/*
 * Immutable value holding one community user's profile, relationship flags and moderation status.
 * The short constructor fills skipped arguments from defaultsMask and always leaves adminMessage
 * and customerCenterUrl null before delegating to the full one. The full constructor rejects nulls
 * in six required fields. equals compares all eighteen fields, hashCode mixes the same eighteen
 * with the multiply-by-31 scheme, and toString prints them in constructor-parameter order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.features.community.model.CommunityBadge;

public final class CommunityUserModel {
    /**
     * Nullable; compared and hashed like the other optional fields, with null hashing to 0.
     */
    public final CommunityBadge badge;
    public final String introduce;
    /**
     * isBlocked and isBlocker are separate flags; the short constructor can default only
     * isBlocker, to false.
     */
    public final boolean isBlocked;
    public final boolean isBlocker;
    public final boolean isFollower;
    public final boolean isFollowing;
    /**
     * Defaults to false under mask bit 0x80 in the short constructor.
     */
    public final boolean myself;
    public final String nickName;
    /**
     * Required; the short constructor replaces it with an empty string under mask bit 2.
     */
    public final String profileId;
    public final String profileImageOriginalUrl;
    public final String profileImageUrl;
    public final String representativeTopicBlock;
    /**
     * Required, and compared by reference in equals, so equal statuses must be the same instance.
     */
    public final CommunityUserStatus status;
    public final String userId;
    /**
     * adminMessage and customerCenterUrl can be non-null only through the full constructor.
     */
    public final String adminMessage;
    public final String customerCenterUrl;
    /**
     * Nullable; mask bit 0x20000 forces it to null in the short constructor.
     */
    public final String shareUrl;
    public final String statusChangedAt;

    // Bits of defaultsMask select default values for profileId, myself, isBlocker and shareUrl
    public CommunityUserModel(final String userId, final String profileId, final String nickName, final String profileImageUrl, final String profileImageOriginalUrl, final CommunityBadge badge, final String introduce, final boolean myself, final boolean isFollowing, final boolean isFollower, final boolean isBlocker, final boolean isBlocked, final String representativeTopicBlock, final CommunityUserStatus status, final String statusChangedAt, final String shareUrl, final int defaultsMask) {
        // Example: defaultsMask 0x82 passes "" for profileId and false for myself, while isBlocker
        // and shareUrl stay as given; bits other than the four tested are ignored. adminMessage
        // and customerCenterUrl are always passed as null here.
        this(userId, (defaultsMask & 2) != 0 ? "" : profileId, nickName, profileImageUrl, profileImageOriginalUrl, badge, introduce, (defaultsMask & 0x80) != 0 ? false : myself, isFollowing, isFollower,
                (defaultsMask & 0x400) != 0 ? false : isBlocker, isBlocked, representativeTopicBlock, status, statusChangedAt, null, null, (defaultsMask & 0x20000) != 0 ? null : shareUrl);
    }

    public CommunityUserModel(final String userId, final String profileId, final String nickName, final String profileImageUrl, final String profileImageOriginalUrl, final CommunityBadge badge, final String introduce, final boolean myself, final boolean isFollowing, final boolean isFollower, final boolean isBlocker, final boolean isBlocked, final String representativeTopicBlock, final CommunityUserStatus status, final String statusChangedAt, final String adminMessage, final String customerCenterUrl, final String shareUrl) {
        // Each getClass call throws NullPointerException for a null argument, so userId,
        // profileId, nickName, both image URLs and status are never null; the remaining object
        // fields may be.
        userId.getClass();
        profileId.getClass();
        nickName.getClass();
        profileImageUrl.getClass();
        profileImageOriginalUrl.getClass();
        status.getClass();
        this.userId = userId;
        this.profileId = profileId;
        this.nickName = nickName;
        this.profileImageUrl = profileImageUrl;
        this.profileImageOriginalUrl = profileImageOriginalUrl;
        this.badge = badge;
        this.introduce = introduce;
        this.myself = myself;
        this.isFollowing = isFollowing;
        this.isFollower = isFollower;
        this.isBlocker = isBlocker;
        this.isBlocked = isBlocked;
        this.representativeTopicBlock = representativeTopicBlock;
        this.status = status;
        this.statusChangedAt = statusChangedAt;
        this.adminMessage = adminMessage;
        this.customerCenterUrl = customerCenterUrl;
        this.shareUrl = shareUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityUserModel)) {
            return false;
        }
        final CommunityUserModel communityUserModel = (CommunityUserModel)o;
        if (!Intrinsics.areEqual(this.userId, communityUserModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, communityUserModel.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, communityUserModel.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImageUrl, communityUserModel.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImageOriginalUrl, communityUserModel.profileImageOriginalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, communityUserModel.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduce, communityUserModel.introduce)) {
            return false;
        }
        // The five booleans are compared directly, while the nullable strings and badge go through
        // the null-tolerant areEqual.
        if (this.myself != communityUserModel.myself) {
            return false;
        }
        if (this.isFollowing != communityUserModel.isFollowing) {
            return false;
        }
        if (this.isFollower != communityUserModel.isFollower) {
            return false;
        }
        if (this.isBlocker != communityUserModel.isBlocker) {
            return false;
        }
        if (this.isBlocked != communityUserModel.isBlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeTopicBlock, communityUserModel.representativeTopicBlock)) {
            return false;
        }
        if (this.status != communityUserModel.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusChangedAt, communityUserModel.statusChangedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adminMessage, communityUserModel.adminMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerCenterUrl, communityUserModel.customerCenterUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUrl, communityUserModel.shareUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Despite its name, this local holds the running hash of the first five required fields,
        // already multiplied by 31 for the next term; these fields need no null check because the
        // constructor rejected nulls.
        final int profileImageOriginalUrl = ((((this.userId.hashCode() * 31 + this.profileId.hashCode()) * 31 + this.nickName.hashCode()) * 31
                + this.profileImageUrl.hashCode()) * 31 + this.profileImageOriginalUrl.hashCode()) * 31;
        // Starts at 0 and stays 0 when shareUrl is null, so a null shareUrl adds nothing to the
        // final sum.
        int hashCode = 0;
        final CommunityBadge badge = this.badge;
        final int n2 = (profileImageOriginalUrl + (badge == null ? 0 : badge.hashCode())) * 31;
        final String introduce = this.introduce;
        int n5 = (n2 + (introduce == null ? 0 : introduce.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any one flag
        // changes the hash.
        n5 = ((((n5 + Boolean.hashCode(this.myself)) * 31 + Boolean.hashCode(this.isFollowing)) * 31 + Boolean.hashCode(this.isFollower)) * 31
                + Boolean.hashCode(this.isBlocker)) * 31 + Boolean.hashCode(this.isBlocked);
        // This extra multiply makes room for representativeTopicBlock, keeping one multiply per
        // field.
        n5 *= 31;
        final String representativeTopicBlock = this.representativeTopicBlock;
        final int n10 = (n5 + (representativeTopicBlock == null ? 0 : representativeTopicBlock.hashCode())) * 31;
        // status is hashed without a null check because the full constructor rejects a null
        // status.
        final int hashCode3 = (this.status.hashCode() + n10) * 31;
        final String statusChangedAt = this.statusChangedAt;
        final int hashCode4 = (hashCode3 + (statusChangedAt == null ? 0 : statusChangedAt.hashCode())) * 31;
        final String adminMessage = this.adminMessage;
        final int n11 = (hashCode4 + (adminMessage == null ? 0 : adminMessage.hashCode())) * 31;
        final String customerCenterUrl = this.customerCenterUrl;
        final int hashCode5 = (n11 + (customerCenterUrl == null ? 0 : customerCenterUrl.hashCode())) * 31;
        final String shareUrl = this.shareUrl;
        if (shareUrl != null) {
            hashCode = shareUrl.hashCode();
        }
        return hashCode5 + hashCode;
    }

    @Override
    public final String toString() {
        // Null optional fields print as the text null through string concatenation.
        return "CommunityUserModel(userId=" + this.userId + ", profileId=" + this.profileId + ", nickName=" + this.nickName
                + ", profileImageUrl=" + this.profileImageUrl + ", profileImageOriginalUrl=" + this.profileImageOriginalUrl
                + ", badge=" + this.badge + ", introduce=" + this.introduce + ", myself=" + this.myself
                + ", isFollowing=" + this.isFollowing + ", isFollower=" + this.isFollower + ", isBlocker=" + this.isBlocker
                + ", isBlocked=" + this.isBlocked + ", representativeTopicBlock=" + this.representativeTopicBlock
                + ", status=" + this.status + ", statusChangedAt=" + this.statusChangedAt + ", adminMessage=" + this.adminMessage
                + ", customerCenterUrl=" + this.customerCenterUrl + ", shareUrl=" + this.shareUrl + ")";
    }
}
