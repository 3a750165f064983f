/*
 * Holds the immutable display data for a side menu: login and profile details, badge and
 * visibility flags, mail and cafe tab strings and links, and a notice title and links. All twenty
 * fields are set once in the constructor, and equals, hashCode and toString each cover all twenty.
 * Adding or removing a field means updating the constructor and all three of those methods in
 * step, in the same declaration order.
 */
package unnamed;

public final class SideMenuUiState {
    public final boolean isLogin;
    public final String loginId;
    public final String nickName;
    public final String profileContentDesc;
    public final String profileImageUrl;
    public final boolean isZzimBadgeVisible;
    public final boolean isMailTabBadgeVisible;
    public final boolean isMailDormantVisible;
    public final String mailTabBadgeString;
    public final String mailTabContentDesc;
    public final String mailTabUrl;
    public final boolean isCafeTabBadgeVisible;
    public final String cafeTabBadgeString;
    public final String cafeTabContentDesc;
    public final String cafeTabUrl;
    public final String noticeHomeUrl;
    public final String noticeItemTitle;
    public final String noticeItemUrl;
    public final boolean isNoticeItemVisible;
    public final boolean isNewNoticeVisible;

    public SideMenuUiState(boolean isLogin, String loginId, String nickName, String profileContentDesc, String profileImageUrl, boolean isZzimBadgeVisible, boolean isMailTabBadgeVisible, boolean isMailDormantVisible, String mailTabBadgeString, String mailTabContentDesc, String mailTabUrl, boolean isCafeTabBadgeVisible, String cafeTabBadgeString, String cafeTabContentDesc, String cafeTabUrl, String noticeHomeUrl, String noticeItemTitle, String noticeItemUrl, boolean isNoticeItemVisible, boolean isNewNoticeVisible) {
        // Five of the string values are passed to NullChecks.requireAllNonNull before any field is
        // assigned.
        NullChecks.requireAllNonNull(mailTabBadgeString, mailTabUrl, cafeTabBadgeString, cafeTabUrl, noticeHomeUrl);
        this.isLogin = isLogin;
        this.loginId = loginId;
        this.nickName = nickName;
        this.profileContentDesc = profileContentDesc;
        this.profileImageUrl = profileImageUrl;
        this.isZzimBadgeVisible = isZzimBadgeVisible;
        this.isMailTabBadgeVisible = isMailTabBadgeVisible;
        this.isMailDormantVisible = isMailDormantVisible;
        this.mailTabBadgeString = mailTabBadgeString;
        this.mailTabContentDesc = mailTabContentDesc;
        this.mailTabUrl = mailTabUrl;
        this.isCafeTabBadgeVisible = isCafeTabBadgeVisible;
        this.cafeTabBadgeString = cafeTabBadgeString;
        this.cafeTabContentDesc = cafeTabContentDesc;
        this.cafeTabUrl = cafeTabUrl;
        this.noticeHomeUrl = noticeHomeUrl;
        this.noticeItemTitle = noticeItemTitle;
        this.noticeItemUrl = noticeItemUrl;
        this.isNoticeItemVisible = isNoticeItemVisible;
        this.isNewNoticeVisible = isNewNoticeVisible;
    }

    /**
     * Compares all twenty fields. loginId, nickName, profileContentDesc, mailTabContentDesc,
     * cafeTabContentDesc and noticeItemTitle call equals on this object's value, so a null in any
     * of them throws a NullPointerException. The other strings go through
     * UiComposablesKt.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // Any object that is not a SideMenuUiState, including null, compares unequal.
        if (!(obj instanceof SideMenuUiState)) {
            return false;
        }
        SideMenuUiState sideMenuUiState = (SideMenuUiState) obj;
        return this.isLogin == sideMenuUiState.isLogin && this.loginId.equals(sideMenuUiState.loginId) && this.nickName.equals(sideMenuUiState.nickName) && this.profileContentDesc.equals(sideMenuUiState.profileContentDesc) && UiComposablesKt.areEqual(this.profileImageUrl, sideMenuUiState.profileImageUrl) && this.isZzimBadgeVisible == sideMenuUiState.isZzimBadgeVisible && this.isMailTabBadgeVisible == sideMenuUiState.isMailTabBadgeVisible && this.isMailDormantVisible == sideMenuUiState.isMailDormantVisible && UiComposablesKt.areEqual(this.mailTabBadgeString, sideMenuUiState.mailTabBadgeString) && this.mailTabContentDesc.equals(sideMenuUiState.mailTabContentDesc) && UiComposablesKt.areEqual(this.mailTabUrl, sideMenuUiState.mailTabUrl) && this.isCafeTabBadgeVisible == sideMenuUiState.isCafeTabBadgeVisible && UiComposablesKt.areEqual(this.cafeTabBadgeString, sideMenuUiState.cafeTabBadgeString) && this.cafeTabContentDesc.equals(sideMenuUiState.cafeTabContentDesc) && UiComposablesKt.areEqual(this.cafeTabUrl, sideMenuUiState.cafeTabUrl) && UiComposablesKt.areEqual(this.noticeHomeUrl, sideMenuUiState.noticeHomeUrl) && this.noticeItemTitle.equals(sideMenuUiState.noticeItemTitle) && UiComposablesKt.areEqual(this.noticeItemUrl, sideMenuUiState.noticeItemUrl) && this.isNoticeItemVisible == sideMenuUiState.isNoticeItemVisible && this.isNewNoticeVisible == sideMenuUiState.isNewNoticeVisible;
    }

    /**
     * Folds every field into one int in declaration order, with 31 as the step factor at each
     * stage, so it covers the same twenty fields that equals compares.
     */
    @Override
    public final int hashCode() {
        // The first stage covers isLogin through profileContentDesc; for example, isLogin true
        // gives Boolean.hashCode 1231, and times 31 that is 38161 before loginId is mixed in.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(Boolean.hashCode(this.isLogin) * 31, 31, this.loginId), 31, this.nickName), 31, this.profileContentDesc);
        // profileImageUrl may be null, and then it adds 0 instead of its hash.
        String imageUrl = this.profileImageUrl;
        int hash2 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, this.isZzimBadgeVisible), 31, this.isMailTabBadgeVisible), 31, this.isMailDormantVisible), 31, this.mailTabBadgeString), 31, this.mailTabContentDesc), 31, this.mailTabUrl), 31, this.isCafeTabBadgeVisible), 31, this.cafeTabBadgeString), 31, this.cafeTabContentDesc), 31, this.cafeTabUrl), 31, this.noticeHomeUrl), 31, this.noticeItemTitle);
        // noticeItemUrl gets the same treatment, with null adding 0.
        String itemUrl = this.noticeItemUrl;
        int hash3 = HashUtils.mixBoolean((hash2 + (itemUrl != null ? itemUrl.hashCode() : 0)) * 31, 31, this.isNoticeItemVisible);
        // The last flag's hash is added to the running value directly, with no further helper
        // call.
        return Boolean.hashCode(this.isNewNoticeVisible) + hash3;
    }

    /**
     * Prints the fields in declaration order as SideMenuUiState(isLogin=..., loginId=..., ...),
     * with each label written just before its value.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SideMenuUiState(isLogin=");
        sb.append(this.isLogin);
        sb.append(", loginId=");
        sb.append(this.loginId);
        sb.append(", nickName=");
        // Each helper call takes value, label, value, label in turn, continuing the sequence that
        // the plain appends began.
        StringBuilderUtils.appendStrings(sb, this.nickName, ", profileContentDesc=", this.profileContentDesc, ", profileImageUrl=");
        BindingRegistry.appendStringBoolean(sb, this.profileImageUrl, ", isZzimBadgeVisible=", this.isZzimBadgeVisible, ", isMailTabBadgeVisible=");
        HashUtils.appendBooleans(sb, this.isMailTabBadgeVisible, ", isMailDormantVisible=", this.isMailDormantVisible, ", mailTabBadgeString=");
        StringBuilderUtils.appendStrings(sb, this.mailTabBadgeString, ", mailTabContentDesc=", this.mailTabContentDesc, ", mailTabUrl=");
        BindingRegistry.appendStringBoolean(sb, this.mailTabUrl, ", isCafeTabBadgeVisible=", this.isCafeTabBadgeVisible, ", cafeTabBadgeString=");
        StringBuilderUtils.appendStrings(sb, this.cafeTabBadgeString, ", cafeTabContentDesc=", this.cafeTabContentDesc, ", cafeTabUrl=");
        StringBuilderUtils.appendStrings(sb, this.cafeTabUrl, ", noticeHomeUrl=", this.noticeHomeUrl, ", noticeItemTitle=");
        StringBuilderUtils.appendStrings(sb, this.noticeItemTitle, ", noticeItemUrl=", this.noticeItemUrl, ", isNoticeItemVisible=");
        // The last two flags and the closing parenthesis are appended directly.
        sb.append(this.isNoticeItemVisible);
        sb.append(", isNewNoticeVisible=");
        sb.append(this.isNewNoticeVisible);
        sb.append(")");
        return sb.toString();
    }
}
