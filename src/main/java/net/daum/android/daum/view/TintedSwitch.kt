package net.daum.android.daum.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

import net.daum.android.daum.R

/**
 * SwitchCompat that takes its default style from R.attr.switchStyle unless a caller passes another
 * attribute.
 */
class TintedSwitch : SwitchCompat {
    /**
     * Uses [R.attr.switchStyle] as the default style.
     */
    constructor(context: Context) : this(context, null, R.attr.switchStyle)

    /**
     * Uses [R.attr.switchStyle] as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.switchStyle)

    /**
     * Uses the given default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
