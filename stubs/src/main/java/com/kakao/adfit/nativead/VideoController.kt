/*
 * Stand-in for the AdFit ad SDK's video of a MediaAdView (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdVideoPlayPolicy

/** The video of a MediaAdView; the stand-in plays none and shows only its thumbnail. */
class VideoController(
    context: Context,
    private val adView: MediaAdView,
    videoInfo: NativeAdData.ViewTracker,
    policy: NativeAdVideoPlayPolicy
) {
    fun setThumbnail(drawable: Drawable) {
        adView.mainImageView.setImageDrawable(drawable)
    }

    fun updatePlayState(isVisible: Boolean, isConfirmed: Boolean) = Unit

    fun release() = Unit
}
