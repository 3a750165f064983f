/*
 * Describes the desired system bar setup: a behavior flag plus visibility, light appearance and
 * color for each bar.
 */
package net.daum.android.daum.core.ui.model

import androidx.annotation.ColorInt

data class SystemBars(
    val behavior: Int,
    val statusBar: StatusBar,
    val navigationBar: NavigationBar,
) {
    data class StatusBar(
        val isVisible: Boolean,
        val isLight: Boolean,
        @ColorInt
        val color: Int,
    )

    data class NavigationBar(
        val isVisible: Boolean,
        val isLight: Boolean,
        @ColorInt
        val color: Int,
    )
}
