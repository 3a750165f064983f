/*
 * Declares an object whose initializer builds one browser floating Action when first accessed.
 */
package net.daum.android.daum.core.log.tiara

object BrowserEtcTiara {
    init {
        ActionBuilder("플로팅_뒤로", "browser", "floating", "backward").build()
    }
}
