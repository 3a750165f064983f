/*
 * Stand-in for the AdFit ad SDK's image of a MediaAdView (an ad service: not rebuilt; README). The stand-in service answers
 * 'no ad', so it is never made in a run; it keeps the SDK renderer (NativeAdRenderer, first commit) whole.
 */
package com.kakao.adfit.nativead

import android.graphics.drawable.Drawable
import android.view.View
import com.kakao.adfit.ads.media.MediaAdView

/** The image of a MediaAdView. */
class ImageViewModel(private val adView: MediaAdView, asset: NativeAdData.ImageAsset) {
    fun setImage(drawable: Drawable) {
        adView.mainImageView.setImageDrawable(drawable)
    }
}
