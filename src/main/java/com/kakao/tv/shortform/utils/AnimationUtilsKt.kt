package com.kakao.tv.shortform.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import java.util.Timer

// Timer that hides the view shown by timerInView after a delay
internal var timer: Timer? = null

/**
 * Always starts from transparent, even if already visible, so repeated calls restart the full 300
 * ms fade. requestLayout runs once at the end.
 */
internal fun ViewGroup.fadeInView(callback: AnimationCallback? = null) {
    alpha = 0f
    visibility = View.VISIBLE
    clearAnimation()
    animate()
        .setDuration(300)
        .withEndAction { requestLayout() }
        .setInterpolator(DecelerateInterpolator())
        .setListener(FadeInListener(this, callback))
        .alpha(1f)
}

/**
 * Cancelling first fires onAnimationCancel on the previous listener. The view is forced to opaque
 * and VISIBLE so the fade always runs 1 to 0.
 */
internal fun ViewGroup.fadeOutView() {
    alpha = 1f
    visibility = View.VISIBLE
    animate().cancel()
    animate()
        .setDuration(300)
        .setInterpolator(DecelerateInterpolator())
        .setListener(FadeOutListener(this, null))
        .alpha(0f)
}

/**
 * Fades the layout in; TimerInViewCallback hides it again 5000 ms after the fade-in ends.
 */
internal fun FrameLayout.timerInView() = fadeInView(TimerInViewCallback(this))
