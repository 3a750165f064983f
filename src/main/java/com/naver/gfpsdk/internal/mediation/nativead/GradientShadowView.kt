/*
 * Draws a vertical shadow band at the bottom of a view that takes no clicks or focus. The band
 * fades from a base color to a shadow color, and the pair is chosen by whether the theme resolves
 * to dark mode. update stores the height and theme and invalidates only when one of them changed.
 * onDraw builds a LinearGradient lazily and caches it by view size.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import unnamed.AdTheme2
import unnamed.EffectHelper
import unnamed.MathUtil
import unnamed.ViewLayoutHelpers

internal class GradientShadowView @JvmOverloads constructor(context: Context) :
    View(context),
    ViewLayoutHelpers {

    var shadowHeight: Int = 0
        private set
    var theme: AdTheme2? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRadius = ViewLayoutHelpers.dpToPxFlooredFloat(this, SHADOW_DP)

    private var gradient: LinearGradient? = null
    private var gradientWidth = 0
    private var gradientHeight = 0

    init {
        isClickable = false
        isFocusable = false
    }

    fun update(shadowHeight: Int, theme: AdTheme2) {
        // The theme is compared by identity, so an equal but distinct theme object still counts as
        // a change and drops the cached gradient.
        val changed = (this.shadowHeight != shadowHeight) || (this.theme !== theme)
        this.shadowHeight = shadowHeight
        this.theme = theme

        if (changed) {
            gradient = null
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (shadowHeight > 0 && this.width > 0 && this.height > 0) {
            val isDark = theme?.let { EffectHelper.isDarkMode(context, it) } ?: false
            val shadowColor = if (isDark) DARK_SHADOW_COLOR else LIGHT_SHADOW_COLOR
            val baseColor = if (isDark) DARK_BASE_COLOR else LIGHT_BASE_COLOR
            val bottom = this.height.toFloat()
            // A shadow taller than the view is clipped so that it starts at the top edge.
            val top = (bottom - shadowHeight).let { if (it < 0) 0.0f else it }
            // The gradient is rebuilt only when update cleared it or the view size changed;
            // otherwise the cached shader is reused.
            if (gradient == null || gradientWidth != this.width || gradientHeight != this.height) {
                // The fade covers shadowRadius pixels. With a 36 px radius and shadowHeight 72,
                // stop is 0.5; with shadowHeight 24 the ratio 1.5 is clamped to 1.
                val stop = MathUtil.clamp(shadowRadius / shadowHeight, 0.0f, 1.0f)
                gradient = LinearGradient(
                    0.0f,
                    top,
                    0.0f,
                    bottom,
                    intArrayOf(baseColor, shadowColor, shadowColor),
                    floatArrayOf(0.0f, stop, 1.0f),
                    Shader.TileMode.CLAMP,
                )
                gradientWidth = this.width
                gradientHeight = this.height
            }

            paint.shader = gradient

            canvas.drawRect(
                0.0f,
                top,
                this.width.toFloat(),
                bottom,
                paint,
            )
        }
    }

    companion object {
        const val SHADOW_DP = 12.0f

        // Base colors are the fully transparent variants of the opaque shadow colors.
        const val LIGHT_BASE_COLOR = 0xEDF0F4
        const val LIGHT_SHADOW_COLOR = -0x120F0C
        const val DARK_BASE_COLOR = 0x131313
        const val DARK_SHADOW_COLOR = -0xECECED
    }
}
