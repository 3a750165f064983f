/*
 * Holds an Event-type action for app settings and a PageView-type entry whose name keeps a %s
 * placeholder.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Type

object LogTiara {
    val appSettingAction = Action(ActionBuilder("app_setting", type = Type.Event))
    val pageViewAction = ActionBuilder("%s_진입", type = Type.PageView).build()
}
