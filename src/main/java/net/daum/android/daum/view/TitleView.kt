/*
 * A text view that, whenever layout changes its bounds, reads its x position in the window and
 * pads one side so the gaps to the left and right window edges become equal; padding is reset only
 * when it differs.
 */
package net.daum.android.daum.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TitleView(context: Context, set: AttributeSet?): AppCompatTextView(context, set, android.R.attr.textViewStyle) {
    var location = IntArray(2)

    // Pads one side so the text stays centered relative to the root view.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            getLocationInWindow(location)
            // Gap to the right edge; e.g. root 1080, x 100, view width 800 gives 180, so the left
            // padding becomes 80.
            val width = rootView.width - location[0] - (right - left)
            var paddingLeft = 0
            var paddingRight = 0
            if (location[0] > width) {
                paddingRight = location[0] - width
            } else if (location[0] < width) {
                paddingLeft = width - location[0]
            }

            if (paddingLeft != getPaddingLeft() || paddingRight!= getPaddingRight()) {
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        }
    }
}
