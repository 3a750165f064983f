/*
 * Holds the single prebuilt tracking action for going back from the floating layer.
 */
package net.daum.android.daum.tiara

object BrowserEtcTiara {
    //floating_layer interaction
    val close = ActionBuilder("플로팅_뒤로", "browser", "floating", "backward").build()
}
