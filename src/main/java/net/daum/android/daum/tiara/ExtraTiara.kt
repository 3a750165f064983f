/*
 * Holds push notification events, built with named arguments and Type.Extra rather than the
 * positional form the other tracking objects use.
 */
package net.daum.android.daum.tiara

object ExtraTiara {
    val pushAlert = ActionBuilder(name = "alert", section = "push", type = Type.Extra).build()
    val pushClick = ActionBuilder(name = "app_click", section = "push", type = Type.Extra).build()
    val pushDrop = ActionBuilder(name = "app_drop", section = "push", type = Type.Extra).build()
}
