/*
 * Holds push-section actions: a Click-type app_click action on the "alert" key, plus two
 * Extra-type actions for alert and alert_drop.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Type

object PushTiara {
    val appClickAction = Action(ActionBuilder("app_click", "alert", "app_click", section = "push", type = Type.Click))
    val alertAction = Action(ActionBuilder("alert", section = "push", type = Type.Extra))
    val alertDropAction = Action(ActionBuilder("alert_drop", section = "push", type = Type.Extra))
}
