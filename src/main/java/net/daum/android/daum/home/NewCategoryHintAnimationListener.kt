/*
 * Ties the new-category hint's visibility to its animation. When the animation starts, it records
 * the hint as shown with HomeDataManager and makes the hint visible. When the animation ends, it
 * hides the hint and detaches the animation.
 */
package net.daum.android.daum.home

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

class NewCategoryHintAnimationListener(private val newCategoryHint: TextView) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // INVISIBLE hides the hint but keeps its layout space.
        newCategoryHint.visibility = View.INVISIBLE
        newCategoryHint.animation = null
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }

    override fun onAnimationStart(animation: Animation) {
        HomeDataManager.shownNewCategory()
        newCategoryHint.visibility = View.VISIBLE
    }
}
