/*
 * Rearranges a native ad template as its video plays, reacting to state and progress events that
 * VideoStateListener and VideoProgressListener forward to private handlers. State changes move
 * panelLayout either into the video panel or back onto the media view, and also set the bottom
 * panel's gravity and whether the duration text is shown. Progress and completion switch the
 * bottom panel between a default background and a translucent color whose alpha is animated.
 * isExpanded and alphaAnimator are the shared state: every expand path goes through
 * setBottomPanelLayoutColorBackground, and every collapse goes through resetAlpha.
 */
package com.kakao.adfit.ads.media

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.kakao.adfit.ads.R
import com.kakao.adfit.controller.VideoAdController
import com.kakao.adfit.util.DimensionUtils
import androidx.annotation.Keep

@Keep
class NativeAdTemplateLayout protected constructor() : FrameLayout(null) {

    lateinit var mediaAdView: MediaAdView
        private set
    private lateinit var panelLayout: View
    private lateinit var bottomPanelLayout: LinearLayout
    lateinit var adInfoIconView: ImageView
        private set
    private lateinit var durationTextView: TextView
    private lateinit var progressBarLayout: ViewGroup
    lateinit var titleTextView: TextView
        private set
    lateinit var callToActionButton: Button
        private set
    lateinit var nativeAdLayout: NativeAdLayout
        private set
    private lateinit var progressBar: ProgressBar

    /**
     * The default drawable is restored on collapse, while the color drawable is the one whose
     * alpha the animators change.
     */
    private lateinit var defaultBottomPanelBackground: Drawable
    private lateinit var expandedBottomPanelBackground: ColorDrawable

    /**
     * Tracked so resetAlpha and the fade-out can cancel a running animation.
     */
    private var alphaAnimator: Animator? = null
    /**
     * Set by setBottomPanelLayoutColorBackground and cleared by resetAlpha; it decides whether
     * those methods change the progress drawable and panel height.
     */
    private var isExpanded: Boolean = false

    private fun onVideoAdStateChanged(state: VideoAdController.VideoState) {
        when (state) {
            VideoAdController.VideoState.INITIALIZED -> {
                // Index 0 puts the panel below any later children of the video panel.
                moveViewTo(mediaAdView.videoPanelView, panelLayout, 0)
                bottomPanelLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                durationTextView.visibility = View.VISIBLE
            }
            VideoAdController.VideoState.ERROR -> {
                // Index -1 appends the panel as the media view's last child.
                moveViewTo(mediaAdView, panelLayout, -1)
                durationTextView.visibility = View.GONE
            }
            VideoAdController.VideoState.IDLE -> {
                moveViewTo(mediaAdView, panelLayout, -1)
                bottomPanelLayout.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                durationTextView.visibility = View.GONE
                resetAlpha()
            }
            else -> durationTextView.visibility = View.GONE
        }

        // Playing, paused and loading keep the current background, completion fades it out, and
        // any other state collapses it if it is expanded.
        when (state) {
            VideoAdController.VideoState.PLAYING, VideoAdController.VideoState.PAUSED, VideoAdController.VideoState.LOADING -> {
            }
            VideoAdController.VideoState.COMPLETED -> bottomPanelLayoutFadeOut()
            else -> if (isExpanded) resetAlpha()
        }
    }

    /**
     * Example: at 3000 an expanded panel is collapsed, while at 6000 a collapsed panel that is not
     * completed animates its alpha from 0 to 102 over 400 ms.
     */
    private fun onVideoAdProgressChanged(currentPos: Int) {
        if (currentPos < 5000) {
            // Reset only when showing progress before 5s.
            if (isExpanded) {
                resetAlpha()
            }

            return
        }

        // Once expanded, later progress events do nothing, so the animation runs once per
        // expansion.
        if (isExpanded) {
            return
        }

        if (mediaAdView.videoViewState == VideoAdController.VideoState.COMPLETED) {
            // After completion the panel is expanded at alpha 0 straight away, with no animation.
            setBottomPanelLayoutColorBackground(0)
            return
        }


        alphaAnimator = ValueAnimator.ofInt(0, 102 /* 40% */).apply {
            addUpdateListener { animator ->
                setBottomPanelLayoutColorBackground(animator.animatedValue as Int)
            }
            interpolator = AccelerateInterpolator()
            duration = 400
            start()
        }
    }

    /**
     * Only the first call after a collapse swaps in the background-less progress drawable and
     * lowers the minimum height to 45 dp; later calls only update the alpha.
     */
    private fun setBottomPanelLayoutColorBackground(alpha: Int) {
        if (!isExpanded) {
            progressBar.progressDrawable = resources.getDrawable(R.drawable.adfit_video_progress_background_none, null)

            val newPanelHeight = DimensionUtils.dp2px(context, 45)
            progressBarLayout.minimumHeight = newPanelHeight
        }

        expandedBottomPanelBackground.alpha = alpha
        progressBarLayout.background = expandedBottomPanelBackground
        isExpanded = true
    }

    /**
     * Every animated value goes through setBottomPanelLayoutColorBackground, so the panel becomes
     * expanded even if it was collapsed before. Example: a default alpha of 255 fades from 255 to
     * 0, and a default alpha of 50 fades from 102 to 0, both over 200 ms.
     */
    private fun bottomPanelLayoutFadeOut() {
        alphaAnimator?.let {
            it.cancel()
            alphaAnimator = null
        }

        // fade out from at least 40% alpha to fully transparent
        alphaAnimator = ValueAnimator.ofInt(
            Math.max(defaultBottomPanelBackground.alpha, 102),
            0
        ).apply {
            addUpdateListener { animator ->
                setBottomPanelLayoutColorBackground(animator.animatedValue as Int)
            }
            interpolator = AccelerateInterpolator()
            duration = 200
            start()
        }
    }

    /**
     * Collapsing restores the regular progress drawable, a 60 dp minimum height and the default
     * background.
     */
    private fun resetAlpha() {
        if (!isExpanded) {
            return
        }

        alphaAnimator?.let {
            it.cancel()
            alphaAnimator = null
        }

        progressBar.progressDrawable = resources.getDrawable(R.drawable.adfit_video_progress, null)

        val newPanelHeight = DimensionUtils.dp2px(context, 60)
        progressBarLayout.minimumHeight = newPanelHeight
        progressBarLayout.background = defaultBottomPanelBackground
        isExpanded = false
    }

    /**
     * Returns early when the view is already in target at the requested place, where a negative
     * index means the last position. Failures are swallowed, so a failed add can leave the view
     * detached.
     */
    private fun moveViewTo(target: ViewGroup, view: View, index: Int) {
        val parent = view.parent
        var currentParent: ViewGroup? = null
        if (parent is ViewGroup) {
            currentParent = parent
        }
        if (currentParent != null && currentParent == target) {
            if (index < 0 && currentParent.indexOfChild(view) == currentParent.childCount - 1
                || index >= 0 && currentParent.indexOfChild(view) == index
            ) {
                return
            }
        }
        // 뷰를 복제하지 않고 다른 컨테이너로 직접 옮기며, 이동 중 발생하는 오류는 무시합니다.
        try {
            // Removing the view first matters because addView rejects a view that already has a
            // parent.
            currentParent?.removeView(view)
        } catch (e: Exception) {
            // silently ignore
        }

        try {
            target.addView(view, index)
        } catch (e: Exception) {
            // silently ignore
        }
    }

    /**
     * layout must be assigned before the first invoke, or it throws.
     */
    internal class VideoStateListener : (VideoAdController.VideoState) -> Unit {

        lateinit var layout: NativeAdTemplateLayout

        override operator fun invoke(state: VideoAdController.VideoState) {
            layout.onVideoAdStateChanged(state)
        }

    }

    internal class VideoProgressListener : (Int) -> Unit {

        lateinit var layout: NativeAdTemplateLayout

        override operator fun invoke(progress: Int) {
            layout.onVideoAdProgressChanged(progress)
        }

    }
}
