/*
 * Stand-in for the AdFit ad SDK's container exposure binding (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.view.View
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.network.AdActionHandler
import com.kakao.adfit.network.AdMediaFactory
import com.kakao.adfit.visibility.Disposable
import com.kakao.adfit.visibility.ExposureTracker

/** The ad's container: its exposure; half of it on screen counts as the ad's impression. */
class ContainerBinder(
    view: View,
    name: String,
    lifecycle: Lifecycle,
    actionHandler: AdActionHandler,
    extraData: AdMediaFactory?,
    isPlaceholder: Boolean
) : AdImageBase() {
    private val tracker = ExposureTracker(name, view, 0.5f, 0f, 500L)
    private val subscription: Disposable = tracker.observe { ratio ->
        if (ratio as Float >= ExposureTracker.getVisibleRatio(tracker)) actionHandler.impressionEvent.trigger()
    }

    init {
        tracker.setEnabled(true)
    }

    fun tracker(): ExposureTracker = tracker

    override fun reset() {
        subscription.dispose()
        tracker.setEnabled(false)
    }
}
