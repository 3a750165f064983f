/*
 * Converts dp to pixels for the context's display density, rounding to the nearest integer; 10 dp
 * at density 2.75 gives 27.5, which rounds to 28.
 */
package net.daum.android.daum.core.ui.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun dpToPx(context: Context, dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    context.resources.displayMetrics).roundToInt()
