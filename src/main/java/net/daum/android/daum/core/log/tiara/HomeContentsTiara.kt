/*
 * Declares home-category Actions with named arguments. The tab-select and swipe entries carry a
 * "%s" slot for the tab name, while refresh, back, top and URL input have no property.
 */
package net.daum.android.daum.core.log.tiara

object HomeContentsTiara {

    /**
     * This is a literal format token, not a tab name. tabSelect's description becomes "%s 탭_선택"
     * and its property becomes "%s", so the real tab name appears only after something formats
     * these strings.
     */
    private const val KEY_TAB_NAME = "%s"

    val tabSelect = Action(ActionBuilder(
        description = "${KEY_TAB_NAME} 탭_선택",
        section = "home_category",
        component = "tab",
        property = KEY_TAB_NAME
    ))

    /**
     * The swipe entries keep a fixed description but still put the slot in property, so the tab
     * name ends up only in that key field.
     */
    val tabSwipeNext = Action(ActionBuilder(
        description = "홈_탭 스와이프 다음",
        section = "home_category",
        component = "swipe_next",
        property = KEY_TAB_NAME
    ))

    val tabSwipePrev = Action(ActionBuilder(
        description = "홈_탭 스와이프 이전",
        section = "home_category",
        component = "swipe_prev",
        property = KEY_TAB_NAME
    ))

    val refresh = Action(ActionBuilder(
        description = "홈_새로고침",
        section = "home_category",
        component = "refresh"
    ))

    val back = Action(ActionBuilder(
        description = "홈_이전",
        section = "home_category",
        component = "back"
    ))

    val top = Action(ActionBuilder(
        description = "홈_맨위로",
        section = "home_category",
        component = "top"
    ))

    val urlInput = Action(ActionBuilder(
        description = "홈_URL입력",
        section = "home_category",
        component = "url_input"
    ))
}
