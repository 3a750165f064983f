/*
 * Stand-in for the AdFit ad SDK's text part binding (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.view.View
import android.widget.TextView

/** Shows a text part of the ad. */
class TextBinder(private val view: TextView, metadata: NativeAdData.AdMetadata?) : AdImageBase() {
    init {
        view.text = metadata?.value
    }

    override fun reset() {
        view.text = null
    }
}
