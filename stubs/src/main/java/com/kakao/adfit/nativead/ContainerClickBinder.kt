/*
 * Stand-in for the AdFit ad SDK's click binding of an ad part (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.view.View
import com.kakao.adfit.network.AdActionHandler

/** A clickable part: a click counts as the ad's click and opens its landing page. */
class ContainerClickBinder(
    private val view: View,
    containerView: View,
    landingUrl: String?,
    actionHandler: AdActionHandler,
    clickEvent: AdActionHandler.Event,
    clickTracker: ClickTracker,
    landingUrlHandler: (String) -> Boolean,
    adClickHandler: (View) -> Unit
) : AdImageBase() {
    init {
        view.setOnClickListener {
            clickEvent.trigger()
            adClickHandler(it)
            landingUrl?.let(landingUrlHandler)
        }
    }

    override fun reset() {
        view.setOnClickListener(null)
    }
}
