package net.daum.android.daum.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Parents above this layout get only the single-argument request and never the touch coordinates.
 */
class DialogContextMenuFrameLayout(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    // Ignores the touch position and opens the menu as the single-argument variant does.
    override fun showContextMenuForChild(originalView: View, x: Float, y: Float): Boolean {
        return showContextMenuForChild(originalView)
    }
}
