/*
 * Defines event actions for three protocol kinds. Each one names its page explicitly, shares the
 * section "protocol" and keeps a %s in its label.
 */
package net.daum.android.daum.tiara

object ProtocolTiara {
    val customScheme = ActionBuilder("scheme_%s", page = "custom", section = "protocol", type = Type.Event).build()
    val daumApps = ActionBuilder("daumapps_%s", page = "daumapps", section = "protocol", type = Type.Event).build()
    val daumGlue = ActionBuilder("daumglue_%s", page = "daumglue", section = "protocol", type = Type.Event).build()
}
