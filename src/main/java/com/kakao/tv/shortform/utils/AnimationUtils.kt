/*
 * Swaps an image view's drawable and plays the platform fade-in or fade-out view animation on it,
 * ending VISIBLE or GONE respectively.
 */
package com.kakao.tv.shortform.utils

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

internal object AnimationUtils {
    fun fadeInImage(view: AppCompatImageView, @DrawableRes drawableId: Int) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in)
        view.setImageResource(drawableId)
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }

    fun fadeOutImage(view: AppCompatImageView, @DrawableRes drawableId: Int) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(view.context, android.R.anim.fade_out)
        view.setImageResource(drawableId)
        view.startAnimation(animation)
        // Visibility is set right after startAnimation, so the view is already GONE when this call
        // returns.
        view.visibility = View.GONE
    }
}
