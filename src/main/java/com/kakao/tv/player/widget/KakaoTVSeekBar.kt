/*
 * A seek bar whose padding can be set from XML through the KakaoTVSeekBar styleable attributes.
 * The attributes are read once during construction and then applied with setPadding.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.kakao.tv.player.R

class KakaoTVSeekBar(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With no attributes, as from the single-argument constructor, the padding is left as is.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.KakaoTVSeekBar)

            // Each side falls back to the current padding, so an attribute left unset keeps its
            // existing value.
            val paddingLeft = ta.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_left, this.paddingLeft)
            val paddingTop = ta.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_top, this.paddingTop)
            val paddingRight = ta.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_right, this.paddingRight)
            val paddingBottom = ta.getDimensionPixelSize(R.styleable.KakaoTVSeekBar_padding_bottom, this.paddingBottom)

            // The TypedArray is recycled once all four values are read, and before the padding is
            // applied.
            ta.recycle()

            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }
}
