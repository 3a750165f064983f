/*
 * Holds the immutable screen state for the side menu, covering login and profile details, mail and
 * cafe tab badges and links, and the notice entry.
 */
package net.daum.android.daum.sidemenuv2

/**
 * Every field has a default, so SideMenuUiState() is a logged-out state with all badges hidden;
 * change it through copy().
 */
data class SideMenuUiState(
    val isLogin: Boolean = false,
    val loginId : String = "",
    val nickName: String = "",
    val profileContentDesc: String = "",
    val profileImageUrl : String? = null,
    val isZzimBadgeVisible: Boolean = false,

    val isMailTabBadgeVisible: Boolean = false,
    val mailTabBadgeString: String = "",
    val mailTabContentDesc: String = "",
    val mailTabUrl: String = "",

    val isCafeTabBadgeVisible: Boolean = false,
    val cafeTabBadgeString: String = "",
    val cafeTabContentDesc: String = "",
    val cafeTabUrl: String = "",

    val noticeHomeUrl: String = "",
    val noticeItemTitle: String = "",
    val noticeItemUrl: String? = null,
    val isNoticeItemVisible: Boolean = false,
    val isNewNoticeVisible: Boolean = false,
)
