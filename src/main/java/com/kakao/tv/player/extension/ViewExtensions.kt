/*
 * Sets the chosen margins of a nullable view. Any side passed as -1 is left unchanged, and a null
 * view is ignored.
 */
package com.kakao.tv.player.extension

import android.view.View
import android.view.ViewGroup

internal fun View?.setMargins(
    leftMargin: Int = -1,
    topMargin: Int = -1,
    rightMargin: Int = -1,
    bottomMargin: Int = -1
) {
    this?.let {
        // The view's layout params must be MarginLayoutParams.
        val params = (this.layoutParams as ViewGroup.MarginLayoutParams)
        if (leftMargin != -1) params.leftMargin = leftMargin
        if (topMargin != -1) params.topMargin = topMargin
        if (rightMargin != -1) params.rightMargin = rightMargin
        if (bottomMargin != -1) params.bottomMargin = bottomMargin
        // Assigning the params back makes Android lay out the view again.
        this.layoutParams = params
    }
}
