/*
 * Draws an indeterminate spinner as two opposite white arcs that grow and shrink while the whole
 * canvas turns. A ValueAnimator drives the turn: each update stores an angle from 0 to 360 and
 * invalidates the drawable. The draw() call that follows both advances the arc length and rotates
 * by that angle, so start() and stop() only need to start and cancel the animator.
 */
package com.kakao.tv.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

import com.kakao.tv.player.R

import kotlin.math.min

class ProgressDrawable(context: Context) : Drawable(), Animatable {

    private val arcPath = Path()
    private val arcBounds = RectF()
    /**
     * Stroke width of 1.7 dp in pixels; the arc rectangle is inset by this much on each side so
     * the stroke stays inside the chosen square.
     */
    private val strokeWidth: Float = context.resources.displayMetrics.density * 1.7f
    private var sweepAngle = 150f
    private var rotation = 0f
    /**
     * One full turn every 700 ms at constant speed, repeating until cancelled.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 700
        interpolator = LinearInterpolator()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { valueAnimator ->
            rotation = valueAnimator.animatedValue as Float
            invalidateSelf()
        }
    }
    private var currentPlayTime: Long = initialValue.toLong()
    private var reversing = false
    override fun isRunning(): Boolean = false

    override fun start() {
        val playTime = currentPlayTime
        animator.start()
        // The play time read before start() is applied afterwards as a seek into the new run.
        animator.currentPlayTime = playTime
    }

    override fun stop() {
        animator.cancel()
    }

    val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        // Qualified with this@ProgressDrawable because inside apply the bare name would refer to
        // the Paint's own strokeWidth.
        strokeWidth = this@ProgressDrawable.strokeWidth
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private val minSize = context.resources.getDimensionPixelSize(R.dimen.kakaotv_progress_min_width_height)
    private val maxSize = context.resources.getDimensionPixelSize(R.dimen.kakaotv_progress_max_width_height)

    override fun draw(canvas: Canvas) {
        val minValue = min(bounds.width(), bounds.height())
        // The square is minSize while the smaller side of the bounds is at most maxSize, else
        // maxSize; e.g. bounds 120x80 with maxSize 60 gives 80 > 60, so the square is maxSize
        // pixels wide.
        val size = if (minValue <= maxSize) minSize else maxSize
        val halfSize = (size shr 1).toFloat()
        arcBounds.set(
            bounds.exactCenterX() - halfSize + strokeWidth,
            bounds.exactCenterY() - halfSize + strokeWidth,
            bounds.exactCenterX() + halfSize - strokeWidth,
            bounds.exactCenterY() + halfSize - strokeWidth
        )

        // The sweep moves 1.5 degrees per draw, so going from 0 to 150 takes 100 frames; its speed
        // follows how often draw() runs, not elapsed time.
        if (reversing) {
            sweepAngle -= 1.5f
            if (sweepAngle <= 0f) {
                sweepAngle = 0f
                reversing = false
            }
        } else {
            sweepAngle += 1.5f
            if (sweepAngle >= 150f) {
                sweepAngle = 150f
                reversing = true
            }
        }

        arcPath.run {
            reset()
            // Both arcs use the same sweep and start 180 degrees apart at 90 and 270, so they
            // mirror each other across the center.
            addArc(arcBounds, 90f, sweepAngle)
            addArc(arcBounds, 270f, sweepAngle)
        }

        canvas.run {
            rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY())
            drawPath(arcPath, paint)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    private companion object {
        private val initialValue = 0
    }
}
