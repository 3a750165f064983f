/*
 * Helpers for contexts and views: dp conversion, theme and colour lookup that honours the
 * ShortForm theme option before night mode, and small visibility, margin and stub-inflation
 * tweaks.
 */
package com.kakao.tv.shortform.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortForm

internal fun Context.dpToPx(dp: Float): Float {
    val metrics = resources.displayMetrics
    // Scales by display density, e.g. 16dp at density 2.75 gives 44px.
    return dp * metrics.density
}

internal fun Context.getThemeStyle(): Int {
    val styleId = ShortForm.getOptions().styleData.theme

    // A negative configured theme means none was set, so the night-mode based theme is used
    // instead.
    return if (styleId < 0) {
        ThemeCompat.getThemeResId(this)
    } else {
        styleId
    }
}

internal fun Context.getThemeColor(
    @ColorRes darkColorId: Int,
    @ColorRes lightColorId: Int
): Int {
    val styleId = ShortForm.getOptions().styleData.theme

    // A negative style id means no theme was configured, so follow the night mode
    return if (styleId < 0) {
        ThemeColorCompat.getThemeColor(this, darkColorId, lightColorId)
    } else when (styleId) {
        R.style.ShortLightTheme -> getColor(lightColorId)
        R.style.ShortDarkTheme -> getColor(darkColorId)
        else -> getColor(darkColorId)
    }
}

internal fun FrameLayout.hide() {
    // Only VISIBLE views change, so an INVISIBLE layout stays INVISIBLE.
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}

internal fun View?.setTopMargin(topMargin: Int) {
    val layoutParams = this?.layoutParams

    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = topMargin
    }
}

internal fun <T : View> ViewStub.inflateAndClick(
    @IdRes viewId: Int,
    onClick: () -> Unit
) {
    // ViewStub.inflate removes the stub from its parent, so parent is null afterwards and repeat
    // calls skip inflation instead of throwing.
    if (parent != null) {
        @Suppress("UNCHECKED_CAST")
        val view = inflate().findViewById(viewId) as T

        view.setClickWithDebounce { onClick() }
    }
}
