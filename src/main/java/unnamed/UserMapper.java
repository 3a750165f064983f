/*
 * Maps community user data in two steps: an API model into CommunityUserModel, with defaults for
 * missing values, and that model into UserUiModel, with flags derived from the status.
 * isRestricted decides access restriction from the status ordinal and the myself flag, and toUser
 * combines it with the block flags to get hidden and restricted.
 */
package unnamed;

import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel;
import net.daum.android.daum.features.community.model.CommunityBadge;

public abstract class UserMapper {
    /**
     * Null strings become "" and null Booleans become false. introduce, status time, admin message
     * and centre URL stay as given. (Moved here from LogAdapter, where R8 had merged it.)
     */
    public static final CommunityUserModel toModel(final CommunityUserInfoApiModel communityAuthor) {
        communityAuthor.getClass();
        String userId2;
        // The five identity and image strings get defaults, so the model never carries null for
        // them.
        String userId = userId2 = communityAuthor.getUserId();
        if (userId == null) {
            userId2 = "";
        }
        String profileId2;
        final String profileId = profileId2 = communityAuthor.getProfileId();
        if (profileId == null) {
            profileId2 = "";
        }
        String nickName2;
        final String nickName = nickName2 = communityAuthor.getNickname();
        if (nickName == null) {
            nickName2 = "";
        }
        String profileImageUrl2;
        final String profileImageUrl = profileImageUrl2 = communityAuthor.getProfileImageUrl();
        if (profileImageUrl == null) {
            profileImageUrl2 = "";
        }
        String profileImageOriginalUrl2;
        final String profileImageOriginalUrl = profileImageOriginalUrl2 = communityAuthor.getProfileImageOriginalUrl();
        if (profileImageOriginalUrl == null) {
            profileImageOriginalUrl2 = "";
        }
        CommunityBadge adInfo;
        // The badge, when present, is copied into a CommunityBadge with its type and icon URL;
        // otherwise the model's badge is null.
        if (communityAuthor.getBadge() != null) {
            adInfo = new CommunityBadge(communityAuthor.getBadge().getType(), communityAuthor.getBadge().getIconUrl());
        }
        else {
            adInfo = null;
        }
        final String introduce = communityAuthor.getIntroduction();
        final Boolean myself;
        myself = communityAuthor.getMyself();
        final boolean isMyself;
        isMyself = myself != null && myself;
        final Boolean following;
        following = communityAuthor.isFollowing();
        final boolean isFollowing;
        isFollowing = following != null && following;
        final Boolean follower;
        follower = communityAuthor.isFollower();
        final boolean isFollower;
        isFollower = follower != null && follower;
        final Boolean blocker;
        blocker = communityAuthor.isBlocker();
        final boolean isBlocker;
        isBlocker = blocker != null && blocker;
        final Boolean blocked;
        blocked = communityAuthor.isBlocked();
        // The status goes through CommunityUserStatus.parseStatus. The share URL is the href of
        // links.shareUrl only when both links and shareUrl are non-null, and null otherwise.
        return new CommunityUserModel(userId2, profileId2, nickName2, profileImageUrl2, profileImageOriginalUrl2, adInfo, introduce, isMyself, isFollowing, isFollower, isBlocker, blocked != null && blocked, communityAuthor.getRepresentativeTopicBlock(), CommunityUserStatus.parseStatus(communityAuthor.getStatus()), communityAuthor.getStatusChangedAt(), communityAuthor.getAdminMessage(), communityAuthor.getCustomerCenterUrl(), (communityAuthor.getLinks() != null && communityAuthor.getLinks().getShareUrl() != null) ? communityAuthor.getLinks().getShareUrl().getHref() : null);
    }

    /**
     * Status ordinals 3, 4 and 5 are always restricted, ordinal 2 is restricted unless myself is
     * true, and every other ordinal is not restricted.
     */
    public static final boolean isRestricted(CommunityUserModel communityUserModel) {
        communityUserModel.getClass();
        int n = communityUserModel.status.ordinal();
        if (n != 2) {
            return n == 3 || n == 4 || n == 5;
        }
        return !communityUserModel.myself;
    }

    /**
     * Carries every model field across, turning a null introduce into an empty string and the
     * badge into a BadgeUiModel, and sets blinded, withdrawn and adminDeleted by comparing the
     * status with single constants.
     */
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
        if (communityBadge != null) {
            badge = new BadgeUiModel(communityBadge.getType(), communityBadge.getIconUrl());
        } else {
            badge = null;
        }
        String introduce = communityUserModel.introduce;
        if (introduce == null) {
            introduce = "";
        }
        boolean myself = communityUserModel.myself;
        boolean isFollowing = communityUserModel.isFollowing;
        boolean isFollower = communityUserModel.isFollower;
        boolean isBlocker = communityUserModel.isBlocker;
        boolean isBlocked = communityUserModel.isBlocked;
        String representativeTopicBlock = communityUserModel.representativeTopicBlock;
        CommunityUserStatus status = communityUserModel.status;
        boolean blinded = status == CommunityUserStatus.BLIND;
        boolean withdrawn = status == CommunityUserStatus.WITHDRAWN;
        boolean adminDeleted = status == CommunityUserStatus.ADMIN_DELETED;
        // hidden differs from restricted only for a WITHDRAWN status: there isRestricted is
        // ignored for hidden but still counts toward restricted, while a blocker or blocked user
        // gets both flags whatever the status.
        boolean hidden = isBlocker || isBlocked || status != CommunityUserStatus.WITHDRAWN && UserMapper.isRestricted(communityUserModel);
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
