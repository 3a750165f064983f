/*
 * Stand-in for the AdFit ad SDK's ad-info mark binding (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.view.View

/** The ad-info mark; the stand-in has no ad-info page to open. */
class AdInfoBinder(
    private val view: View,
    tag: String,
    clickTracker: ClickTracker,
    landingUrlHandler: (String) -> Boolean
) : AdImageBase() {
    init {
        view.contentDescription = tag
    }

    override fun reset() {
        view.contentDescription = null
    }
}
