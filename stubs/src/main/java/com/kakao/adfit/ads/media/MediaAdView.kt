/*
 * Stand-in for the AdFit ad SDK's media view of a native ad (an ad service: not rebuilt; README): the image
 * view and the video controller that the app's ad row drives. The stand-in service answers 'no ad', so
 * nothing is ever bound to it. Called members only.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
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

    /** The ad-info mark placed over the media at the ad's position; hidden until a position is set. */
    val adInfoPositionView: View = View(context).also { addView(it, LayoutParams(0, 0)); it.visibility = GONE }

    /** The image or video model that draws into this view; null when unbound. */
    var viewModel: Any? = null
        private set

    fun setViewModel(model: Any?) {
        viewModel = model
        if (model == null) mainImageView.setImageDrawable(null)
    }

    fun setAdInfoPosition(bounds: Rect?) {
        adInfoPositionView.visibility = if (bounds == null) GONE else VISIBLE
        bounds?.let {
            adInfoPositionView.layoutParams = LayoutParams(it.width(), it.height()).apply { leftMargin = it.left; topMargin = it.top }
        }
    }

    fun onPlayButtonClicked() = videoAdController.play()

    fun onPauseButtonClicked() = videoAdController.pause()
}
