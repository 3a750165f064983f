/*
 * Animates a ViewGroup's background over 200 ms from its current solid colour to the given one.
 */
package com.kakao.tv.sis.binding

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.annotation.ColorInt

internal fun ViewGroup.animateBackgroundColor(@ColorInt color: Int) {
    val colorValue = color
    if (true == true) {
        // A background that is not a ColorDrawable starts the animation from transparent.
        val colorFrom = if (background is ColorDrawable) (background as ColorDrawable).color else Color.TRANSPARENT
        val colorTo = colorValue
        this.clearAnimation()
        val colorAnimation = ObjectAnimator.ofInt(this, "backgroundColor", colorFrom, colorTo)
        // ArgbEvaluator blends each channel separately, whereas plain int interpolation of packed
        // colours would give wrong hues.
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.duration = 200L
        colorAnimation.start()
    } else {
        setBackgroundColor(colorValue)
    }
}
