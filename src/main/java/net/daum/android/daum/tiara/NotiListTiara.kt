/*
 * Defines actions for the notification list screen under "push_list".
 */
package net.daum.android.daum.tiara

object NotiListTiara {
    /**
     * The fourth argument is a bare %s slot that is not filled here.
     */
    val item = ActionBuilder("알림 목록_아이템", "push_list", "item", "%s").build()
    val close = ActionBuilder("알림 목록_이전", "push_list", "back").build()
    val setting = ActionBuilder("알림 목록_알림 설정", "push_list", "setting_open").build()
}
