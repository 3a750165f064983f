package net.daum.android.daum.home

import android.animation.ValueAnimator

/**
 * The special search layer's extra open (type 0) and close (type 1) animation: the five search
 * buttons are scaled by the animated value, so the overshoot and anticipate interpolators make
 * them pop in and out while the layer slides.
 */
internal class ContentUpdateListener(
    private val layerView: SpecialSearchLayerView,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        with(layerView) {
            listOf(buttonVoiceSearch, buttonMusicSearch, buttonFlowerSearch, buttonCodeSearch, buttonSearchHistory)
        }.forEach {
            it.scaleX = value
            it.scaleY = value
        }
    }
}
