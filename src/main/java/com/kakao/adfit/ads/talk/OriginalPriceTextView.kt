/*
 * Shows an original price with a strike-through, and takes no width at all rather than show a
 * clipped price.
 */
package com.kakao.adfit.ads.talk

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.roundToInt

class OriginalPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With no width limit, or no width yet, nothing can be clipped, so normal measuring
        // applies.
        if (widthMode == MeasureSpec.UNSPECIFIED || width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val text = getText()
        val count = text?.length ?: 0
        if (text == null || count <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val textWidth = paint.measureText(text, 0, count).roundToInt()
        // For example, width 100px, padding 8+8 and text 90px give 106, which does not fit.
        if ((paddingLeft + paddingRight + textWidth) <= width) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Re-measuring with size 0 in the same mode leaves the view zero wide instead of cutting
        // the price.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, widthMode), heightMeasureSpec)
    }
}
