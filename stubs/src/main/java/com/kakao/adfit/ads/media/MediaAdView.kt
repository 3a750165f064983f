/*
 * Stand-in for the AdFit ad SDK's media view of a native ad (an ad service: not rebuilt; README): the image
 * view and the video controller that the app's ad row drives. The stand-in service answers 'no ad', so
 * nothing is ever bound to it. Called members only.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MediaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mainImageView: ImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    val videoAdController = AdFitVideoAdController()

    /** True when the app draws its own play/pause controls over the video. */
    var useCustomVideoControls = false

    fun onPlayButtonClicked() = videoAdController.play()

    fun onPauseButtonClicked() = videoAdController.pause()
}
