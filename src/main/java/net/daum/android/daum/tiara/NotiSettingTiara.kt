/*
 * Defines notification setting actions under "push_list" and "setting". Only autoLoginNotice is
 * fully literal; the other three carry %s in both the label and the last argument.
 */
package net.daum.android.daum.tiara

object NotiSettingTiara {
    val autoLoginNotice = ActionBuilder("알림 목록_알림 설정_자동로그인 on", "push_list", "setting", "auto_login_on").build()
    val on = ActionBuilder("알림 목록_알림 설정_%s on", "push_list", "setting", "%s_on").build()
    val off = ActionBuilder("알림 목록_알림 설정_%s off", "push_list", "setting", "%s_off").build()
    val detail = ActionBuilder("알림 목록_알림 설정_%s 상세", "push_list", "setting", "%s_more").build()
}
