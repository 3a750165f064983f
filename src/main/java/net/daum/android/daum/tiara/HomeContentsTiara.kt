/*
 * Holds tracking actions for home category tabs, swipes, refresh and nearby buttons, all using
 * home_category as their second argument.
 */
package net.daum.android.daum.tiara

object HomeContentsTiara {

    /**
     * Both the label and the last argument hold a %s placeholder, so this one shared entry serves
     * as a template for any tab rather than as a per-tab action.
     */
    val category = ActionBuilder("%s 탭_선택", "home_category", "tab", "%s").build()
    val swipeNext = ActionBuilder("홈_탭 스와이프 다음", "home_category", "swipe_next").build()
    val swipePrev = ActionBuilder("홈_탭 스와이프 이전", "home_category", "swipe_prev").build()
    val refresh = ActionBuilder("홈_새로고침", "home_category", "refresh").build()
    val goToBrowser = ActionBuilder("홈_이전", "home_category", "back").build()
    val goToTop = ActionBuilder("홈_맨위로", "home_category", "top").build()
    val urlInput = ActionBuilder("홈_URL입력", "home_category", "url_input").build()
}
