/*
 * Draws a spinning ring segment as a loading indicator, tinted by an optional color state list.
 * The two public animators only store angles and call invalidateSelf, and draw reads those angles
 * on the next frame. rotateAnimator turns the whole shape once every 1500 ms, while sweepAnimator
 * moves the segment's start and end angles. Nothing here starts the animators, so the owner has to
 * start and cancel them.
 */
package com.kakao.tv.sis.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.TintAwareDrawable
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@SuppressLint("RestrictedApi")
class KTVCircularProgressDrawable : Drawable(), TintAwareDrawable {

    companion object {
        const val ZERO = 0

        private fun Float.toRadians() = this / 180 * PI.toFloat()
    }

    private val paint: Paint = Paint()
    private var tintList: ColorStateList? = null

    private val path: Path = Path()
    private val outerOval: RectF = RectF()
    private val innerOval: RectF = RectF()

    private var startAngle: Float = 0f
    /**
     * Holds the segment's end angle, not a span; draw sweeps abs(startAngle - sweepAngle) degrees
     * between the two.
     */
    private var sweepAngle: Float = 270f
    private var rotationAngle: Float = 0f
    private var reversed: Boolean = false

    val rotateAnimator =
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotationAngle = it.animatedValue as Float
                invalidateSelf()
            }
        }
    val sweepAnimator =
        ValueAnimator.ofFloat(ZERO.toFloat(), 240f).apply {
            duration = 750
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // When not reversed, value 0 gives start 90 and end 270, and value 240 gives start
                // 330 and end 510, so the segment keeps a 180 degree span as it moves forward.
                // When reversed, both angles are set to 270 minus the value.
                if (reversed) {
                    sweepAngle = 270 - value
                    startAngle = 270 - value
                } else {
                    sweepAngle = 270 + value
                    startAngle = 90 + value
                }
                invalidateSelf()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Flips between the two angle formulas on each repeat of the sweep animation.
                override fun onAnimationRepeat(animation: Animator) {
                    reversed = !reversed
                }
            })
        }

    init {
        paint.run {
            color = Color.BLACK
            style = Paint.Style.FILL
            strokeWidth = ZERO.toFloat()
        }
    }

    override fun draw(canvas: Canvas) {
        // Both angles drop by one turn together, so the drawn span stays the same; for example,
        // 400 and 580 become 40 and 220.
        if (startAngle > 360 && sweepAngle > 360) {
            startAngle -= 360
            sweepAngle -= 360
        }

        val centerX = bounds.centerX()
        val centerY = bounds.centerY()
        // The radius comes from the smaller side: bounds of 100 by 60 give an outer radius of 30,
        // a thickness of 6 and an inner radius of 24.
        val outerRadius = min(bounds.width(), bounds.height()) / 2f
        val thickness = outerRadius / 5

        val defaultColor = Color.BLACK
        // The color is resolved against the drawable's current state on each draw and falls back
        // to black when there is no tint list.
        paint.color = tintList?.getColorForState(state,
            defaultColor) ?: defaultColor

        val innerRadius = outerRadius - thickness
        outerOval.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius,
            centerY + outerRadius)
        innerOval.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius,
            centerY + innerRadius)

        path.reset()

        // The outline runs clockwise along the outer circle from the start angle, crosses to the
        // inner circle at the end angle, runs back along the inner circle and closes, and the fill
        // paint fills the segment between the circles.
        path.moveTo(centerX + outerRadius * cos(startAngle.toRadians()),
            centerY + outerRadius * sin(startAngle.toRadians()))

        path.arcTo(outerOval, startAngle, abs(startAngle - sweepAngle), true)
        path.lineTo(centerX + innerRadius * cos(sweepAngle.toRadians()),
            centerY + innerRadius * sin(sweepAngle.toRadians()))
        path.arcTo(innerOval, sweepAngle, -abs(startAngle - sweepAngle), true)
        path.lineTo(centerX + outerRadius * cos(startAngle.toRadians()),
            centerY + outerRadius * sin(startAngle.toRadians()))

        path.close()

        // The rotation sits inside a save and restore pair, so it affects only this path and not
        // later drawing on the canvas.
        val save = canvas.save()
        canvas.rotate(rotationAngle, centerX.toFloat(), centerY.toFloat())
        canvas.drawPath(path, paint)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The framework's setTint forwards to setTintList, so the color reaches tintList through the
     * override below.
     */
    override fun setTint(@ColorInt tintColor: Int){
        super.setTint(tintColor)
        invalidateSelf()
    }

    override fun setTintList(tint: ColorStateList?) {
        super.setTintList(tint)
        tintList = tint
        invalidateSelf()
    }
}
