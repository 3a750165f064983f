/*
 * A playback control view whose playback button fades from opaque to transparent over 500 ms with
 * an ease-out curve and is then removed from layout. The animator is built once at construction
 * and stored in the inherited animator field. A click moves the inherited state to a Show state
 * carrying an auto-hide time, except after playback has ended. The constructor is private, so
 * instances come only from the nested factory.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.View
import com.naver.gfpsdk.mediation.nda.R

@SuppressLint("ViewConstructor")
internal class FadeOutCountdownView private constructor(
    context: Context,
    layoutResId: Int
) : PlaybackControlView(context, layoutResId) {

    init {
        val animator = ObjectAnimator.ofFloat(playbackButton, View.ALPHA, 1f, 0f).apply {
            duration = 500L
            interpolator = Interpolators.EASE_OUT
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // GONE rather than just transparent, so the faded button stops taking
                        // layout space and receiving touches.
                        playbackButton.visibility = View.GONE
                    }
                }
            )
        }
        this.animator = animator
    }

    override fun onClick(v: View) {
        // Once playback has ended, clicks are ignored and the control is not shown again.
        if (lastState == PlayerState.STATE_ENDED) {
            return
        }

        // While playing, the auto-hide time is the current uptime; in any other state it is
        // Long.MAX_VALUE, a value uptime never reaches.
        val autoHideTime = when (lastState) {
            PlayerState.STATE_PLAYING -> SystemClock.uptimeMillis()
            else -> Long.MAX_VALUE
        }
        state = PlaybackState.Show(autoHideTime)
    }

    class FadeOutViewFactory : ContextFactory {
        /**
         * Creates the view with the out-stream video control layout.
         */
        override fun create(context: Context): AdView {
            return FadeOutCountdownView(context, R.layout.gfp__ad__out_stream_video_control_view)
        }
    }
}
