/*
 * Draws a horizontal progress bar for a full-screen video as a View that receives playback
 * progress through ProgressObserver.update. Each update stores the duration, position and buffered
 * position. updateProgressRects then turns them into pixel rectangles inside barBounds and
 * invalidates the view, so onDraw paints the unplayed, buffered and played segments plus an
 * optional reward marker circle. barBounds is set only in onLayout, so rectangles computed before
 * the first layout use empty bounds until onLayout recomputes them. Colors, bar height and
 * vertical padding are fixed in init from resources and dp constants.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.max
import unnamed.AdProgress
import unnamed.PlayerState
import unnamed.ProgressObserver
import unnamed.dpToPixels

internal class FullScreenVideoTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ProgressObserver {

    /** The duration of the current media item in milliseconds.  */
    private var durationMs: Long = 0

    /** The current position of the media player in milliseconds.  */
    private var positionMs: Long = 0

    /** The current buffered position of the media player in milliseconds.  */
    private var bufferedPositionMs: Long = 0

    /** The current reward position when player play in milliseconds.  */
    private var rewardPositionMs: Long = 0

    /** The bounds of the bar.  */
    private val barBounds = RectF()

    /** The bounds of the played portion of the timeBar.  */
    private val playedBounds = RectF()

    /** The bounds of the buffered portion of the timeBar.  */
    private val bufferedBounds = RectF()

    /**
     * Paint for the played segment, also used for the reward marker circle.
     */
    private val playedPaint = Paint()

    private val bufferedPaint = Paint()

    private val unplayedPaint = Paint()

    /**
     * Bar thickness in pixels, converted from BAR_HEIGHT_DP in init; it sets the bar rectangle's
     * height and is the preferred measured height.
     */
    private val barHeightPx: Int

    /**
     * Both rectangles start as copies of barBounds, so only their right edges change; each edge is
     * the position's share of the duration scaled to the bar width and clamped to barBounds.right,
     * so positions past the duration fill the bar without overflowing it.
     */
    private fun updateProgressRects() {
        bufferedBounds.set(barBounds)
        playedBounds.set(barBounds)
        if (durationMs > 0) {
            // The buffered width is truncated to whole pixels: a 300 px bar with 1500 of 4000 ms
            // buffered gives 112.5, stored as 112.
            val updateBufferedPixel = (barBounds.width() * bufferedPositionMs / durationMs).toInt()
            val newBufferedPixel = barBounds.left + updateBufferedPixel
            bufferedBounds.right = if (newBufferedPixel > barBounds.right) barBounds.right else newBufferedPixel

            // The played edge keeps fractional pixels: a 300 px bar at left 10 with 1000 of 4000
            // ms played gives 85.
            val newPlayedPixel = ((barBounds.width() * positionMs) / durationMs.toFloat()) + barBounds.left
            playedBounds.right = if (newPlayedPixel > barBounds.right) barBounds.right else newPlayedPixel
        } else {
            // With no known duration, both segments collapse to zero width at the left edge.
            bufferedBounds.right = barBounds.left
            playedBounds.right = barBounds.left
        }
        invalidate()
    }

    /**
     * Paints the layers back to front without overlap: unplayed from the furthest of the buffered
     * and played edges to the end, then buffered from the played edge to the buffered edge, then
     * played. The vertical extent is the bar height minus the view's top and bottom padding,
     * centered on the bar.
     */
    private fun drawBar(canvas: Canvas) {
        val adjBarHeight = barBounds.height() - paddingTop - paddingBottom
        val barTop = barBounds.centerY() - (adjBarHeight / 2f)
        val barBottom = barTop + adjBarHeight
        // Without a duration, the whole bar is filled with the unplayed color at the full
        // barBounds height rather than the padded height.
        if (durationMs <= 0) {
            canvas.drawRect(barBounds.left, barBounds.top, barBounds.right, barBounds.bottom, unplayedPaint)
            return
        }
        var unplayedLeft = max(barBounds.left, bufferedBounds.right)
        unplayedLeft = max(unplayedLeft, playedBounds.right)
        val right = barBounds.right
        if (unplayedLeft < right) {
            canvas.drawRect(unplayedLeft, barTop, barBounds.right, barBottom, unplayedPaint)
        }
        // The buffered segment starts at the played edge, so it never paints over played progress.
        val bufferedLeft = max(bufferedBounds.left, playedBounds.right)
        if (bufferedBounds.right > bufferedLeft) {
            canvas.drawRect(bufferedLeft, barTop, bufferedBounds.right, barBottom, bufferedPaint)
        }
        if (playedBounds.width() > 0f) {
            canvas.drawRect(playedBounds.left, barTop, playedBounds.right, barBottom, playedPaint)
        }
    }

    /**
     * The finally block restores the saved canvas state even if a draw call throws.
     */
    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        try {
            drawBar(canvas)
            drawRewardMarker(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Centers a barHeightPx-tall bar vertically and spans it between the left and right padding.
     * For example, a 20 px tall view with a 5 px bar puts it at y 7.5 to 12.5. The progress
     * rectangles are recomputed because they depend on these bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val barY = (bottom - top - barHeightPx) / 2f
        val startX = paddingLeft.toFloat()
        val endX = (right - left - paddingRight).toFloat()
        barBounds.set(startX, barY, endX, barHeightPx + barY)
        updateProgressRects()
    }

    /**
     * Width is taken from the spec unchanged; only the height is negotiated, in measureHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            measureHeight(heightMeasureSpec)
        )
    }

    /**
     * AdProgress.EMPTY resets every stored position to zero, so the bar draws as fully unplayed.
     * playerState and muted are ignored here.
     */
    override fun update(playerState: PlayerState, progress: AdProgress, muted: Boolean) {
        if (progress == AdProgress.EMPTY) {
            durationMs = 0
            positionMs = 0
            bufferedPositionMs = 0
        } else {
            durationMs = progress.durationMs
            positionMs = progress.positionMs
            bufferedPositionMs = progress.bufferedPositionMs
        }
        updateProgressRects()
    }

    /**
     * Measure height of the time bar view
     *
     * @param measureSpec MeasureSpec
     * @return Height
     */
    private fun measureHeight(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        var measuredHeight = size
        // EXACTLY keeps the given size, UNSPECIFIED asks for the bar height, and AT_MOST takes the
        // bar height capped by the limit: a limit of 3 with a 5 px bar gives 3.
        when (mode) {
            MeasureSpec.EXACTLY -> {
                measuredHeight = size
            }
            MeasureSpec.UNSPECIFIED -> {
                measuredHeight = barHeightPx
            }
            MeasureSpec.AT_MOST -> {
                measuredHeight = barHeightPx.coerceAtMost(size)
            }
        }
        return measuredHeight
    }

    private fun drawRewardMarker(canvas: Canvas) {
        // The marker is drawn only when a duration is known and the reward position is positive; a
        // reward equal to the duration is skipped.
        if (durationMs > 0 && rewardPositionMs > 0 && durationMs != rewardPositionMs) {
            // x is the reward's fraction of the duration multiplied by the bar width.
            val cx = barBounds.width() * (rewardPositionMs / durationMs.toFloat())
            val cy = barBounds.centerY()
            val radius = barBounds.height() - barBounds.centerY()
            canvas.drawCircle(cx, cy, radius, playedPaint)
        }
    }

    /**
     * Sets the reward position in milliseconds.
     *
     * @param rewardPositionMs reward position in milliseconds
     */
    fun setRewardPosition(rewardPositionMs: Long) {
        // This only stores the value and does not invalidate, so the marker appears at the next
        // redraw, such as after the next update.
        this.rewardPositionMs = rewardPositionMs
    }

    companion object {
        const val VERTICAL_PADDING_DP = 2F
        const val BAR_HEIGHT_DP = 5F
    }

    init {
        playedPaint.color = context.getColor(R.color.gfp__ad__fullscreen_video_time_bar_playing)
        bufferedPaint.color = context.getColor(R.color.gfp__ad__fullscreen_video_time_bar_buff)
        unplayedPaint.color = context.getColor(R.color.gfp__ad__fullscreen_video_time_bar_def)
        barHeightPx = dpToPixels(context, BAR_HEIGHT_DP).toInt()
        setPadding(0, dpToPixels(context, VERTICAL_PADDING_DP).toInt(), 0, dpToPixels(context, VERTICAL_PADDING_DP).toInt())
    }
}
