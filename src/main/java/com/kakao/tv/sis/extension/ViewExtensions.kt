/*
 * Rotates an image view between two angles over 150 ms with accelerate-decelerate easing, starting
 * immediately.
 */
package com.kakao.tv.sis.extension

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * 특정 이미지를 애니메이션을 이용해서 회전을 한다.
 */
internal fun AppCompatImageView.animateRotation(fromRotation: Float, toRotation: Float) {
    val interpolator = AccelerateDecelerateInterpolator()

    // Clears any view animation still attached before the property animator starts.
    this.clearAnimation()

    ObjectAnimator.ofFloat(this, View.ROTATION, fromRotation, toRotation).apply {
        this.interpolator = interpolator
        this.duration = 150L
    }.apply {
        start()
    }
}
