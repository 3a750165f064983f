package com.tnkfactory.ad.style

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp to pixels with the screen's density. */
object DpUtil {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
