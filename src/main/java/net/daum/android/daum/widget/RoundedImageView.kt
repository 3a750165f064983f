/*
 * Image view that clips its drawn content to rounded corners, then draws an optional rounded
 * border and thin top and bottom lines. The rounded corners are chosen by a bit mask. updatePath
 * builds the corner mask and border outline from the view size; it is called from onSizeChanged
 * and from the radius and corner setters. draw renders the image into an offscreen layer, erases
 * the corner areas with the mask, and then paints the border and lines on top, outside the mask.
 */
package net.daum.android.daum.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import net.daum.android.daum.R

class RoundedImageView : AppCompatImageView {

    /**
     * Paints in DST_OUT mode, so wherever maskPath is drawn the image already drawn is erased
     * rather than covered.
     */
    private var maskPaint: Paint = Paint()
    private val maskPath = Path()

    private val borderPath: Path = Path()
    private var borderPaint: Paint = Paint()

    /**
     * Off until setDrawTopLine or setDrawBottomLine turns them on; each line is a filled rectangle
     * as tall as its stroke width, along the top or bottom edge.
     */
    private var drawTopLine: Boolean = false
    private var drawBottomLine: Boolean = false

    private var topLinePaint: Paint = Paint()
    private var bottomLinePaint: Paint = Paint()

    /**
     * Corner radius in pixels, applied to each corner whose bit is set in roundFlag.
     */
    private var radius: Float = 0.toFloat()
    /**
     * Bit mask of ROUND_* flags. The one-argument constructor leaves it at ROUND_NONE, so no
     * corner is rounded; the XML constructors default to ROUND_ALL.
     */
    private var roundFlag = ROUND_NONE
    private var borderStrokeWidth: Float = 0.toFloat()
    private var topLineStrokeWidth: Float = 0f
    private var bottomLineStrokeWidth: Float = 0f
    private var borderStrokeColor: Int = 0

    /**
     * DEFAULT_RADIUS of 3 dp converted to pixels, e.g. 9 px at density 3.
     */
    private val defaultRadius: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS, resources.displayMetrics)

    constructor(context: Context) : super(context) {
        radius = defaultRadius
        initBorder()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Attributes not set in XML keep the defaults given: the default radius, all corners, and
        // the current zero border width and color.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)

        try {
            radius = array.getDimension(R.styleable.RoundedImageView_u_radius, defaultRadius)
            roundFlag = array.getInt(R.styleable.RoundedImageView_u_roundFlag, ROUND_ALL)
            borderStrokeWidth = array.getDimension(R.styleable.RoundedImageView_u_borderStrokeWidth, borderStrokeWidth)
            borderStrokeColor = array.getColor(R.styleable.RoundedImageView_u_borderStrokeColor, borderStrokeColor)
        } finally {
            array.recycle()
        }

        initBorder()
    }

    private fun initBorder() {
        maskPaint.apply {
            isAntiAlias = true
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        borderPaint.apply {
            isAntiAlias = true
            strokeWidth = borderStrokeWidth
            style = Paint.Style.STROKE
            color = borderStrokeColor
        }

        topLinePaint.apply {
            color = borderStrokeColor
            // Inside apply, this assignment sets the view's field, not the paint, so each line is
            // 0.5 dp thick in pixels.
            topLineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics)
        }

        bottomLinePaint.apply {
            color = borderStrokeColor
            bottomLineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics)
        }
    }


    private fun updatePath(w: Int, h: Int) {

        // Before the first layout the size is zero, so the paths are left unchanged and are built
        // later from onSizeChanged.
        if (w == 0 || h == 0) {
            return
        }

        // Each corner keeps the radius only if its bit is set; e.g. ROUND_TOP (3) rounds top-left
        // and top-right and leaves the bottom corners square.
        val tl = if (roundFlag and ROUND_TOP_LEFT == ROUND_TOP_LEFT) radius else 0f
        val tr = if (roundFlag and ROUND_TOP_RIGHT == ROUND_TOP_RIGHT) radius else 0f
        val br = if (roundFlag and ROUND_BOTTOM_RIGHT == ROUND_BOTTOM_RIGHT) radius else 0f
        val bl = if (roundFlag and ROUND_BOTTOM_LEFT == ROUND_BOTTOM_LEFT) radius else 0f

        // x and y radius pairs in the order addRoundRect expects: top-left, top-right,
        // bottom-right, bottom-left.
        val maskRadius = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)

        maskPath.apply {
            reset()
            // With even-odd filling, the rounded rectangle plus the full rectangle cover only the
            // small areas outside the rounded corners, which are what the mask erases.
            fillType = Path.FillType.EVEN_ODD
            addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), maskRadius, Path.Direction.CW)
            addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
            close()
        }

        // The border is stroked along a rectangle inset by half the stroke width, so the stroke
        // stays inside the view; its radii shrink by the same amount. Example: radius 9 and stroke
        // 2 give an inset of 1 and radii of 8, never below 0.
        val borderRadius = floatArrayOf(
            Math.max(tl - borderStrokeWidth / 2f, 0f),
            Math.max(tl - borderStrokeWidth / 2f, 0f),
            Math.max(tr - borderStrokeWidth / 2f, 0f),
            Math.max(tr - borderStrokeWidth / 2f, 0f),
            Math.max(br - borderStrokeWidth / 2f, 0f),
            Math.max(br - borderStrokeWidth / 2f, 0f),
            Math.max(bl - borderStrokeWidth / 2f, 0f),
            Math.max(bl - borderStrokeWidth / 2f, 0f)
        )

        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        rectF.inset(borderStrokeWidth / 2f, borderStrokeWidth / 2f)
        borderPath.apply {
            reset()
            addRoundRect(rectF, borderRadius, Path.Direction.CW)
        }

    }

    override fun draw(canvas: Canvas) {

        val width = width
        val height = height

        // The offscreen layer confines the DST_OUT erase to this view's own pixels rather than
        // what lies behind it; in the layout editor a plain save is used.
        val saveCount: Int =
            if (isInEditMode) canvas.save() else canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)

        super.draw(canvas)

        canvas.drawPath(maskPath, maskPaint)

        // Restoring composites the masked layer, so the border and lines drawn after it are not
        // erased at the corners.
        canvas.restoreToCount(saveCount)

        if (borderStrokeWidth > 0) {
            canvas.drawPath(borderPath, borderPaint)
        }

        if (drawTopLine) {
            canvas.drawRect(0f, 0f, width.toFloat(), topLineStrokeWidth, topLinePaint)
        }
        if (drawBottomLine) {
            canvas.drawRect(0f, height.toFloat() - bottomLineStrokeWidth, width.toFloat(), height.toFloat(), bottomLinePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePath(w, h)
    }


    fun setBorderStrokeColor(borderStrokeColor: Int) {
        this.borderStrokeColor = borderStrokeColor
        borderPaint.color = borderStrokeColor
        invalidate()
    }

    /**
     * Updates the paint only; the border outline keeps the inset computed by the last updatePath.
     */
    fun setBorderStrokeWidth(borderStrokeWidth: Float) {
        this.borderStrokeWidth = borderStrokeWidth
        borderPaint.strokeWidth = borderStrokeWidth
        invalidate()
    }

    /**
     * The color replaces the line color taken from borderStrokeColor at construction.
     */
    fun setDrawBottomLine(drawBottomLine: Boolean, color: Int) {
        this.drawBottomLine = drawBottomLine
        bottomLinePaint.color = color
        invalidate()
    }

    fun setDrawTopLine(drawTopLine: Boolean, color: Int) {
        this.drawTopLine = drawTopLine
        topLinePaint.color = color
        invalidate()
    }

    /**
     * The radius is taken in pixels here, unlike the dp default, and the paths are rebuilt from
     * the measured size.
     */
    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        updatePath(measuredWidth, measuredHeight)
    }

    /**
     * Rebuilds the mask from scratch, so a corner passed as false loses any rounding it had
     * before.
     */
    fun setRound(topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean) {
        roundFlag = ROUND_NONE
        if (topLeft) {
            roundFlag = roundFlag or ROUND_TOP_LEFT
        }
        if (topRight) {
            roundFlag = roundFlag or ROUND_TOP_RIGHT
        }
        if (bottomRight) {
            roundFlag = roundFlag or ROUND_BOTTOM_RIGHT
        }
        if (bottomLeft) {
            roundFlag = roundFlag or ROUND_BOTTOM_LEFT
        }
        updatePath(measuredWidth, measuredHeight)

    }

    fun setRound(roundFlag: Int) {
        this.roundFlag = roundFlag
        updatePath(measuredWidth, measuredHeight)
    }

    /**
     * Each single-corner ROUND_* value is one bit, and the values combine with or; ROUND_ALL is
     * 15, with all four bits set.
     */
    companion object {

        const val ROUND_NONE = 0

        const val ROUND_TOP_LEFT = 1

        const val ROUND_TOP_RIGHT = 1 shl 1

        const val ROUND_BOTTOM_RIGHT = 1 shl 2

        const val ROUND_BOTTOM_LEFT = 1 shl 3

        const val ROUND_TOP = ROUND_TOP_LEFT or ROUND_TOP_RIGHT

        const val ROUND_RIGHT = ROUND_TOP_RIGHT or ROUND_BOTTOM_RIGHT

        const val ROUND_BOTTOM = ROUND_BOTTOM_LEFT or ROUND_BOTTOM_RIGHT

        const val ROUND_LEFT = ROUND_TOP_LEFT or ROUND_BOTTOM_LEFT

        const val ROUND_ALL = ROUND_TOP or ROUND_BOTTOM

        private const val DEFAULT_RADIUS = 3.0f // in dp
    }
}
