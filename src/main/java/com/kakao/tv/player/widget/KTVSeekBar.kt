/*
 * Draws a horizontal seek track from back to front: the background, the secondary progress, the
 * main progress fill, coloured highlight marks and a thumb drawable. Touch events turn the
 * finger's screen x into a progress value and report it to an OnSeekListener through start,
 * changed and stop calls. A press runs a ValueAnimator that enlarges the thumb and the track
 * height. On release, the animation is reversed either at once or after exposureSeconds through a
 * Timer task. The touch mapping reads progressRect, which only onDraw fills, so touches are
 * measured against the track as it was last drawn.
 */
package com.kakao.tv.player.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import com.kakao.tv.player.utils.Easing
import com.kakao.tv.player.utils.EasingInterpolator
import com.kakao.tv.player.R

class KTVSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    private val secondaryPaint = Paint()
    private val highlightPaint = Paint()
    /**
     * Null means no thumb is drawn and no side space is reserved; otherwise its intrinsic width
     * sets the inset at both ends in onDraw.
     */
    private var thumb: Drawable? = null
    /**
     * Thumb scale at rest; the press animation adds up to thumbMaxMultiple on top of it, so the
     * defaults 1 and 0.2 give a scale of 1.2 when fully pressed.
     */
    private var thumbMinScale = 1f
    private var thumbMaxMultiple = 0.2f
    /**
     * Current thumb scale, rewritten by SeekBarUpdateListener on every animation frame.
     */
    var thumbScale = 1f
    /**
     * Fraction added to heightScale at full press; the default 0 keeps the track height unchanged
     * while dragging.
     */
    var progressMaxMultiple = 0f

    /** 프로그레스 높이 배율 값 즉, 1이면 progress_height 만큼의 높이  */
    private var heightScale = 1f

    /** 프로그레스 round 배율 값, 즉 1이면 progress_round 만큼의 radius  */

    private var roundScale = 1f

    /** thumbScale 사이즈가 확대된 상태를 유지하는 시간  */
    private var exposureSeconds = 0.3f
    /**
     * Track height in pixels before heightScale; setHeight converts a dp value into this field.
     */
    private var progressHeight = 10
    private var progressRound = 0f
    /**
     * Full track bounds from the last onDraw; onTouchEvent takes its left and width to map touches
     * to progress.
     */
    private val progressRect = RectF()
    private val progressFillRect = RectF()
    private val secondaryRect = RectF()
    private val highlightRect = Rect()
    private val thumbRect = Rect()
    private val highlights = ArrayList<Highlight>()
    private val animator: ValueAnimator
    /**
     * Reused buffer for getLocationOnScreen so that no array is allocated per touch event.
     */
    private val locationOnScreen = IntArray(2)
    /**
     * Raw x at ACTION_DOWN; a move that stays within 2 px of it does not change progress.
     */
    private var touchDownX = 0f
    private var seekListener: OnSeekListener? = null
    private var thumbHalfWidth = 0
    /**
     * Non-null while a delayed shrink is pending; a new press cancels it and skips the grow
     * animation because the thumb is still enlarged.
     */
    private var hideTimer: Timer? = null
    /**
     * While true, onDraw places the thumb and the fill at touchProgress instead of progress.
     */
    private var dragging = false
    /**
     * When true, touches go to View's default handling; setEnabled and setThumb both write it.
     */
    private var disabled = false
    /**
     * Last touch position in progress units, clamped to 0..max; it is reset to 0 after release.
     */
    private var touchProgress = 0

    /**
     * Keeps disabled as the inverse of the enabled state, so onTouchEvent can check it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        disabled = !enabled
    }

    /**
     * Cancels any pending shrink timer so its task does not fire for a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideTimer?.cancel()
        hideTimer = null
    }

    interface OnSeekListener {
        fun onSeekStart(progress: Int, max: Int, thumbHalfWidth: Int)
        fun onSeekChanged(progress: Int, max: Int, thumbHalfWidth: Int)
        fun onSeekStop(progress: Int, max: Int, thumbHalfWidth: Int)
    }

    /**
     * Divisor in every position calculation in onDraw and the scale of the touch mapping; like
     * progress and secondaryProgress, it only redraws when the value changes.
     */
    var max = 100
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var progress = Defaults.ZERO
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var secondaryProgress = Defaults.ZERO
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list are not
     * drawn until this is called again.
     */
    fun setHighlightList(highlightList: List<Highlight>) {
        highlights.clear()
        highlights.addAll(highlightList)
        invalidate()
    }

    /**
     * Width takes the larger of the default size and the spec size. Height is at least the larger
     * of the thumb height and progressHeight, capped at the spec size; for example, a spec of 100,
     * a thumb of 40 and progressHeight 10 give a minimum of 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val measuredHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val minHeight = min(height, max(thumb?.intrinsicHeight ?: 0, progressHeight))
        setMeasuredDimension(
            max(measuredWidth, width),
            max(measuredHeight, minHeight)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The thumb width is reserved as half a thumb at each end, so a thumb centred at 0 or at
        // max stays inside the padding.
        val sideWidth: Float = thumb?.intrinsicWidth?.toFloat() ?: Defaults.ZERO_FLOAT
        val width = width - paddingLeft - paddingRight - sideWidth
        val left = paddingLeft + sideWidth * 0.5f
        val centerY: Float = height * 0.5f
        // Local value that shadows the field, with the animated height scale applied.
        val progressHeight: Float = progressHeight * heightScale
        val round = progressRound * roundScale
        val top = centerY - progressHeight * 0.5f
        val bottom = centerY + progressHeight * 0.5f
        val right = left + width
        progressRect[left, top, right] = bottom
        canvas.drawRoundRect(progressRect, round, round, backgroundPaint)
        // Progress is scaled to pixels; for example, width 200, max 100 and secondaryProgress 50
        // give a length of 100.
        val secondaryProgressLength = secondaryProgress * width / max
        val secondaryProgressPosition = left + secondaryProgressLength
        secondaryRect[left, top, secondaryProgressPosition] = bottom
        canvas.drawRoundRect(secondaryRect, round, round, secondaryPaint)
        val progressLength = progress * width / max
        val progressPosition = left + progressLength
        val intrinsicHeight = thumb?.intrinsicHeight?.toFloat() ?: Defaults.ZERO_FLOAT

        val currentThumbHeight = intrinsicHeight * thumbScale
        val currentThumbWidth = sideWidth * thumbScale
        val halfThumbWidth = currentThumbWidth / 2f
        val halfThumbHeight = currentThumbHeight / 2f
        // While dragging, the thumb follows the raw touch position, including moves under the 2 px
        // threshold that leave progress unchanged.
        if (dragging) {
            val touchProgressLength = touchProgress * width / max
            val touchProgressPosition = left + touchProgressLength
            val thumbStart = (touchProgressPosition - halfThumbWidth).toInt()
            val thumbTop = (centerY - halfThumbHeight).toInt()
            val thumbEnd = (touchProgressPosition + halfThumbWidth).toInt()
            val thumbBottom = (centerY + halfThumbHeight).toInt()
            thumbRect[thumbStart, thumbTop, thumbEnd] = thumbBottom
            progressFillRect[left, top, touchProgressPosition] = bottom
        } else {
            val thumbStart = (progressPosition - halfThumbWidth).toInt()
            val thumbTop = (centerY - halfThumbHeight).toInt()
            val thumbEnd = (progressPosition + halfThumbWidth).toInt()
            val thumbBottom = (centerY + halfThumbHeight).toInt()
            thumbRect[thumbStart, thumbTop, thumbEnd] = thumbBottom
            progressFillRect[left, top, progressPosition] = bottom
        }
        canvas.drawRoundRect(progressFillRect, round, round, progressPaint)
        // Each highlight starts at its progress position and is width pixels wide; if it would
        // pass the track end, it is shifted left by the overflow. For example, left 10, track
        // width 200 and startProgress 98 of 100 give a start of 206 and an end of 216, a
        // compensation of 6, and a drawn span of 200..210.
        highlights.forEach {
            val highlightPosition = left + it.startProgress * width / max
            val highlightEnd = highlightPosition + it.width
            val compensation = max(highlightEnd - (left + width), 0f)
            val highlightStart = (highlightPosition - compensation).toInt()
            val highlightEndPosition = (highlightEnd - compensation).toInt()
            val highlightTop = top.toInt()
            val highlightBottom = bottom.toInt()
            highlightRect[highlightStart, highlightTop, highlightEndPosition] = highlightBottom
            highlightPaint.color = it.color
            canvas.drawRect(highlightRect, highlightPaint)
        }
        // Bounds are reset on every draw because thumbScale changes during the press animation.
        thumb?.bounds = thumbRect
        thumb?.draw(canvas)
    }

    /**
     * The touch x relative to the view, minus the track's left edge, is taken as a fraction of the
     * track width and clamped to 0..max. For example, with track left 20, width 400 and max 100, a
     * touch 220 px from the view's left gives 200/400*100 = 50.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (disabled) {
            super.onTouchEvent(event)
        } else {
            val location = locationOnScreen
            getLocationOnScreen(location)
            val rawX = event.rawX.toInt()
            val positionX = rawX - location[0]
            val touchOnProgress = positionX.toFloat() - progressRect.left
            val rectWidth = progressRect.width()
            val progressLength = (touchOnProgress / rectWidth) * max
            touchProgress = max(0, min(progressLength.toInt(), max))
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.rawX
                    val touchDownY = event.rawY
                    // A press jumps progress straight to the touched point before the listener is
                    // told.
                    progress = touchProgress
                    dragging = true
                    isPressed = true
                    thumb?.setState(drawableState)
                    // If no shrink is pending, the grow animation starts; if one is pending, the
                    // thumb is still enlarged, so only the timer is dropped.
                    hideTimer?.cancel()
                    if (hideTimer == null) {
                        animator.start()
                    } else {
                        hideTimer = null
                    }
                    invalidate()
                    seekListener?.onSeekStart(progress, max, thumbHalfWidth)
                    // Stops scrolling parents from taking over the horizontal drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // The threshold is measured from the down position, not from the last move.
                    if (abs(event.rawX - touchDownX) > 2) {
                        progress = touchProgress
                        invalidate()
                        seekListener?.onSeekChanged(progress, max, thumbHalfWidth)
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    progress = touchProgress
                    dragging = false
                    isPressed = false
                    thumb?.setState(drawableState)
                    // A positive exposureSeconds keeps the thumb enlarged for that long before
                    // shrinking. Because TimerTask runs off the UI thread, SeekBarHideTask posts
                    // its work to the view.
                    if (exposureSeconds > Defaults.ZERO) {
                        val timer = Timer()
                        // Seconds to milliseconds; the default of 0.3 schedules the task after 300
                        // ms.
                        timer.schedule(SeekBarHideTask(this), (exposureSeconds * 1000).toLong())
                        hideTimer = timer
                    } else {
                        animator.reverse()
                    }
                    invalidate()
                    seekListener?.onSeekStop(progress, max, thumbHalfWidth)
                    touchProgress = 0
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The colour is an ARGB int, startProgress is in progress units and width is in pixels.
     */
    data class Highlight(val color: Int, val startProgress: Int, val width: Int)

    /**
     * Each attribute falls back to the field's current value; assigning isEnabled runs setEnabled,
     * which also sets disabled.
     */
    init {
        if (attrs != null) {
            val arr =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.KTVSeekBar,
                    Defaults.ZERO,
                    Defaults.ZERO
                )
            progress = arr.getInt(R.styleable.KTVSeekBar_ktv_progress, progress)
            isEnabled = arr.getBoolean(R.styleable.KTVSeekBar_ktv_enable, true)
            secondaryProgress = arr.getInt(
                R.styleable.KTVSeekBar_ktv_secondary_progress,
                secondaryProgress
            )
            max = arr.getInt(R.styleable.KTVSeekBar_ktv_max, max)
            thumb = arr.getDrawable(R.styleable.KTVSeekBar_ktv_thumb)
            progressHeight = arr.getDimensionPixelOffset(
                R.styleable.KTVSeekBar_ktv_progress_height,
                progressHeight
            )
            progressRound =
                arr.getDimension(R.styleable.KTVSeekBar_ktv_progress_round, progressRound)
            backgroundPaint.color =
                arr.getColor(R.styleable.KTVSeekBar_ktv_color_progress_background, 0x66FFFFFF)
            progressPaint.color = arr.getColor(R.styleable.KTVSeekBar_ktv_color_progress, -0x51f00)
            secondaryPaint.color = arr.getColor(
                R.styleable.KTVSeekBar_ktv_color_secondary_progress,
                0xFFFFFF
            )
            exposureSeconds = arr.getFloat(R.styleable.KTVSeekBar_ktv_exposure_sec, exposureSeconds)
            thumbMinScale = arr.getFloat(R.styleable.KTVSeekBar_ktv_thumb_min_scale, thumbMinScale)
            thumbMaxMultiple = arr.getFloat(R.styleable.KTVSeekBar_ktv_thumb_max_multiple, thumbMaxMultiple)
            progressMaxMultiple =
                arr.getFloat(R.styleable.KTVSeekBar_ktv_progress_max_multiple, progressMaxMultiple)
            arr.recycle()
        }
        /**
         * The thumb starts at its rest scale, which matches animation value 0.
         */
        thumbScale = thumbMinScale
        backgroundPaint.strokeWidth = Defaults.ZERO_FLOAT
        progressPaint.strokeWidth = Defaults.ZERO_FLOAT
        secondaryPaint.strokeWidth = Defaults.ZERO_FLOAT
        highlightPaint.strokeWidth = Defaults.ZERO_FLOAT
        /**
         * Half of the unscaled thumb width; it is passed to every listener callback.
         */
        thumbHalfWidth = thumb?.let { it.intrinsicWidth / 2 } ?: Defaults.ZERO

        /**
         * Animates from 0 to 1 over 200 ms on press; reverse() runs it back to 0 on release.
         */
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = EasingInterpolator(Easing.CUBIC_IN_OUT)
            addUpdateListener(SeekBarUpdateListener(this@KTVSeekBar))
        }
    }

    /**
     * Fires on the Timer's thread after the thumb has stayed enlarged for exposureSeconds; the press
     * animation is reversed on the UI thread and the pending timer cleared.
     */
    private class SeekBarHideTask(private val seekBar: KTVSeekBar) : TimerTask() {
        override fun run() {
            seekBar.post {
                seekBar.hideTimer = null
                seekBar.animator.reverse()
            }
        }
    }

    /**
     * The press animation (0 to 1) grows the thumb from thumbMinScale by thumbMaxMultiple and the
     * track height by progressMaxMultiple.
     */
    private class SeekBarUpdateListener(private val seekBar: KTVSeekBar) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            seekBar.thumbScale = seekBar.thumbMinScale + seekBar.thumbMaxMultiple * value
            seekBar.heightScale = 1f + seekBar.progressMaxMultiple * value
            seekBar.invalidate()
        }
    }

    private object Defaults {
        const val ZERO = 0
        const val ZERO_FLOAT = 0f
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel; for example, 4 dp at density 2.75 gives
     * 11.5, which becomes 11. The new height is used from the next measure and draw.
     */
    fun setHeight(value: Float) {
        val scale: Float = context.resources.displayMetrics.density
        progressHeight = (value * scale + 0.5f).toInt()
    }

    fun setOnSeekListener(seekListener: OnSeekListener?) {
        this.seekListener = seekListener
    }

    /**
     * A null drawable turns off touch handling, and a non-null one turns it on whatever setEnabled
     * last set. A layout pass is requested because the thumb height feeds onMeasure.
     */
    fun setThumb(drawable: Drawable?) {
        disabled = null == drawable
        thumb = drawable
        thumbHalfWidth = drawable?.let { it.intrinsicWidth / 2 } ?: Defaults.ZERO

        requestLayout()
    }

    /**
     * Corner radius before roundScale, used from the next draw.
     */
    fun setRectRound(round: Float) {
        progressRound = round
    }
}
