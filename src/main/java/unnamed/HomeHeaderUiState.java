/*
 * Holds an immutable snapshot of header display state: eleven final fields set once by the
 * constructor. The decoration item, logo url pair, icon tint and final badge may be null. New
 * states come from the static copy, which merges an existing state with replacement arguments
 * under a bitmask and then calls the constructor. equals, hashCode and toString walk the fields in
 * constructor order. The notification and the badge display type must be non-null, because equals
 * and hashCode call methods on them.
 */
package unnamed;

public final class HomeHeaderUiState {

    public final HomeNotification notification;

    public final NotificationBadgeDisplayType notificationBadgeDisplayType;

    public final int recentSpecialSearch;

    public final ContentItem deco;

    /**
     * Kept apart from deco, so a state can hold a decoration item while this flag is false.
     */
    public final boolean isShowDeco;

    public final ValidityPair logoImageUrl;

    public final IconTint specialSearchIconTint;

    public final boolean isRewardPlusVisible;

    public final boolean showRewardPlusRedDot;

    public final boolean isBotEnabled;

    public final ActionButton daumBotBadge;

    // Each bit of the mask keeps the matching value of the given state.
    public static HomeHeaderUiState copy(HomeHeaderUiState homeHeaderUiState, HomeNotification notification, NotificationBadgeDisplayType notificationBadgeDisplayType, int recentSpecialSearch, ContentItem deco, boolean isShowDeco, ValidityPair logoImageUrl, IconTint specialSearchIconTint, boolean isRewardPlusVisible, boolean showRewardPlusRedDot, boolean isBotEnabled, ActionButton daumBotBadge, int mask) {
        // Bits run 1, 2, 4 and on up to 1024 in parameter order, from notification to the final
        // badge. A clear bit takes the argument instead. For example, mask 2046 sets every bit
        // except 1, so the result takes the new notification and keeps the other ten values,
        // whatever those arguments hold.
        HomeNotification notification2;
        NotificationBadgeDisplayType notificationBadgeDisplayType2;
        int recentSpecialSearch2;
        ContentItem deco2;
        boolean isShowDeco2;
        ValidityPair logoImageUrl2;
        IconTint specialSearchIconTint2;
        boolean isRewardPlusVisible2;
        boolean showRewardPlusRedDot2;
        boolean isBotEnabled2;
        ActionButton daumBotBadge2;
        if ((mask & 1) != 0) {
            notification2 = homeHeaderUiState.notification;
        } else {
            notification2 = notification;
        }
        if ((mask & 2) != 0) {
            notificationBadgeDisplayType2 = homeHeaderUiState.notificationBadgeDisplayType;
        } else {
            notificationBadgeDisplayType2 = notificationBadgeDisplayType;
        }
        if ((mask & 4) != 0) {
            recentSpecialSearch2 = homeHeaderUiState.recentSpecialSearch;
        } else {
            recentSpecialSearch2 = recentSpecialSearch;
        }
        if ((mask & 8) != 0) {
            deco2 = homeHeaderUiState.deco;
        } else {
            deco2 = deco;
        }
        if ((mask & 16) != 0) {
            isShowDeco2 = homeHeaderUiState.isShowDeco;
        } else {
            isShowDeco2 = isShowDeco;
        }
        if ((mask & 32) != 0) {
            logoImageUrl2 = homeHeaderUiState.logoImageUrl;
        } else {
            logoImageUrl2 = logoImageUrl;
        }
        if ((mask & 64) != 0) {
            specialSearchIconTint2 = homeHeaderUiState.specialSearchIconTint;
        } else {
            specialSearchIconTint2 = specialSearchIconTint;
        }
        if ((mask & 128) != 0) {
            isRewardPlusVisible2 = homeHeaderUiState.isRewardPlusVisible;
        } else {
            isRewardPlusVisible2 = isRewardPlusVisible;
        }
        if ((mask & 256) != 0) {
            showRewardPlusRedDot2 = homeHeaderUiState.showRewardPlusRedDot;
        } else {
            showRewardPlusRedDot2 = showRewardPlusRedDot;
        }
        if ((mask & 512) != 0) {
            isBotEnabled2 = homeHeaderUiState.isBotEnabled;
        } else {
            isBotEnabled2 = isBotEnabled;
        }
        if ((mask & 1024) != 0) {
            daumBotBadge2 = homeHeaderUiState.daumBotBadge;
        } else {
            daumBotBadge2 = daumBotBadge;
        }
        // Only the constructor runs here, so nothing is checked. A null notification argument with
        // bit 1 clear goes straight into the new state.
        return new HomeHeaderUiState(notification2, notificationBadgeDisplayType2, recentSpecialSearch2, deco2, isShowDeco2, logoImageUrl2, specialSearchIconTint2, isRewardPlusVisible2, showRewardPlusRedDot2, isBotEnabled2, daumBotBadge2);
    }

    /**
     * Stores each argument as given, with no validation or copying.
     */
    public HomeHeaderUiState(HomeNotification notification, NotificationBadgeDisplayType notificationBadgeDisplayType, int recentSpecialSearch, ContentItem deco, boolean isShowDeco, ValidityPair logoImageUrl, IconTint specialSearchIconTint, boolean isRewardPlusVisible, boolean showRewardPlusRedDot, boolean isBotEnabled, ActionButton daumBotBadge) {
        this.notification = notification;
        this.notificationBadgeDisplayType = notificationBadgeDisplayType;
        this.recentSpecialSearch = recentSpecialSearch;
        this.deco = deco;
        this.isShowDeco = isShowDeco;
        this.logoImageUrl = logoImageUrl;
        this.specialSearchIconTint = specialSearchIconTint;
        this.isRewardPlusVisible = isRewardPlusVisible;
        this.showRewardPlusRedDot = showRewardPlusRedDot;
        this.isBotEnabled = isBotEnabled;
        this.daumBotBadge = daumBotBadge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeaderUiState)) {
            return false;
        }
        HomeHeaderUiState homeHeaderUiState = (HomeHeaderUiState) obj;
        // notification uses its own equals, and notificationBadgeDisplayType is compared by
        // reference. The nullable objects go through areEqual, and the int and the flags use !=.
        if (!this.notification.equals(homeHeaderUiState.notification)) {
            return false;
        }
        if (this.notificationBadgeDisplayType != homeHeaderUiState.notificationBadgeDisplayType) {
            return false;
        }
        if (this.recentSpecialSearch != homeHeaderUiState.recentSpecialSearch) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.deco, homeHeaderUiState.deco)) {
            return false;
        }
        if (this.isShowDeco != homeHeaderUiState.isShowDeco) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.logoImageUrl, homeHeaderUiState.logoImageUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.specialSearchIconTint, homeHeaderUiState.specialSearchIconTint)) {
            return false;
        }
        if (this.isRewardPlusVisible != homeHeaderUiState.isRewardPlusVisible) {
            return false;
        }
        if (this.showRewardPlusRedDot != homeHeaderUiState.showRewardPlusRedDot) {
            return false;
        }
        if (this.isBotEnabled != homeHeaderUiState.isBotEnabled) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.daumBotBadge, homeHeaderUiState.daumBotBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total multiplied by 31, in constructor order, with null
        // objects adding 0. The notification adds only Integer.hashCode of its count, so two
        // notifications with the same count add the same amount here.
        int i = Integer.hashCode(this.notification.count) * 31;
        int i1 = (this.notificationBadgeDisplayType.hashCode() + i) * 31;
        // The int and every boolean flag are mixed in through helpers that are handed the 31
        // multiplier along with the running total.
        int iCombine = StringBuilderUtils.combine(this.recentSpecialSearch, i1, 31);
        ContentItem contentItem = this.deco;
        int hash = HashUtils.hashWithFlag((iCombine + (contentItem == null ? 0 : contentItem.hashCode())) * 31, 31, this.isShowDeco);
        ValidityPair validityPair = this.logoImageUrl;
        int i2 = (hash + (validityPair == null ? 0 : validityPair.hashCode())) * 31;
        IconTint iconTint = this.specialSearchIconTint;
        int hash2 = HashUtils.hashWithFlag(HashUtils.hashWithFlag(HashUtils.hashWithFlag((i2 + (iconTint == null ? 0 : iconTint.hashCode())) * 31, 31, this.isRewardPlusVisible), 31, this.showRewardPlusRedDot), 31, this.isBotEnabled);
        ActionButton actionButton = this.daumBotBadge;
        return hash2 + (actionButton != null ? actionButton.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int is rendered first through a helper given the RecentSpecialSearch(value= prefix
        // and the ) suffix. It is then appended after its label.
        String str = FragmentEffectUtils.concatWithIntAndSuffix(this.recentSpecialSearch, "RecentSpecialSearch(value=", ")");
        StringBuilder stringBuilder = new StringBuilder("HomeHeaderUiState(notification=");
        stringBuilder.append(this.notification);
        stringBuilder.append(", notificationBadgeDisplayType=");
        stringBuilder.append(this.notificationBadgeDisplayType);
        stringBuilder.append(", recentSpecialSearch=");
        stringBuilder.append(str);
        stringBuilder.append(", deco=");
        stringBuilder.append(this.deco);
        stringBuilder.append(", isShowDeco=");
        stringBuilder.append(this.isShowDeco);
        stringBuilder.append(", logoImageUrl=");
        stringBuilder.append(this.logoImageUrl);
        stringBuilder.append(", specialSearchIconTint=");
        stringBuilder.append(this.specialSearchIconTint);
        stringBuilder.append(", isRewardPlusVisible=");
        stringBuilder.append(this.isRewardPlusVisible);
        stringBuilder.append(", showRewardPlusRedDot=");
        // This helper is given the red-dot flag, the next label, the bot flag and the last label.
        // After it, only the badge value and the closing parenthesis are appended.
        HashUtils.appendFlagPair(stringBuilder, this.showRewardPlusRedDot, ", isBotEnabled=", this.isBotEnabled, ", daumBotBadge=");
        return stringBuilder.append(this.daumBotBadge).append(")").toString();
    }
}
