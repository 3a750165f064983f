/*
 * Holds the single location action, built once as a Location-type Action.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Type

object LocationTiara {
    val locateAction = Action(ActionBuilder("daumapp_locate", type = Type.Location))
}
