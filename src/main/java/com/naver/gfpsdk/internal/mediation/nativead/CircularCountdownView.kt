/*
 * Draws a countdown badge: a filled rounded rectangle with a stroked track, plus a progress stroke
 * that grows clockwise from the top center in proportion to a 0 to 1 ratio. A centered child text
 * view shows the count, and setCount widens the badge once the count reaches three digits.
 * Progress can be set directly or animated through ValueAnimator, and fadeOut animates alpha to
 * zero and then hides the view; the companion helpers apply each animated value.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.mediation.nda.R

import kotlin.math.min

import unnamed.NdaAssetViewProduct
import unnamed.getAnimatedValueNonNull

class CircularCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NdaAssetViewProduct {

    private val closeIconSize = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_icon_size)
    private val ovalWidth = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__circular_countdown_oval_width)
    /**
     * Corner radius asked for; onDraw shrinks it when the view is too small to fit it.
     */
    private val ovalRadius = context.resources.getDimension(R.dimen.gfp__ad__circular_countdown_oval_radius)
    private val strokeWidth = context.resources.getDimension(R.dimen.gfp__ad__circular_countdown_stroke_width)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorById(R.color.gfp__ad__circular_countdown_background_default)
        style = Paint.Style.FILL
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorById(R.color.gfp__ad__circular_countdown_stroke_background)
        style = Paint.Style.STROKE
        strokeWidth = this@CircularCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorById(R.color.gfp__ad__circular_countdown_progress)
        style = Paint.Style.STROKE
        strokeWidth = this@CircularCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Always between 0 and 1, because setProgress clamps every value before storing it.
     */
    private var progress = 0f

    /**
     * These rects, paths and the measure are reused on every draw rather than created inside
     * onDraw.
     */
    private val bounds = RectF()
    private val topArcBounds = RectF()
    private val bottomArcBounds = RectF()
    private val leftArcBounds = RectF()
    private val rightArcBounds = RectF()
    private val progressPath = Path()
    private val pathMeasure = PathMeasure()
    private val segmentPath = Path()
    private val countView = NasTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        gravity = Gravity.CENTER
        setTextSize(14f)
        setTypeface(null, Typeface.BOLD)
        setTextColor(context.getColor(R.color.gfp__ad__circular_countdown_text))
        text = "0"
    }
    companion object {
        @JvmStatic
        fun applyAlphaUpdate(view: CircularCountdownView, animator: ValueAnimator): Unit {
            // Both helpers read the animator's current Float value and apply it to the view.
            view.alpha = animator.getAnimatedValueNonNull()
        }
        @JvmStatic
        fun applyProgressUpdate(view: CircularCountdownView, animator: ValueAnimator): Unit {
            view.setProgress(animator.getAnimatedValueNonNull())
        }
    }

    init {
        addView(countView)
        // A FrameLayout skips onDraw by default, so this is what lets the ring and background
        // appear.
        setWillNotDraw(false)
        // Screen readers skip this view and its count text.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the view; with width
        // 100, stroke 4 and no padding, left is 2 and right is 98.
        val left = paddingLeft + strokeWidth / 2f
        val top = paddingTop + strokeWidth / 2f
        val right = width - strokeWidth / 2f - paddingRight
        val bottom = height - strokeWidth / 2f - paddingBottom

        bounds.set(left, top, right, bottom)
        canvas.drawRoundRect(bounds, ovalRadius, ovalRadius, backgroundPaint)
        canvas.drawRoundRect(bounds, ovalRadius, ovalRadius, trackPaint)

        // At zero progress only the background and track are drawn.
        if (progress > 0f) {
            // Copies the track's stroke settings so the progress stroke lies exactly on top of the
            // track.
            progressPaint.apply {
                style = Paint.Style.STROKE
                strokeWidth = trackPaint.strokeWidth
                strokeCap = trackPaint.strokeCap
                strokeJoin = trackPaint.strokeJoin
            }

            var radius = ovalRadius
            // Caps the radius at half the width and half the height; with radius 50 and bounds 40
            // by 30, radius becomes 15 so the corner arcs still fit.
            radius = min(radius, (right - left) / 2f)
            radius = min(radius, (bottom - top) / 2f)

            val centerX = (left + right) / 2f

            // Rounded outline traced clockwise from the top center, so progress starts there
            progressPath.reset()
            progressPath.moveTo(centerX, top)
            progressPath.lineTo(right - radius, top)

            // Each corner arc sits in a 2r by 2r box and sweeps 90 degrees: -90 to 0 top right, 0
            // to 90 bottom right, 90 to 180 bottom left, 180 to 270 top left.
            topArcBounds.set(right - 2f * radius, top, right, top + 2f * radius)
            progressPath.arcTo(topArcBounds, -90f, 90f)
            progressPath.lineTo(right, bottom - radius)

            bottomArcBounds.set(right - 2f * radius, bottom - 2f * radius, right, bottom)
            progressPath.arcTo(bottomArcBounds, 0f, 90f)
            progressPath.lineTo(left + radius, bottom)

            leftArcBounds.set(left, bottom - 2f * radius, left + 2f * radius, bottom)
            progressPath.arcTo(leftArcBounds, 90f, 90f)
            progressPath.lineTo(left, top + radius)

            rightArcBounds.set(left, top, left + 2f * radius, top + 2f * radius)
            progressPath.arcTo(rightArcBounds, 180f, 90f)
            progressPath.lineTo(centerX, top)
            progressPath.close()

            pathMeasure.setPath(progressPath, true)
            val totalLength = pathMeasure.length
            // With a 200 pixel outline and progress 0.25 the drawn length is 50, a quarter of the
            // way around from the top center.
            val drawLength = (totalLength * progress).coerceIn(0f, totalLength)

            // Within half a pixel of full, the closed outline is drawn whole instead of as an open
            // segment with two ends.
            if (drawLength >= totalLength - 0.5f) {
                canvas.drawPath(progressPath, progressPaint)
            } else {
                segmentPath.reset()
                pathMeasure.getSegment(0f, drawLength, segmentPath, true)
                canvas.drawPath(segmentPath, progressPaint)
            }
        }
        dispatchDraw(canvas)
    }

    fun setCount(count: Int) {
        countView.text = count.toString()
        updateLayoutSize(count)
    }

    private fun updateLayoutSize(count: Int) {
        // Counts of 100 or more use the wider oval width, and smaller counts keep the square
        // close-icon size: 99 gives a square, 100 a wide pill. The height never changes.
        val width = if (count >= 100) ovalWidth else closeIconSize
        val height = closeIconSize

        val lp = layoutParams
        // Layout params are replaced only when absent or different, so repeated counts of the same
        // width trigger no new layout pass.
        if (lp == null || lp.width != width || lp.height != height) {
            val newLp = lp ?: FrameLayout.LayoutParams(width, height)
            newLp.width = width
            newLp.height = height
            layoutParams = newLp
            requestLayout()
        }
    }

    fun setProgress(ratio: Float) {
        // Out-of-range ratios are clamped, so 1.3 draws a full ring and -0.2 draws none.
        this.progress = ratio.coerceIn(0f, 1f)
        invalidate()
    }

    fun setCountAndProgress(count: Int, ratio: Float) {
        setCount(count)
        setProgress(ratio)
    }

    fun animateCountAndProgress(count: Int, ratio: Float, duration: Long = 90L) {
        setCount(count)
        // Animates from the current progress to the clamped target, calling setProgress on each
        // frame; cancelling jumps straight to the target ratio.
        val animator = ValueAnimator.ofFloat(progress, ratio.coerceIn(0f, 1f)).apply {
            this.duration = duration
            addUpdateListener { anim -> applyProgressUpdate(this@CircularCountdownView, anim) }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {}
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    setProgress(ratio)
                }
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        animator.start()
    }

    fun fadeOut(duration: Long = 200L) {
        // Always starts from fully opaque whatever the current alpha is, and both end and cancel
        // leave the view GONE.
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = duration
            addUpdateListener { anim -> applyAlphaUpdate(this@CircularCountdownView, anim) }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    visibility = GONE
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    alpha = 0f
                    visibility = GONE
                }
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        animator.start()
    }
}
