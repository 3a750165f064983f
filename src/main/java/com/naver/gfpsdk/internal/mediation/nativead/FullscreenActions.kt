/*
 * Defines six fullscreen lifecycle action names as distinct string constants that share one dotted
 * prefix.
 */
package com.naver.gfpsdk.internal.mediation.nativead

object FullscreenActions {
    const val READY_TO_SHOW = "com.naver.gfpsdk.nda.fullscreen.ready_to_show"
    const val SHOWN = "com.naver.gfpsdk.nda.fullscreen.shown"
    const val CLOSE = "com.naver.gfpsdk.nda.fullscreen.close"
    const val HIDDEN = "com.naver.gfpsdk.nda.fullscreen.hidden"
    const val CONFIG_CHANGE = "com.naver.gfpsdk.nda.fullscreen.config_change"
    const val DESTROY = "com.naver.gfpsdk.nda.fullscreen.destroy"
}
