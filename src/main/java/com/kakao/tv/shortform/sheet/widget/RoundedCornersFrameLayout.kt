/*
 * Clips this layout and its content to an outline using a corner radius read from XML, defaulting
 * to 0 when no attributes are given. The init block sets the radius first, turns on clipToOutline,
 * then passes the layout to either CornerLayoutListener or CornerOutlineProvider depending on its
 * current layout state.
 */
package com.kakao.tv.shortform.sheet.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.CornerLayoutListener
import unnamed.CornerOutlineProvider
import com.kakao.tv.shortform.R.styleable as Styleable

/**
 * Layout üzerindeki tüm view'lere outline temel şeklinde border radius uygulayan Layout.
 */
 class RoundedCornersFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    @JvmField
    var cornerRadius: Float = 0f

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, Styleable.RoundedCornersFrameLayout).apply {
                try {
                    cornerRadius = getDimension(Styleable.RoundedCornersFrameLayout_cornerRadius, 0f)
                } finally {
                    // Recycling in finally releases the TypedArray even if reading the dimension
                    // throws.
                    recycle()
                }
            }
        }
        clipToOutline = true
        // Layout tamamlanmışsa outline hemen uygulanır, aksi halde layout değişiminde uygulanır.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(CornerLayoutListener(this))
        } else {
            outlineProvider = CornerOutlineProvider(this)
        }
    }

}
