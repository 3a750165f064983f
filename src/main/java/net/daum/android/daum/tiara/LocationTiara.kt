/*
 * Holds a single Type.Location action, built once and shared by every caller.
 */
package net.daum.android.daum.tiara

object LocationTiara {
    val location = ActionBuilder("daumapp_locate", type = Type.Location).build()
}
