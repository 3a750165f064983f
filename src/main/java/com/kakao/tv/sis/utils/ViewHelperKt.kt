/*
 * Adjusts the layout params of FrameLayouts. Layouts hosted by a WindowManager get a new position
 * or new bounds pushed to their window. Others get their size, or their ConstraintLayout
 * anchoring, changed and reapplied.
 */
package com.kakao.tv.sis.utils

import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal fun FrameLayout.resetConstraintLayoutParams() {
    if (layoutParams is ConstraintLayout.LayoutParams) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            // 0 is ConstraintLayout's parent id and its match-constraint height, so the bottom is
            // pinned to the parent and the height follows the constraints.
            bottomToBottom = 0
            height = 0
            layoutParams = this
        }
    }
}

internal fun updateLayoutPosition(windowManager: WindowManager?,
                                  layout: FrameLayout?,
                                  x: Int, y: Int) {

    layout?.apply {
        (layoutParams as WindowManager.LayoutParams)?.apply {
            this.x = x
            this.y = y
            if (isAttachedToWindow) {
                windowManager?.updateViewLayout(layout, this)
            }
        }
    }
}

internal fun updateLayoutBounds(windowManager: WindowManager?,
                                layout: FrameLayout?,
                                x: Int, y: Int,
                                width: Int, height: Int) {
    layout?.apply {
        (layoutParams as WindowManager.LayoutParams)?.apply {
            this.x = x
            this.y = y
            this.width = width
            this.height = height

            if (isAttachedToWindow) {
                windowManager?.updateViewLayout(layout, this)
            }
        }
    }
}

internal fun setLayoutSize(
    layout: FrameLayout?,
    width: Int,
    height: Int
) {
    layout?.apply {
        (layoutParams as FrameLayout.LayoutParams).apply {
            this.width = width
            this.height = height
            // Reassigning the params makes the view request a new layout.
            layoutParams = this
        }
    }
}
