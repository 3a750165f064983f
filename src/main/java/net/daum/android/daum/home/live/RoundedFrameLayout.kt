/*
 * Decorates its children after they are drawn with an optional fill, a border stroke and a frame
 * that paints everything outside a rounded rectangle. Each geometry setter rebuilds the two paths
 * from the current size and redraws, and onSizeChanged rebuilds them whenever the size changes.
 * dispatchDraw skips any layer whose colour is transparent or whose path is empty.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import kotlin.math.ceil
import kotlin.math.max
import net.daum.android.daum.R

/**
 * Draws a fill color, a border and a rounded frame over its children.
 */
internal class RoundedFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Drawn with drawColor over the whole canvas after the children, so any non-transparent value
     * tints them and an opaque one hides them.
     */
    @ColorInt
    var fillColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var frameColor: Int = 0
        set(value) {
            field = value
            framePaint.color = value
            invalidate()
        }

    /**
     * Geometry setters use the current width and height; before the first layout these are 0, so
     * the paths stay empty until onSizeChanged.
     */
    var frameInset: Float = 0f
        set(value) {
            field = value
            updatePaths(width, height)
            invalidate()
        }

    var frameRadius: Float = 0f
        set(value) {
            field = value
            updatePaths(width, height)
            invalidate()
        }

    @ColorInt
    var borderColor: Int = 0
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    var borderWidth: Float = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            updatePaths(width, height)
            invalidate()
        }

    private val framePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * EVEN_ODD turns the rounded rectangle into a hole in the full rectangle added after it, so
     * only the corners and the inset margin get filled.
     */
    private val framePath: Path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val borderPath: Path = Path()

    /**
     * Must come after the paint and path fields, because the setters called here use them.
     */
    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.RoundedFrameLayout).apply {
                fillColor = getColor(R.styleable.RoundedFrameLayout_fillColor, fillColor)
                frameColor = getColor(R.styleable.RoundedFrameLayout_frameColor, frameColor)
                frameInset = getDimension(R.styleable.RoundedFrameLayout_frameInset, frameInset)
                frameRadius = getDimension(R.styleable.RoundedFrameLayout_frameRadius, frameRadius)
                borderColor = getColor(R.styleable.RoundedFrameLayout_borderColor, borderColor)
                borderWidth = getDimension(R.styleable.RoundedFrameLayout_borderWidth, borderWidth)
                recycle()
            }
        }

        framePaint.color = frameColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    private fun updatePaths(w: Int, h: Int) {
        framePath.reset()
        borderPath.reset()

        val mainFrame = RectF(Rect(0, 0, w, h))
        // A zero-sized view leaves both paths empty, so nothing is drawn.
        if (mainFrame.isEmpty) return

        val drawableFrame = RectF(mainFrame).apply {
            inset(frameInset, frameInset)
            // An inset too large to leave any area falls back to the full bounds: inset 60 on a
            // 100px width gives left 60 and right 40.
            if (isEmpty) {
                set(mainFrame)
            }
        }

        if (borderWidth > 0) {
            val borderFrame = RectF(drawableFrame).apply {
                // A stroke is centred on its path, so insetting by half its width, rounded up,
                // keeps it inside drawableFrame: a width of 3 insets by 2.
                val widthX = ceil((borderWidth / 2).toDouble()).toFloat()
                inset(widthX, widthX)
            }
            val borderRadius = if (frameRadius > 0) {
                // The radius shrinks by the same amount to follow the frame's curve but stays at
                // least 1: radius 10 with width 3 gives 8.
                max(1f, frameRadius - ceil((borderWidth / 2).toDouble()).toFloat())
            } else {
                0f
            }
            borderPath.addRoundRect(borderFrame, borderRadius, borderRadius, Path.Direction.CW)
            borderPath.close()
        }

        // With neither inset nor radius there is nothing to mask, so the frame path stays empty.
        if (frameInset > 0 || frameRadius > 0) {
            framePath.addRoundRect(drawableFrame, frameRadius, frameRadius, Path.Direction.CW)
            framePath.addRect(mainFrame, Path.Direction.CW)
            framePath.close()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children come first, then fill, border and frame, so the frame covers everything outside
        // the rounded area.
        super.dispatchDraw(canvas)
        if (fillColor != Color.TRANSPARENT) {
            canvas.drawColor(fillColor)
        }
        if (borderColor != Color.TRANSPARENT && borderPath.isEmpty.not()) {
            canvas.drawPath(borderPath, borderPaint)
        }
        if (frameColor != Color.TRANSPARENT && framePath.isEmpty.not()) {
            canvas.drawPath(framePath, framePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Setters see only the size at the moment they run, so the paths are rebuilt here for the
        // new size.
        updatePaths(w, h)
    }
}
