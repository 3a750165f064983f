/*
 * An immutable user profile model holding nineteen constructor values plus followButtonTextRes,
 * which is derived from isFollower. A short constructor builds a model from five values and a mask
 * that picks defaults, and EMPTY is that constructor with every mask bit set. copy rebuilds a
 * model with follow and unknown flags changed, and the full constructor derives the button text
 * again. equals, hashCode and toString cover the nineteen constructor values but not
 * followButtonTextRes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.R;

public final class UserUiModel {
    /**
     * 524287 sets bits 0 through 18, so userId, nickName, profileImageUrl and introduce become
     * empty strings, and badge, mainTopic and shareUrl become null.
     */
    public static final UserUiModel EMPTY = new UserUiModel(null, null, null, null, null, 524287);
    public final String userId;
    public final String profileId;
    public final String nickName;
    public final String profileImageUrl;
    public final String profileImageOriginalUrl;
    public final BadgeUiModel badge;
    public final String introduce;
    public final boolean myself;
    public final boolean isFollowing;
    public final boolean isFollower;
    public final boolean isBlocker;
    public final boolean isBlocked;
    public final String mainTopic;
    public final boolean isBlind;
    public final boolean isWithdrawn;
    public final boolean isAdminDeleted;
    public final boolean isAuthorPostHidden;
    public final boolean isUnknown;
    public final String shareUrl;
    /**
     * Set once in the full constructor from isFollower; equals and hashCode leave it out because
     * it always follows from that flag.
     */
    public final int followButtonTextRes;

    // mask marks the parameters that take their default values.
    public UserUiModel(String userId, String nickName, String profileImageUrl, BadgeUiModel badge, String introduce,
            int mask) {
        // The mask bits match the full constructor's positions: 1 for userId, 4 for nickName, 8
        // for profileImageUrl, 0x20 for badge, 0x40 for introduce, 0x1000 for mainTopic and
        // 0x40000 for shareUrl. mainTopic and shareUrl become null when their bit is set and take
        // a fixed string when it is clear. profileId and profileImageOriginalUrl are always empty
        // strings, and the booleans are always false. With mask 1, for example, userId becomes an
        // empty string and every other given value is kept.
        this((mask & 1) != 0 ? "" : userId, "", (mask & 4) != 0 ? "" : nickName,
                (mask & 8) != 0 ? "" : profileImageUrl, "", (mask & 0x20) != 0 ? null : badge,
                (mask & 0x40) != 0 ? "" : introduce, false, false, false, false, false,
                (mask & 0x1000) != 0 ? null : "두바이쫀득쿠키", false, false, false, false,
                false, (mask & 0x40000) == 0 ? "https://portal.example" : null);
    }

    // Copies the model; mask bits keep the current isFollowing, isFollower and isUnknown values.
    public static UserUiModel copy(UserUiModel model, boolean isFollowing, int mask) {
        // Without bit 0x200 isFollower is forced to true, and without 0x20000 isUnknown is forced
        // to true. Mask 0x300, for example, keeps both follow flags from the model, ignores the
        // isFollowing argument and sets isUnknown to true.
        boolean following = (mask & 0x100) != 0 ? model.isFollowing : isFollowing;
        boolean follower = (mask & 0x200) != 0 ? model.isFollower : true;
        boolean unknown = (mask & 0x20000) != 0 ? model.isUnknown : true;
        // The full constructor works out followButtonTextRes again, so a copy whose isFollower is
        // forced to true gets follow_back.
        return new UserUiModel(model.userId, model.profileId, model.nickName, model.profileImageUrl,
                model.profileImageOriginalUrl, model.badge, model.introduce, model.myself, following, follower,
                model.isBlocker, model.isBlocked, model.mainTopic, model.isBlind, model.isWithdrawn,
                model.isAdminDeleted, model.isAuthorPostHidden, unknown, model.shareUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserUiModel)) {
            return false;
        }
        UserUiModel other = (UserUiModel) o;
        // Fields are checked in declaration order, and Intrinsics.areEqual treats two nulls as
        // equal, which matters for the nullable badge, mainTopic and shareUrl.
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileId, other.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, other.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageOriginalUrl, other.profileImageOriginalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, other.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(introduce, other.introduce)) {
            return false;
        }
        if (myself != other.myself) {
            return false;
        }
        if (isFollowing != other.isFollowing) {
            return false;
        }
        if (isFollower != other.isFollower) {
            return false;
        }
        if (isBlocker != other.isBlocker) {
            return false;
        }
        if (isBlocked != other.isBlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(mainTopic, other.mainTopic)) {
            return false;
        }
        if (isBlind != other.isBlind) {
            return false;
        }
        if (isWithdrawn != other.isWithdrawn) {
            return false;
        }
        if (isAdminDeleted != other.isAdminDeleted) {
            return false;
        }
        if (isAuthorPostHidden != other.isAuthorPostHidden) {
            return false;
        }
        if (isUnknown != other.isUnknown) {
            return false;
        }
        if (!Intrinsics.areEqual(shareUrl, other.shareUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId, profileId, nickName, profileImageUrl, profileImageOriginalUrl and introduce are
        // hashed without null checks, so a null in any of them throws NullPointerException here.
        // badge, mainTopic and shareUrl hash a null as 0.
        int hash = ((((userId.hashCode() * 31 + profileId.hashCode()) * 31 + nickName.hashCode()) * 31
                + profileImageUrl.hashCode()) * 31 + profileImageOriginalUrl.hashCode()) * 31;
        BadgeUiModel badge = this.badge;
        int hash1 = ((((((hash + (badge == null ? 0 : badge.hashCode())) * 31 + introduce.hashCode()) * 31
                + Boolean.hashCode(myself)) * 31 + Boolean.hashCode(isFollowing)) * 31 + Boolean.hashCode(isFollower)) * 31
                + Boolean.hashCode(isBlocker)) * 31 + Boolean.hashCode(isBlocked);
        String mainTopic = this.mainTopic;
        // The same multiply-by-31 fold continues through the later flags. The last *31 shifts the
        // total before the shareUrl hash is added.
        int hash2 = ((((((hash1 * 31 + (mainTopic == null ? 0 : mainTopic.hashCode())) * 31 + Boolean.hashCode(isBlind)) * 31
                + Boolean.hashCode(isWithdrawn)) * 31 + Boolean.hashCode(isAdminDeleted)) * 31
                + Boolean.hashCode(isAuthorPostHidden)) * 31 + Boolean.hashCode(isUnknown)) * 31;
        String shareUrl = this.shareUrl;
        return hash2 + (shareUrl != null ? shareUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // toString lists the nineteen constructor values in declaration order and leaves out
        // followButtonTextRes.
        return "UserUiModel(userId=" + userId + ", profileId=" + profileId + ", nickName=" + nickName
                + ", profileImageUrl=" + profileImageUrl + ", profileImageOriginalUrl=" + profileImageOriginalUrl
                + ", badge=" + badge + ", introduce=" + introduce + ", myself=" + myself + ", isFollowing=" + isFollowing
                + ", isFollower=" + isFollower + ", isBlocker=" + isBlocker + ", isBlocked=" + isBlocked
                + ", mainTopic=" + mainTopic + ", isBlind=" + isBlind + ", isWithdrawn=" + isWithdrawn
                + ", isAdminDeleted=" + isAdminDeleted + ", isAuthorPostHidden=" + isAuthorPostHidden
                + ", isUnknown=" + isUnknown + ", shareUrl=" + shareUrl + ")";
    }

    public UserUiModel(String userId, String profileId, String nickName, String profileImageUrl,
            String profileImageOriginalUrl, BadgeUiModel badge, String introduce, boolean myself,
            boolean isFollowing, boolean isFollower, boolean isBlocker, boolean isBlocked, String mainTopic,
            boolean isBlind, boolean isWithdrawn, boolean isAdminDeleted, boolean isAuthorPostHidden,
            boolean isUnknown, String shareUrl) {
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
        this.mainTopic = mainTopic;
        this.isBlind = isBlind;
        this.isWithdrawn = isWithdrawn;
        this.isAdminDeleted = isAdminDeleted;
        this.isAuthorPostHidden = isAuthorPostHidden;
        this.isUnknown = isUnknown;
        this.shareUrl = shareUrl;
        // A follower gets the follow_back string resource, and anyone else gets follow.
        followButtonTextRes = isFollower ? R.string.follow_back : R.string.follow;
    }
}
