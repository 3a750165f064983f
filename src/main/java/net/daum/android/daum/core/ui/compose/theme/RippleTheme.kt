@file:Suppress("DEPRECATION_ERROR")

package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Ripple theme with a fixed ripple color, for screens that provide it through LocalRippleTheme;
 * DaumTheme gives it the background colour. The state alphas are its own.
 */
@Immutable
class RippleTheme(private val color: Color) : androidx.compose.material.ripple.RippleTheme {
    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = 0.2f,
            hoveredAlpha = 0.4f,
            pressedAlpha = 0.12f,
        )
}
