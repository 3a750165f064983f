/*
 * Draws a circular progress indicator: an optional centred bitmap, an inner disc, an arc for the
 * unfinished part and, on top, an arc for the finished part, whose sweep is progress / max * 360
 * degrees, plus optional text. init reads the XML attributes once; each property setter stores its
 * value and calls invalidate (max only for positive values), and invalidate is overridden to
 * rebuild every paint before asking for a redraw. onMeasure picks the size and the bottom-text
 * offset, onDraw recomputes all geometry from the current size on each pass, and save and restore
 * round-trip most properties through a Bundle. Subclasses cannot override drawing, measuring or
 * state handling, as those overrides are final.
 */
package com.kakao.tv.sis.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.kakao.tv.sis.R
import kotlin.math.min

/**
 * Base view class for circular progress views.
 */
// The style attribute is not forwarded; the view is always created with the default style.
abstract class ProgressView @JvmOverloads constructor(context: Context, set: AttributeSet?, defStyleAttr: Int = 0) : View(context, set, 0) {
    /**
     * Backing fields for the public properties further down; assign through the properties so that
     * each change runs invalidate and the paints are rebuilt.
     */
    private var mAttributeResourceId = 0
    private var mProgress = 0
    private var mMax = 0
    private var mStartingDegree = 0
    private var mTextSize = 0f
    private var mTextColor = 0
    private var mInnerBottomTextSize = 0f
    private var mInnerBottomTextColor = 0
    private var mFinishedStrokeWidth = 0f
    private var mUnfinishedStrokeWidth = 0f
    private var mFinishedStrokeColor = 0
    private var mUnfinishedStrokeColor = 0
    /**
     * Set only from XML; when false the two text paints are never created and onDraw skips every
     * text step, so those lateinit paints are never read.
     */
    private var showText = false
    private var mInnerBottomTextHeight = 0f
    private var mInnerBackgroundColor = 0
    private var mInnerBottomText = ""
    private lateinit var textPaint: TextPaint
    private lateinit var innerBottomTextPaint: TextPaint
    private lateinit var innerCirclePaint: Paint
    private lateinit var unfinishedPaint: Paint
    /**
     * Both rectangles are reset in place on each draw, so onDraw allocates none.
     */
    private val finishedOuterRect: RectF = RectF()
    private val unfinishedOuterRect: RectF = RectF()
    private lateinit var finishedPaint: Paint
    private var mText = ""
    private var mPrefixText = ""
    /**
     * The "%" default survives only when show_text is false; with it on, applyAttributes replaces
     * it with the XML suffix or an empty string.
     */
    private var mSuffixText = "%"
    private var finishedStrokeRounded = false
    private val defaultFinishedColor = Color.rgb(66, 145, 241)
    private val defaultUnfinishedColor = Color.rgb(204, 204, 204)
    private val defaultTextColor = Color.rgb(66, 145, 241)
    private val defaultInnerBottomTextColor = Color.rgb(66, 145, 241)
    private val defaultMax = 100
    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so -90 starts the ring at 12 o'clock.
     */
    private val defaultStartingDegree = -90
    private val defaultTextSize = context.resources.displayMetrics.scaledDensity * 18.0f
    /**
     * Used for wrap_content and unspecified sizes; e.g. density 2.0 gives (200 + 0.5).toInt() =
     * 200 px.
     */
    private val minSize = (100.0f * context.resources.displayMetrics.density + 0.5f).toInt()
    private val defaultStrokeWidth = 10.0f * context.resources.displayMetrics.density + 0.5f
    private val defaultInnerBottomTextSize = 18.0f * context.resources.displayMetrics.scaledDensity

    /**
     * Owned by this view: decoded from a resource or built by setProfileImage, drawn centred under
     * the rings, and recycled before each replacement.
     */
    private var innerBitmap: Bitmap? = null

    /**
     * Releases the bitmap's native pixels right away instead of waiting for garbage collection,
     * and nulls the field so onDraw draws nothing until a new bitmap is set.
     */
    private fun recycleInnerBitmap() {
        innerBitmap?.run {
            if (!isRecycled) recycle()
            innerBitmap = null
        }
    }

    /**
     * Each assignment goes through a setter, so it already triggers invalidate and a paint
     * rebuild. max is read before progress so the clamp in the progress setter uses the XML max,
     * not the initial 0; e.g. max 50 and progress 80 give 50, while the reverse order would give
     * 0.
     */
    private fun applyAttributes(attributes: TypedArray) {
        finishedStrokeColor = attributes.getColor(R.styleable.progress_view_finished_color, defaultFinishedColor)
        unfinishedStrokeColor = attributes.getColor(R.styleable.progress_view_unfinished_color, defaultUnfinishedColor)
        showText = attributes.getBoolean(R.styleable.progress_view_show_text, true)
        finishedStrokeRounded = attributes.getBoolean(R.styleable.progress_view_finished_stroke_rounded, true)
        attributeResourceId = attributes.getResourceId(R.styleable.progress_view_inner_drawable, 0)

        if (attributeResourceId > 0) {
            recycleInnerBitmap()
            innerBitmap = BitmapFactory.decodeResource(resources, attributeResourceId)
        }

        max = attributes.getInt(R.styleable.progress_view_max, defaultMax)
        progress = attributes.getInt(R.styleable.progress_view_progress, 0)
        finishedStrokeWidth = attributes.getDimension(R.styleable.progress_view_finished_stroke_width, defaultStrokeWidth)
        unfinishedStrokeWidth = attributes.getDimension(R.styleable.progress_view_unfinished_stroke_width, defaultStrokeWidth)

        if (showText) {
            prefixText = attributes.getString(R.styleable.progress_view_prefix_text) ?: ""
            suffixText = attributes.getString(R.styleable.progress_view_suffix_text) ?: ""
            text = attributes.getString(R.styleable.progress_view_text) ?: ""
            textColor = attributes.getColor(R.styleable.progress_view_text_color, defaultTextColor)
            textSize = attributes.getDimension(R.styleable.progress_view_text_size, defaultTextSize)
            innerBottomTextSize = attributes.getDimension(R.styleable.progress_view_inner_bottom_text_size, defaultInnerBottomTextSize)
            innerBottomTextColor = attributes.getColor(R.styleable.progress_view_inner_bottom_text_color, defaultInnerBottomTextColor)
            innerBottomText = attributes.getString(R.styleable.progress_view_inner_bottom_text) ?: ""
        }
        innerBottomTextSize = attributes.getDimension(R.styleable.progress_view_inner_bottom_text_size, defaultInnerBottomTextSize)
        innerBottomTextColor = attributes.getColor(R.styleable.progress_view_inner_bottom_text_color, defaultInnerBottomTextColor)
        innerBottomText = attributes.getString(R.styleable.progress_view_inner_bottom_text) ?: ""

        startingDegree = attributes.getInt(R.styleable.progress_view_circle_starting_degree, defaultStartingDegree)
        innerBackgroundColor = attributes.getColor(R.styleable.progress_view_background_color, Color.TRANSPARENT)
    }

    /**
     * Creates new paints from the current property values rather than mutating old ones, so it can
     * run at any time; it runs from init and from every invalidate. A round cap on the finished
     * stroke makes each end of the arc reach half a stroke width past its angle.
     */
    private fun initPaints() {
        if (showText) {
            textPaint = TextPaint()
            textPaint.color = textColor
            textPaint.textSize = textSize
            textPaint.isAntiAlias = true
            innerBottomTextPaint = TextPaint()
            innerBottomTextPaint.color = innerBottomTextColor
            innerBottomTextPaint.textSize = innerBottomTextSize
            innerBottomTextPaint.isAntiAlias = true
        }

        finishedPaint = Paint()
        finishedPaint.color = finishedStrokeColor
        finishedPaint.style = Paint.Style.STROKE
        finishedPaint.isAntiAlias = true
        finishedPaint.strokeWidth = finishedStrokeWidth

        if (finishedStrokeRounded) finishedPaint.strokeCap = Paint.Cap.ROUND

        unfinishedPaint = Paint()
        unfinishedPaint.color = unfinishedStrokeColor
        unfinishedPaint.style = Paint.Style.STROKE
        unfinishedPaint.isAntiAlias = true
        unfinishedPaint.strokeWidth = unfinishedStrokeWidth

        innerCirclePaint = Paint()
        innerCirclePaint.color = innerBackgroundColor
        innerCirclePaint.isAntiAlias = true
    }

    /**
     * e.g. progress 25 and max 100 give 25 / 100f * 360 = 90 degrees; converting max to Float
     * keeps the division from being integer division.
     */
    private val progressAngle: Float
        get() = progress / max.toFloat() * 360f

    // Paints are rebuilt on every invalidate so property changes take effect on the next draw.
    final override fun invalidate() {
        initPaints()
        super.invalidate()
    }

    /**
     * Layers are painted back to front, so an opaque background colour on the inner disc hides the
     * bitmap. The unfinished arc starts where the finished one ends and sweeps the rest: with
     * start -90 and progressAngle 90 the finished arc covers -90 to 0 and the unfinished arc runs
     * from 0 for 270 degrees.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the inner image.
        innerBitmap?.run {
            // A recycled bitmap is skipped, since drawing one throws; otherwise it is centred,
            // shifted 2 px to the right.
            if (!isRecycled) canvas.drawBitmap(this, (this@ProgressView.width - this.width) / 2.0f + 2.0f, (this@ProgressView.height - this.height) / 2.0f, null)
        }

        // Strokes are centred on their path, so both rectangles are inset by half the thicker
        // stroke to keep the rings inside the view; e.g. width 200 with strokes 10 and 6 gives
        // delta 10 and a rectangle from 5 to 195.
        val delta = Math.max(finishedStrokeWidth, unfinishedStrokeWidth)
        finishedOuterRect[delta / 2.0f, delta / 2.0f, width - delta / 2.0f] = height - delta / 2.0f
        unfinishedOuterRect[delta / 2.0f, delta / 2.0f, width - delta / 2.0f] = height - delta / 2.0f
        // e.g. width 200 with strokes 10 and 6 gives (200 - 6 + 4) / 2 = 99.
        val innerCircleRadius =
            (width - Math.min(finishedStrokeWidth, unfinishedStrokeWidth) + Math.abs(finishedStrokeWidth - unfinishedStrokeWidth)) / 2f
        val circleX = width / 2f
        val circleY = height / 2f
        canvas.drawCircle(circleX, circleY, innerCircleRadius, innerCirclePaint)

        // Draw timer the unfinished circle
        canvas.drawArc(unfinishedOuterRect, (startingDegree + progressAngle), 360 - progressAngle, false, unfinishedPaint)

        // Draw timer the finished circle
        canvas.drawArc(finishedOuterRect, startingDegree.toFloat(), progressAngle, false, finishedPaint)

        // A non-empty text replaces the number; otherwise the label is built, e.g. prefix "",
        // progress 42 and suffix "%" give "42%".
        if (showText) {
            var paintText = text

            if (paintText.isEmpty()) {
                paintText = prefixText + progress + suffixText
            }

            // The label is centred horizontally from its measured width; ascent is negative, so
            // textHeight is usually negative and subtracting it moves the baseline down.
            if (paintText.isNotEmpty()) {
                val textHeight = textPaint.descent() + textPaint.ascent()
                val textWidth = textPaint.measureText(paintText)
                canvas.drawText(paintText, (width - textWidth) / 2.0f, (width - textHeight) / 2.0f, textPaint)
            }

            // The bottom line is based innerBottomTextHeight above the bottom edge, e.g. height
            // 200 and offset 50 give 150, then shifted by the main text paint's metrics.
            if (innerBottomText.isNotEmpty()) {
                innerBottomTextPaint.textSize = innerBottomTextSize
                val h = height - innerBottomTextHeight
                var yy = h - (textPaint.descent() + textPaint.ascent()) / 2.0f
                canvas.drawText(innerBottomText, (width - innerBottomTextPaint.measureText(innerBottomText)) / 2.0f, yy, innerBottomTextPaint)
            }
        }
    }

    /**
     * Only attributes given on the view and theme values apply, since no default style is passed.
     * The TypedArray is recycled even if applyAttributes throws, and initPaints runs last so the
     * paints match the final values.
     */
    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(set, R.styleable.progress_view, 0, 0)
        try {
            applyAttributes(attributes)
        } finally {
            attributes.recycle()
        }
        initPaints()
    }

    /**
     * EXACTLY takes the given size, AT_MOST the smaller of it and minSize, anything else minSize;
     * e.g. with minSize 200, an AT_MOST limit of 150 px gives 150 and one of 400 px gives 200.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(minSize, widthSize)
            else -> minSize
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(minSize, heightSize)
            else -> minSize
        }

        setMeasuredDimension(widthSize, heightSize)

        // A quarter of height, rounded up by integer math: height 201 gives 201 - 201 * 3 / 4 =
        // 201 - 150 = 51; height here is the last laid-out height.
        innerBottomTextHeight = (height - height * 3 / 4).toFloat()
    }

    /**
     * Keys must match onSaveInstanceState. max is restored before progress so the clamp uses the
     * saved max, and setting attributeResourceId decodes that resource again, replacing any bitmap
     * from setProfileImage. showText and the rounded cap are not in the bundle and keep their XML
     * values.
     */
    final override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        val bundle = state as Bundle
        textColor = bundle.getInt("text_color")
        textSize = bundle.getFloat("text_size")
        innerBottomTextSize = bundle.getFloat("inner_bottom_text_size")
        innerBottomText = bundle.getString("inner_bottom_text") ?: ""
        innerBottomTextColor = bundle.getInt("inner_bottom_text_color")
        finishedStrokeColor = bundle.getInt("finished_stroke_color")
        unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color")
        finishedStrokeWidth = bundle.getFloat("finished_stroke_width")
        unfinishedStrokeWidth = bundle.getFloat("unfinished_stroke_width")
        innerBackgroundColor = bundle.getInt("inner_background_color")
        attributeResourceId = bundle.getInt("inner_drawable")
        initPaints()
        max = bundle.getInt("max")
        startingDegree = bundle.getInt("starting_degree")
        progress = bundle.getInt("progress")
        prefixText = bundle.getString("prefix") ?: ""
        suffixText = bundle.getString("suffix") ?: ""
        text = bundle.getString("text") ?: ""
        super.onRestoreInstanceState(bundle.getParcelable("saved_instance"))
    }

    /**
     * The View's own state is nested under "saved_instance" so restore can hand it back to super;
     * the profile bitmap itself is not saved, only the resource id.
     */
    final override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("saved_instance", super.onSaveInstanceState())
        bundle.putInt("text_color", textColor)
        bundle.putFloat("text_size", textSize)
        bundle.putFloat("inner_bottom_text_size", innerBottomTextSize)
        bundle.putString("inner_bottom_text", innerBottomText)
        bundle.putInt("inner_bottom_text_color", innerBottomTextColor)
        bundle.putInt("finished_stroke_color", finishedStrokeColor)
        bundle.putInt("unfinished_stroke_color", unfinishedStrokeColor)
        bundle.putInt("max", max)
        bundle.putInt("starting_degree", startingDegree)
        bundle.putInt("progress", progress)
        bundle.putString("suffix", suffixText)
        bundle.putString("prefix", prefixText)
        bundle.putString("text", text)
        bundle.putFloat("finished_stroke_width", finishedStrokeWidth)
        bundle.putFloat("unfinished_stroke_width", unfinishedStrokeWidth)
        bundle.putInt("inner_background_color", innerBackgroundColor)
        bundle.putInt("inner_drawable", attributeResourceId)
        return bundle
    }

    /**
     * Clamp the progress for drawing
     */
    var progress: Int
        get() = mProgress
        set(progress) {
            // Only the upper bound is clamped: with max 100, 150 becomes 100 and -5 stays -5.
            // Lowering max later does not re-clamp the stored progress.
            mProgress = min(progress, max)
            invalidate()
        }
    var max: Int
        get() = mMax
        set(max) {
            // Zero or negative values are ignored without a redraw, keeping the previous max.
            if (max > 0) {
                mMax = max
                invalidate()
            }
        }
    var startingDegree: Int
        get() = mStartingDegree
        set(startingDegree) {
            mStartingDegree = startingDegree
            invalidate()
        }

    /////////////////////////////////////////////
    /////////////////////////////////////////////
    //////////// CUSTOM METHODS /////////////////
    /////////////////////////////////////////////
    /////////////////////////////////////////////
    var text: String
        get() = mText
        set(text) {
            // A non-empty text is drawn instead of the prefix, progress and suffix label.
            mText = text
            invalidate()
        }

    /**
     * 원형 프로필 생성
     * @param source - Profile Image
     */
    fun setProfileImage(source: Bitmap) {
        // The old bitmap is released even when no new one can be built below.
        recycleInnerBitmap()

        // Reads the layout params, not the measured size; WRAP_CONTENT and MATCH_PARENT are
        // negative constants, so they make padding negative and leave innerBitmap null.
        val width = layoutParams.width
        val height = layoutParams.height

        // Centre-crops the source to a square of its shorter side, e.g. 300x200 gives 200x200.
        val dimension = min(source.width, source.height)
        val thumbnailBitmap = ThumbnailUtils.extractThumbnail(source, dimension, dimension)

        val minWidth = min(width, height)
        // The circle leaves room for two of the thicker stroke; e.g. params 120x100 and strokes 10
        // and 6 give finishPadding 20 and a bitmap of 100 - 20 = 80 px.
        val finishPadding = (2f * Math.max(finishedStrokeWidth, unfinishedStrokeWidth)).toInt()
        val padding = minWidth - finishPadding

        innerBitmap = if (padding > 0) {
            Bitmap.createScaledBitmap(thumbnailBitmap, padding, padding, true).also {
                // Intermediate bitmaps are recycled only when they are distinct objects, so the
                // final circle stays usable; the source is left to the caller.
                if (source != thumbnailBitmap && thumbnailBitmap.isRecycled.not()) {
                    thumbnailBitmap.recycle()
                }
            }.let { scaledBitmap ->
                Bitmap.createBitmap(padding, padding, thumbnailBitmap.config).also {
                    val canvas = Canvas(it)
                    val radius = padding / 2f

                    Paint().apply {
                        shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                        isAntiAlias = true
                    }.also { paint ->
                        canvas.drawCircle(radius, radius, radius, paint)
                    }

                    if (it != scaledBitmap && !scaledBitmap.isRecycled) {
                        scaledBitmap.recycle()
                    }
                }
            }
        } else null

        invalidate()
    }

    /**
     * Any assignment decodes the resource into a new innerBitmap, replacing whatever was there,
     * including a profile image.
     */
    var attributeResourceId: Int
        get() = mAttributeResourceId
        set(attributeResourceId) {
            mAttributeResourceId = attributeResourceId
            recycleInnerBitmap()
            innerBitmap = BitmapFactory.decodeResource(resources, mAttributeResourceId)
            invalidate()
        }
    var finishedStrokeColor: Int
        get() = mFinishedStrokeColor
        set(finishedStrokeColor) {
            mFinishedStrokeColor = finishedStrokeColor
            invalidate()
        }
    var unfinishedStrokeColor: Int
        get() = mUnfinishedStrokeColor
        set(unfinishedStrokeColor) {
            mUnfinishedStrokeColor = unfinishedStrokeColor
            invalidate()
        }
    var finishedStrokeWidth: Float
        get() = mFinishedStrokeWidth
        set(finishedStrokeWidth) {
            mFinishedStrokeWidth = finishedStrokeWidth
            invalidate()
        }
    var unfinishedStrokeWidth: Float
        get() = mUnfinishedStrokeWidth
        set(unfinishedStrokeWidth) {
            mUnfinishedStrokeWidth = unfinishedStrokeWidth
            invalidate()
        }
    var innerBottomTextSize: Float
        get() = mInnerBottomTextSize
        set(innerBottomTextSize) {
            mInnerBottomTextSize = innerBottomTextSize
            invalidate()
        }
    var innerBottomTextColor: Int
        get() = mInnerBottomTextColor
        set(innerBottomTextColor) {
            mInnerBottomTextColor = innerBottomTextColor
            invalidate()
        }
    var innerBottomText: String
        get() = mInnerBottomText
        set(innerBottomText) {
            mInnerBottomText = innerBottomText
            invalidate()
        }
    /**
     * onMeasure overwrites this on every measure pass, so a value set from outside lasts only
     * until then.
     */
    var innerBottomTextHeight: Float
        get() = mInnerBottomTextHeight
        set(innerBottomTextHeight) {
            mInnerBottomTextHeight = innerBottomTextHeight
            invalidate()
        }
    var innerBackgroundColor: Int
        get() = mInnerBackgroundColor
        set(innerBackgroundColor) {
            mInnerBackgroundColor = innerBackgroundColor
            invalidate()
        }

    var suffixText: String
        get() = mSuffixText
        set(suffixText) {
            mSuffixText = suffixText
            invalidate()
        }
    var prefixText: String
        get() = mPrefixText
        set(prefixText) {
            mPrefixText = prefixText
            invalidate()
        }
    var textSize: Float
        get() = mTextSize
        set(textSize) {
            mTextSize = textSize
            invalidate()
        }

    var textColor: Int
        get() = mTextColor
        set(textColor) {
            mTextColor = textColor
            invalidate()
        }

    companion object
}
