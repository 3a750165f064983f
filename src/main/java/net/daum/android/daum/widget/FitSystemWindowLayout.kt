package net.daum.android.daum.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the home screen (fragment_home): it lays its content out inside the system bars.
 */
class FitSystemWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        fitsSystemWindows = true
    }
}
