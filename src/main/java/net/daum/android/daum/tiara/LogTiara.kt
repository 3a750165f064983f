/*
 * Defines generic app-level actions; pageView's label keeps a raw %s placeholder that is not
 * filled here.
 */
package net.daum.android.daum.tiara

object LogTiara {
    val appSetting = ActionBuilder("app_setting", type = Type.Event).build()
    val pageView = ActionBuilder("%s_진입", type = Type.PageView).build()
    val appPush = ActionBuilder("app_push", section = "push", type = Type.Event).build()
}
