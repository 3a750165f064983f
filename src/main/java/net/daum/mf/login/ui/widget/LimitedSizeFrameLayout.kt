/*
 * Centers its content within a maximum width by widening its side padding during each measure
 * pass. The XML padding is saved once at construction, and every pass starts from it, so repeated
 * measures do not stack the extra padding.
 */
package net.daum.mf.login.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import net.daum.mf.login.R

internal class LimitedSizeFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    private val padding = Rect()
    private val maxWidth: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LimitedSizeFrameLayout, 0, 0)
        maxWidth = a.getDimensionPixelSize(R.styleable.LimitedSizeFrameLayout_lsl_max_width, 0)
        a.recycle()

        padding.set(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val contentWidth = measuredWidth - padding.left - padding.right
        // For example, 1000 px wide with 20 px sides and a 600 px limit gives content 960 and diff
        // 180, so each side gets 200 px of padding. A limit of 0, or one at least the content
        // width, keeps the saved padding.
        val (newLeft, newRight) = if (maxWidth in 1 until contentWidth) {
            ((contentWidth - maxWidth) / 2)
                .let { diff ->
                    (padding.left + diff) to (padding.right + diff)
                }
        } else {
            (padding.left to padding.right)
        }
        setPadding(newLeft, padding.top, newRight, padding.bottom)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
