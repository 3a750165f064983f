package unnamed;

public abstract class UserMapper {
    public static final boolean isRestricted(CommunityUserModel communityUserModel) {
        communityUserModel.getClass();
        // Ordinals 3, 4 and 5 are always restricted; ordinal 2 is restricted only for other users,
        // never for oneself.
        int n = communityUserModel.status.ordinal();
        if (n != 2) {
            return n == 3 || n == 4 || n == 5;
        }
        return !communityUserModel.myself;
    }

    public static final UserUiModel toUser(CommunityUserModel communityUserModel) {
        communityUserModel.getClass();
        Object empty = UserUiModel.EMPTY;
        String userId = communityUserModel.userId;
        String profileId = communityUserModel.profileId;
        String nickName = communityUserModel.nickName;
        String profileImageUrl = communityUserModel.profileImageUrl;
        String profileImageOriginalUrl = communityUserModel.profileImageOriginalUrl;
        CommunityBadge communityBadge = communityUserModel.badge;
        BadgeUiModel badge;
        // The badge maps to null when absent.
        if (communityBadge != null) {
            badge = new BadgeUiModel(communityBadge.name, communityBadge.imageUrl);
        } else {
            badge = null;
        }
        String introduce = communityUserModel.introduce;
        // A null introduce becomes an empty string; other null strings pass through unchanged.
        if (introduce == null) {
            introduce = "";
        }
        boolean myself = communityUserModel.myself;
        boolean isFollowing = communityUserModel.isFollowing;
        boolean isFollower = communityUserModel.isFollower;
        boolean isBlocker = communityUserModel.isBlocker;
        boolean isBlocked = communityUserModel.isBlocked;
        String representativeTopicBlock = communityUserModel.representativeTopicBlock;
        UserStatus status = communityUserModel.status;
        boolean blinded = status == UserStatus.BLIND;
        boolean withdrawn = status == UserStatus.WITHDRAWN;
        boolean adminDeleted = status == UserStatus.ADMIN_DELETED;
        // hidden skips the status check for a withdrawn user but still honours block flags, so an
        // unblocked withdrawn user is never hidden.
        boolean hidden = isBlocker || isBlocked || status != UserStatus.WITHDRAWN && UserMapper.isRestricted(communityUserModel);
        // restricted applies block flags and the status check for every status, withdrawn
        // included.
        boolean restricted = communityUserModel.isBlocker || communityUserModel.isBlocked || UserMapper.isRestricted(communityUserModel);
        String shareUrl = communityUserModel.shareUrl;
        return new UserUiModel(userId, profileId, nickName, profileImageUrl, profileImageOriginalUrl, badge, introduce,
                myself, isFollowing, isFollower, isBlocker, isBlocked, representativeTopicBlock,
                blinded, withdrawn, adminDeleted, hidden, restricted, shareUrl);
    }

    static {
        new UserUiModel("user_001", "sample.user", "https://example.com/profile/user_001.png", null, "", 523922);
    }
}
