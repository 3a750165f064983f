/*
 * Animates a vector outline built from a list of SVG path strings, either morphing it from one
 * shape to the next or pulsing its opacity. PathDataEvaluator blends two compatible node arrays
 * into one reused array. PathData owns the keyframe shapes, the paints and the viewport, rebuilds
 * its Path from each blend and scales it into the drawable's bounds. The outer drawable is
 * inflated from a path-animation XML tag through create, then drives PathData with a repeating
 * view Animation that runs on a parent View set through setParent. Each repeat acts as a tick of a
 * small state machine in mState and mNextState, which either advances to the next shape or stops.
 */
package net.daum.android.daum.specialsearch.flower

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import androidx.core.graphics.PathParser
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import java.io.IOException

import net.daum.android.daum.R
import net.daum.android.daum.util.LogUtils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The constructor is private, so instances come from create, which inflates attributes before
 * returning.
 */
class PathAnimationDrawable private constructor(context: Context) : Drawable(), Animatable {

    /**
     * Read at each animation repeat: NORMAL keeps cycling, while NONE and FINISH both stop the
     * parent's animation.
     */
    enum class State {
        NONE,
        NORMAL,
        FINISH
    }

    /**
     * Caches one node array across calls, so every call may return the same instance with its
     * values overwritten.
     */
    class PathDataEvaluator {
        private var mNodeArray: Array<PathParser.PathDataNode>? = null

        fun evaluate(
            fraction: Float,
            startPathData: Array<PathParser.PathDataNode>?,
            endPathData: Array<PathParser.PathDataNode>?
        ): Array<PathParser.PathDataNode>? {
            // Both arrays must have the same command structure, because nodes are blended index by
            // index.
            if (!PathParser.canMorph(startPathData, endPathData)) {
                throw IllegalArgumentException(
                    "Can't interpolate between two incompatible pathData"
                )
            }

            if (startPathData == null || endPathData == null) {
                mNodeArray = null
                return mNodeArray
            }

            // The cache is rebuilt when it is missing or its structure no longer matches the start
            // shape, such as after switching to a different pair of keyframes.
            if (mNodeArray == null || !PathParser.canMorph(mNodeArray, startPathData)) {
                mNodeArray = PathParser.deepCopyNodes(startPathData)
            }

            var i: Int = 0
            val size = startPathData.size
            while (i < size) {
                // Writes the blend of the start and end node parameters at the given fraction into
                // the cached node in place. For example, fraction 0.25 gives a value a quarter of
                // the way from start to end.
                mNodeArray?.get(i)?.interpolatePathDataNode(
                    startPathData[i],
                    endPathData[i],
                    fraction
                )
                i++
            }
            return mNodeArray
        }
    }

    /**
     * Holds the keyframes and the current blend. evaluate builds mPath in viewport units, and draw
     * maps it to pixels at paint time.
     */
    class PathData {

        private val mPathEvaluator: PathDataEvaluator = PathDataEvaluator()

        private val mPath: Path = Path()

        private val mRenderPath: Path = Path()

        private val mFillPath: Path = Path()

        private val mStrokePaint: Paint = Paint()

        private val mFillPaint: Paint = Paint()

        var mStrokeColor: Int = Color.WHITE

        var mFillColor: Int = 0

        var mBackgroundColor: Int = 0

        private val mFinalPathMatrix: Matrix = Matrix()

        /**
         * Parsed keyframes. Only the first mPathCount entries are indexed, and mPathIndex selects
         * the start shape of the current morph.
         */
        private var mPathDatas: Array<Array<PathParser.PathDataNode>> = emptyArray()

        private var mPathCount: Int = 0

        private var mPathIndex: Int = 0

        private var mStartPathData: Array<PathParser.PathDataNode>? = null

        private var mEndPathData: Array<PathParser.PathDataNode>? = null

        private var mCurrentPathData: Array<PathParser.PathDataNode>? = null

        var mViewportWidth: Float = 0f

        var mViewportHeight: Float = 0f

        var mStrokeWidth: Float = DEFAULT_STROKE_WIDTH

        private var mFullBackground: Boolean = false

        var mPadding: Float = 0f

        var insets: Float = DEFAULT_INSETS
            private set

        var alpha: Int = 255

        init {
            // With even-odd filling, area covered by both the shape and the full-bounds rectangle
            // added in draw stays unpainted, so the fill surrounds the outline.
            mFillPath.fillType = Path.FillType.EVEN_ODD
            mStrokePaint.run {
                reset()
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.MITER
                isAntiAlias = true
                isDither = false
                style = Paint.Style.STROKE
                strokeWidth = 1f
            }
            mFillPaint.run {
                reset()
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        }

        /**
         * Scales endAlpha by this PathData's alpha, with the shr 7 term mapping 255 to 256 so full
         * alpha leaves endAlpha unchanged. Example: alpha 102 and endAlpha 255 give (102 + 0) *
         * 255 shr 8 = 101.
         */
        private fun modulateAlpha(endAlpha: Int): Int {
            val primaryAlpha: Int = alpha
            return (primaryAlpha + (primaryAlpha shr 7)) * endAlpha shr 8
        }

        /**
         * Fits the viewport into w by h minus padding on each side while keeping aspect ratio,
         * then centers it. Example: w 100, h 80, padding 10, viewport 24x24: scale = min(60/24,
         * 80/24) = 2.5, render size 60x60, offset (20, 10).
         */
        fun draw(canvas: Canvas, w: Int, h: Int) {
            val length: Float = (w / 2).coerceAtMost(h / 2).toFloat()
            // Padding is capped at half the smaller side, so the available area never goes
            // negative.
            val inset: Float = mPadding.coerceAtMost(length) .toFloat()

            val length2: Float = (w - inset * 2) / mViewportWidth
            val length3: Float = ((h - inset * 2) / mViewportHeight).coerceAtMost(length2)

            val renderWidth: Float = mViewportWidth * length3
            val renderHeight: Float = mViewportHeight * length3

            mFinalPathMatrix.run {
                reset()
                postScale(length3, length3)
                postTranslate((w - renderWidth) / 2f, (h - renderHeight) / 2f)
            }

            mRenderPath.run {
                reset()
                addPath(mPath, mFinalPathMatrix)
            }

            mStrokePaint.run {
                color = mStrokeColor
                // Inside run, this.alpha is the paint's alpha just taken from mStrokeColor, so the
                // color's own alpha is scaled by the animated alpha.
                alpha = modulateAlpha(this.alpha)
            }

            mFillPath.reset()
            // A transparent fill color skips the fill entirely. Otherwise the whole bounds are
            // filled, with the shape cut out unless mFullBackground is set.
            if (mFillColor != Color.TRANSPARENT) {
                mFillPaint.color = mFillColor
                if (!mFullBackground) {
                    mFillPath.addPath(mRenderPath)
                }
                mFillPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
                mFillPath.close()
            }

            if (!mFillPath.isEmpty) {
                canvas.drawPath(mFillPath, mFillPaint)
            }
            canvas.drawPath(mRenderPath, mStrokePaint)
        }

        /**
         * Blends the start and end keyframes at t and rebuilds mPath from the result. A null blend
         * leaves mPath empty.
         */
        fun evaluate(t: Float) {
            mCurrentPathData = mPathEvaluator.evaluate(t, mStartPathData, mEndPathData)
            mPath.run {
                reset()
                mCurrentPathData?.also { nodes ->
                    PathParser.PathDataNode.nodesToPath(nodes, this)
                }
            }
        }

        fun getStrokeWidth(): Float {
            return mStrokeWidth
        }

        /**
         * Moves one step forward with wrap-around. Example: with 3 paths at index 2, the start
         * becomes path 0 and the end becomes path 1, shown at fraction 0.
         */
        fun goNextPath() {
            mPathIndex = (mPathIndex + 1) % mPathCount
            mStartPathData = mPathDatas[mPathIndex]
            mEndPathData = mPathDatas[(mPathIndex + 1) % mPathCount]
            evaluate(0f)
        }

        /**
         * Indices at or above mPathCount are ignored, leaving the current shapes unchanged.
         */
        fun prepare(pathIndex: Int) {
            if (pathIndex < mPathCount) {
                    this.mPathIndex = pathIndex
                    mStartPathData = mPathDatas[mPathIndex]
                    mEndPathData = mPathDatas[(mPathIndex + 1) % mPathCount]
                    evaluate(0f)
            }
        }

        fun setBackgroundColor(color: Int) {
            mBackgroundColor = color
        }

        fun setColor(color: Int) {
            mStrokeColor = color
        }

        fun setColorFilter(filter: ColorFilter?) {
            mStrokePaint.colorFilter = filter
        }

        fun setFillColor(color: Int) {
            mFillColor = color
        }

        fun setFullBackground(fullBackground: Boolean) {
            mFullBackground = fullBackground
        }

        /**
         * An empty array sets mPathCount to 0 but keeps the previously parsed shapes, and
         * prepare(0) then does nothing.
         */
        fun setPathDatas(pathDatas: Array<String>?) {
            if (pathDatas == null) {
                return
            }
            mPathCount = pathDatas.size
            if (mPathCount > 0) {
                mPathDatas = Array(pathDatas.size) { i ->
                    PathParser.createNodesFromPathData(pathDatas[i])
                }
            }
            prepare(0)
        }

        fun setStrokeWidth(strokeWidth: Float) {
            mStrokeWidth = strokeWidth
            // The inset is half the stroke width rounded up: 5 gives 3, and 3 gives 2.
            insets = Math.ceil(strokeWidth.toDouble() / 2.0).toFloat()
            mStrokePaint.strokeWidth = strokeWidth
        }

        fun setViewportSize(width: Float, height: Float) {
            mViewportWidth = width
            mViewportHeight = height
        }
    }

    private val mPath = PathData()

    /**
     * -1 until inflation sets a positive size. Drawable treats -1 as having no intrinsic size.
     */
    private var mWidth: Float = -1f
    private var mHeight: Float = -1f

    /**
     * Read on every frame and in the listener callbacks, so changing it takes effect mid-cycle.
     * Values other than MODE_BLINK animate as morphing.
     */
    var animationMode = 0

    private var mAnimation: Animation? = null

    private val mAnimators = ArrayList<Animation>()

    /**
     * mNextState holds a request, such as from finish, and is moved into mState only at the next
     * repeat, so the current cycle always completes.
     */
    private var mState = State.NONE
    private var mNextState = State.NONE

    private var mParent: View? = null

    private val mCallback: Drawable.Callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            invalidateSelf()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
            scheduleSelf(what, time)
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            unscheduleSelf(what)
        }
    }

    /**
     * CycleInterpolator(0.5) rises from 0 to 1 and back over one cycle, so alpha goes 255, down to
     * 102 at the midpoint (1 - 0.6 = 0.4), and back to 255.
     */
    private fun applyBlinkTranslation(animProgress: Float, data: PathData) {
        val alpha: Float =
            1f - BLINK_INTERPOLATOR.getInterpolation(animProgress) * 0.6f
        data.alpha = (255f * alpha).toInt()
    }

    /**
     * Resets alpha every frame, so values from setAlpha or from blinking do not persist while
     * morphing runs.
     */
    private fun applyNormalTranslation(animProgress: Float, data: PathData) {
        data.alpha = 255

        when {
            // The morph uses the first 80% of each cycle. Example: progress 0.4 gives input 0.5
            // before easing. In the last 20% the path is not re-evaluated and holds its last
            // blend.
            animProgress <= 0.8f -> {
                val input: Float = animProgress / 0.8f
                data.evaluate(MATERIAL_INTERPOLATOR.getInterpolation(input))
            }
        }
    }

    /**
     * Builds the single repeating Animation. The listener captures path, which is the same
     * PathData as mPath.
     */
    private fun setupAnimators() {
        val path: PathData = mPath
        val animation: Animation = object : Animation() {
            public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                when (animationMode) {
                    MODE_MORPHING -> applyNormalTranslation(interpolatedTime, mPath)
                    MODE_BLINK -> applyBlinkTranslation(interpolatedTime, mPath)
                    else -> applyNormalTranslation(interpolatedTime, mPath)
                }
                invalidateSelf()
            }
        }
        animation.run {
            // Infinite restarts make onAnimationRepeat fire once per cycle, which serves as the
            // tick for advancing shapes and applying state requests.
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LINEAR_INTERPOLATOR
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (animationMode == MODE_BLINK) {
                        // Runs after start has set 1000 ms, so blink mode ends up with the 700 ms
                        // duration.
                        mAnimation?.duration = ANIMATION_BLINK_DURATION.toLong()
                    } else {
                        mAnimation?.duration = ANIMATION_DURATION.toLong()
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (animationMode == MODE_MORPHING) {
                        path.goNextPath()
                    }
                    mState = State.NONE
                }

                // First applies any pending request. NORMAL in morphing mode then advances so the
                // next cycle morphs the following pair, and any other state clears the parent's
                // animation.
                override fun onAnimationRepeat(animation: Animation) {
                    if (mNextState != State.NONE) {
                        mState = mNextState
                        mNextState = State.NONE
                    }

                    when (mState) {
                        State.NONE -> stop()
                        State.NORMAL -> {
                            if (animationMode == MODE_MORPHING) {
                                path.goNextPath()
                            }
                        }
                        State.FINISH -> stop()
                    }
                }
            })
        }
        mAnimation = animation
    }

    @Throws(XmlPullParserException::class)
    private fun updateStateFromTypedArray(r: Resources, a: TypedArray) {
        mWidth = a.getDimension(1, mWidth)
        mHeight = a.getDimension(0, mHeight)

        val height = mHeight

        when {
            mWidth <= 0f -> throw XmlPullParserException("${a.positionDescription}" +
                "<$PATH_ANIMATION> tag requires width > 0")
            height <= 0f -> throw XmlPullParserException("${a.positionDescription}" +
                "<$PATH_ANIMATION> tag requires height > 0") 
        }

        val viewportWidth: Float = a.getFloat(
            9,
            mPath.mViewportWidth
        )
        val viewportHeight: Float = a.getFloat(
            8,
            mPath.mViewportHeight
        )

        when {
            viewportWidth <= 0f -> throw XmlPullParserException("${a.positionDescription}" +
                    "<$PATH_ANIMATION> tag requires viewportWidth > 0")
            viewportHeight <= 0f -> throw XmlPullParserException("${a.positionDescription}" +
                    "<$PATH_ANIMATION> tag requires viewportHeight > 0")
        }

        val strokeWidth = a.getDimension(
            7,
            mPath.mStrokeWidth
        )
        val strokeColor = a.getColor(
            6,
            mPath.mStrokeColor
        )
        val fillColor = a.getColor(
            3,
            mPath.mFillColor
        )
        val backgroundColor = a.getColor(
            2,
            mPath.mBackgroundColor
        )
        // The viewport, stroke and colors are set before the path data, and prepare evaluates the
        // first shape once the strings are parsed.
        mPath.setViewportSize(viewportWidth, viewportHeight)
        mPath.setStrokeWidth(strokeWidth)
        mPath.setColor(strokeColor)
        mPath.mFillColor = fillColor
        mPath.mBackgroundColor = backgroundColor

        // Resource id 0 means the attribute is absent, and the existing shapes are kept.
        val pathId = a.getResourceId(5, 0)
        if (pathId > 0) {
            mPath.setPathDatas(r.getStringArray(pathId))
        }
        mPath.mPadding = a.getDimension(
            4,
            mPath.mPadding
        )
    }

    override fun draw(canvas: Canvas) {
        val bounds: Rect = bounds

        // Clipping happens inside a save and restore, so the clip does not leak into later drawing
        // on the same canvas.
        val saveCount: Int = canvas.save()
        canvas.clipRect(bounds)

        mPath.draw(canvas, bounds.width(), bounds.height())

        canvas.restoreToCount(saveCount)
    }

    /**
     * Only records the request. The animation stops at the end of the current cycle.
     */
    fun finish() {
        mNextState = State.FINISH
    }

    override fun getAlpha(): Int {
        return mPath.alpha
    }

    /**
     * @return the intrinsic height of the PathAnimationDrawable
     */
    override fun getIntrinsicHeight(): Int {
        return mHeight.toInt()
    }

    /**
     * Returns the intrinsic width of the PathAnimationDrawable.
     *
     * @return the intrinsic width of the PathAnimationDrawable
     */
    override fun getIntrinsicWidth(): Int {
        return mWidth.toInt()
    }

    @Throws(XmlPullParserException::class, IOException::class)
    override fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet) {
        inflate(res, parser, attrs, null)
    }

    /**
     * True while any Animation in mAnimators or the main animation has started and not yet ended.
     */
    override fun isRunning(): Boolean {
        mAnimators.forEach { animator ->
            if (animator.hasStarted() && !animator.hasEnded()) {
                return true
            }
        }

        val animator: Animation? = mAnimation
        return (animator != null && animator.hasStarted() && !animator.hasEnded())
    }

    /**
     * Not invalidated here. The next animated frame overwrites this value in both modes.
     */
    override fun setAlpha(alpha: Int) {
        mPath.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPath.setColorFilter(colorFilter)
        invalidateSelf()
    }

    fun setFillColor(color: Int) {
        mPath.mFillColor = color
        invalidateSelf()
    }

    fun setFullBackground(fullBackground: Boolean) {
        mPath.setFullBackground(fullBackground)
        invalidateSelf()
    }

    /**
     * Required before start: the animation runs on this View, and without one start and stop have
     * no visible effect.
     */
    fun setParent(parent: View?) {
        mParent = parent
    }

    fun setPathDatas(pathDatas: Array<String>?) {
        mPath.setPathDatas(pathDatas)
    }

    fun setPathIndex(pathIndex: Int) {
        mPath.prepare(pathIndex)
        invalidateSelf()
    }

    fun setStrokeColor(color: Int) {
        mPath.setColor(color)
        invalidateSelf()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        mPath.setStrokeWidth(strokeWidth)
        invalidateSelf()
    }

    fun setViewportSize(viewportWidth: Float, viewportHeight: Float) {
        mPath.setViewportSize(viewportWidth, viewportHeight)
    }

    /**
     * Restarts the animation on the parent view.
     */
    override fun start() {
        // Rewinds the animation and clears any pending finish request, so a restart always begins
        // a fresh NORMAL cycle at the current shape.
        mAnimation?.reset()

        mState = State.NORMAL
        mNextState = State.NONE

        mAnimation?.run {
            duration = ANIMATION_DURATION.toLong()
        }

        mParent?.startAnimation(mAnimation)
    }

    fun startBlink() {
        animationMode = MODE_BLINK
        start()
    }

    fun startMorphing() {
        animationMode = MODE_MORPHING
        start()
    }

    /**
     * Stops the animation (or does nothing if the animation is already stopped).
     */
    override fun stop() {
        // Clearing the parent's animation is what ends the infinite repeats. stop is also called
        // from onAnimationRepeat.
        mParent?.clearAnimation()
    }

    @Throws(XmlPullParserException::class, IOException::class)
    override fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        // Scans the whole document. Each path-animation start tag applies its attributes, so a
        // later tag overrides earlier ones.
        var type: Int = parser.eventType
        while (type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                if (PATH_ANIMATION == parser.name) {
                    val a: TypedArray = obtainAttributes(
                        res,
                        theme,
                        attrs,
                        R.styleable.PathAnimationDrawable
                    )
                    updateStateFromTypedArray(res, a)
                    a.recycle()
                }
            }
            type = parser.next()
        }
    }

    /**
     * Returns the opacity of the drawable, as defined in [Drawable.getOpacity].
     * Always returns [android.graphics.PixelFormat.TRANSLUCENT].
     * @return The opacity class of the Drawable.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    companion object {
        val TAG: String = PathAnimationDrawable::class.java.simpleName

        private const val DBG_DRAWABLE = false

        private const val PATH_ANIMATION = "path-animation"

        const val MODE_MORPHING = 0
        const val MODE_BLINK = 1

        /**
         * Durations in milliseconds, as Animation.duration expects.
         */
        private const val ANIMATION_DURATION = 1000
        private const val ANIMATION_BLINK_DURATION = 700

        /**
         * Default value
         */
        private const val DEFAULT_STROKE_WIDTH = 5.0f

        /**
         * A constant value for inset
         */
        private const val DEFAULT_INSETS = 2.5f

        /**
         * The linear interpolator for the animation.
         */
        private val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()

        /**
         * The interpolator for the animation.
         */
        private val MATERIAL_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()

        /**
         * The interpolator for the blink animation.
         */
        private val BLINK_INTERPOLATOR: Interpolator = CycleInterpolator(0.5f)

        /**
         * Creates a [PathAnimationDrawable] from an XML resource.
         *
         * @param context the application environment.
         * @param resId the resource ID of the XML file.
         * @return the new [PathAnimationDrawable] or `null` on error
         */
        @JvmStatic
        fun create(context: Context, resId: Int): PathAnimationDrawable? {
            // Advances the parser to the first start tag, then inflates. Parse and IO errors are
            // logged and yield null.
            val resources: Resources = context.resources
            try {
                val parser: XmlPullParser = resources.getXml(resId)
                val attrs: AttributeSet = Xml.asAttributeSet(parser)
                var type: Int
                while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
                        type != XmlPullParser.END_DOCUMENT) {
                    // keep calling next until the start tag is reached
                }
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }

                val drawable = PathAnimationDrawable(context)
                drawable.inflate(resources, parser, attrs, context.theme)
                return drawable
            } catch (e: XmlPullParserException) {
                LogUtils.e(TAG, "parser error", e)
            } catch (e: IOException) {
                LogUtils.e(TAG, "parser error", e)
            }
            return null
        }

        @SuppressLint("Recycle")
        fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            // With a theme, attributes that refer to theme values are resolved. The caller must
            // recycle the returned array, as inflate does.
            return theme?.obtainStyledAttributes(set, attrs, 0, 0) ?: res.obtainAttributes(set, attrs)
        }
    }

    /**
     * Placed last in the class body, so mPath and the other properties are initialized before the
     * animation captures them.
     */
    init {
        setupAnimators()
    }
}
