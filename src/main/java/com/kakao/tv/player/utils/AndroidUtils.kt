package com.kakao.tv.player.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * Screen sizes and dimension conversions for the player's views.
 */
object AndroidUtils {

    /** Converts dp to pixels with the context's display density. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** A dimension resource in whole pixels, rounded. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int =
        context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun dimenPx(context: Context, @DimenRes id: Int): Int = getDimensionPixelSize(context, id)

    @JvmStatic
    fun dimenToPx(context: Context, @DimenRes id: Int): Int = getDimensionPixelSize(context, id)

    @JvmStatic
    fun getDimenToPixel(context: Context, @DimenRes id: Int): Int = getDimensionPixelSize(context, id)

    /** A dimension resource in whole pixels, truncated. */
    @JvmStatic
    fun getDimenPixelOffset(context: Context, @DimenRes id: Int): Int =
        context.resources.getDimensionPixelOffset(id)

    @JvmStatic
    fun a(context: Context, @DimenRes id: Int): Int = getDimenPixelOffset(context, id)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

    @JvmStatic
    fun getDisplayWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getDisplayHeight(context: Context?): Int = getScreenHeight(context)

    @JvmStatic
    fun getDensityDpi(context: Context?): Int = context?.resources?.displayMetrics?.densityDpi ?: 0

    /** A device whose screen layout is large or bigger. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
