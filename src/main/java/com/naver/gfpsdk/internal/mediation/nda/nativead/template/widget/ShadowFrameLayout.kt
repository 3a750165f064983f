/*
 * Draws a blurred, rounded-rectangle shadow beneath a frame layout's children by painting it in
 * draw before the superclass draws the background and content. The shadow has the view's own size
 * shifted by the offsets, and both the offsets and the blur radius are multiplied by scale at draw
 * time.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.naver.ads.ui.NasFrameLayout
import kotlin.math.roundToInt
import unnamed.ViewLayoutHelpers

internal class ShadowFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NasFrameLayout(context, attrs, defStyleAttr), ViewLayoutHelpers {

    /**
     * Null gives a pill shape, because drawShadow then uses half the height as the radius. Like
     * the setters below, this stores the result of dpToPxFlooredFloat, not the value that was
     * assigned.
     */
    var cornerRadius: Float? = null
        set(value) {
            field = value?.let { dpToPxFlooredFloat(it) }
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var scale: Float = 1f

    var shadowAlpha: Float = 0.3f

    var shadowColor: Int = Color.BLACK

    var blurRadius: Float = dpToPxFlooredFloat(8f)
        set(value) {
            field = dpToPxFlooredFloat(value)
        }

    var offsetX: Float = dpToPxFlooredFloat(0f)
        set(value) {
            field = dpToPxFlooredFloat(value)
        }

    var offsetY: Float = dpToPxFlooredFloat(4f)
        set(value) {
            field = dpToPxFlooredFloat(value)
        }

    private fun drawShadow(canvas: Canvas?) {
        val dx = this.offsetX * scale
        val dy = this.offsetY * scale
        val rect = RectF(dx, dy, width + dx, height + dy)

        val radius = this.cornerRadius ?: (height / 2f)

        paint.color = shadowColor
        paint.maskFilter = BlurMaskFilter(blurRadius * scale, BlurMaskFilter.Blur.NORMAL)
        // Alpha is set after the color because assigning a color also replaces the paint's alpha.
        // For example, 0.3 becomes round(76.5) = 77.
        paint.alpha = (shadowAlpha * 255).roundToInt()

        paint.style = Paint.Style.FILL

        canvas?.drawRoundRect(rect, radius, radius, paint)
    }

    override fun draw(canvas: Canvas) {
        drawShadow(canvas)
        super.draw(canvas)
    }
}
