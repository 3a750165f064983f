/*
 * Draws an animated set of concentric circles centred in the drawable's bounds: a bounce circle
 * that swells and springs back, two waves spawned at each bounce peak, a fixed centre circle, an
 * optional icon and progress arc, and on success a ring of spark strokes. create parses an XML
 * resource whose tags configure each part. After that, a repeating 300 ms View Animation on the
 * parent view acts only as a clock. Each tick evaluates every part's time-based ValueHolders and
 * then invalidates. success and fail set a finish mode that later ticks act on. Once the finishing
 * tweens end, the next repeat stops the animation, and the end listener reports the outcome
 * through WaveAnimationCallback.
 */
package net.daum.android.daum.specialsearch.animation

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
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import java.io.IOException
import kotlin.math.min
import net.daum.android.daum.R
import net.daum.android.daum.util.LogUtils
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Built only through create, which runs inflate on the new instance right after construction.
 */
class WaveAnimationDrawable private constructor(context: Context) : Drawable(), Animatable {
    /**
     * Holds one of the FINISH_MODE_* constants. success and fail set it, start resets it to NONE,
     * and the animation tick reads it to choose a finishing path.
     */
    private var mFinishMode = FINISH_MODE_NONE
    private val isFinishMode: Boolean
        get() = mFinishMode != FINISH_MODE_NONE

    private val mAnimators = ArrayList<Animation>()
    private var mAnimation: Animation? = null
    /**
     * The view whose startAnimation drives every tick. While it is null, start and stop do
     * nothing, so setParent must come before start.
     */
    private var mParent: View? = null

    private val mSpark: Spark = Spark()
    private val mWave: WaveGroup = WaveGroup()
    /**
     * Progress and Icon are created only when the XML has a matching tag, so every use is
     * null-guarded.
     */
    private var mProgress: Progress? = null
    private var mIcon: Icon? = null

    /**
     * Opaque payload from success or fail. It is handed back unchanged to the success or fail end
     * callback and cleared by start.
     */
    private var mCallbackData: Any? = null

    /**
     * -1 marks the size as unset. The wave-animation tag must supply positive values or inflate
     * throws, and the intrinsic size truncates these floats to Int.
     */
    private var mWidth = -1f
    private var mHeight = -1f

    private var mAnimationCallback: WaveAnimationCallback? = null

    /**
     * NONE means idle, NORMAL means the clock is running, and FINISH means the finishing tweens
     * are done and the next repeat stops the animation.
     */
    enum class State {
        NONE, NORMAL, FINISH
    }

    private var mAlpha = 255
    /**
     * The tick writes only mNextState. onAnimationRepeat copies it into mState, so state changes
     * land on a 300 ms cycle boundary and not mid-frame.
     */
    private var mState = State.NONE
    private var mNextState = State.NONE

    /**
     * A tween from `from` to `to` over `duration` ms, measured on the animation clock and not on
     * the View Animation's interpolated time. Its clock starts on the first getFraction call, not
     * at construction, so a holder made ahead of time waits until its first evaluation. position
     * narrows the value change to a sub-window of the overall fraction.
     */
    abstract class ValueHolder<T>(duration: Long, from: T, to: T) {
        var isFinishing = false
        var expired = false
        var duration = 300L
        var from: T? = null
        var to: T? = null
        var range: T? = null
        var startTime = -1L
        var position = floatArrayOf(0f, 1f)
        var reversible = false
        var interpolator: Interpolator = LINEAR_INTERPOLATOR

        fun hasExpired(): Boolean {
            return expired
        }

        /**
         * Returns 0 until the clock has started.
         */
        val elapsed: Long
            get() = if (startTime >= 0) AnimationUtils.currentAnimationTimeMillis() - startTime else 0

        /**
         * Example: with duration 3000 and 1500 ms elapsed, the raw fraction is 0.5 before
         * interpolation. At 3200 ms it clamps to 1 and expired becomes true. expired needs elapsed
         * to exceed the duration strictly, so expiry shows on the first evaluation after the end.
         * A zero duration returns 1 at once.
         */
        fun getFraction(): Float {
            if (startTime < 0) {
                startTime = AnimationUtils.currentAnimationTimeMillis()
            }
            val elapsed = elapsed
            if (elapsed > duration) {
                expired = true
            }
            return if (duration != 0L) interpolator.getInterpolation(min(1.0f, elapsed.toFloat() / duration)) else 1f
        }

        /**
         * Maps a fraction inside [start, end] onto [0, 1]. For example, with position (0.3, 1) a
         * fraction of 0.65 gives 0.5. A zero-width window acts as a step at start.
         */
        fun getScaledFraction(fraction: Float): Float {
            val start = position[0]
            val end = position[1]
            if (start == end) {
                return if (fraction < start) {
                    0f
                } else {
                    1f
                }
            } else {
                return (fraction - start) / (end - start)
            }
        }

        fun setScalePosition(start: Float, end: Float): ValueHolder<*> {
            position[0] = start
            position[1] = end
            return this
        }

        fun setFinishing(): ValueHolder<*> {
            isFinishing = true
            return this
        }

        fun setInterpolator(interpolator: Interpolator): ValueHolder<*> {
            this.interpolator = interpolator
            return this
        }

        fun setReversible(): ValueHolder<*> {
            this.reversible = true
            return this
        }

        fun canReverse(): Boolean {
            return reversible
        }

        abstract fun evaluate(): T
        abstract fun calcRange(): T

        /**
         * calcRange runs in the base initializer, before any subclass property initializer, so
         * overrides may read only from and to. range is computed once, and later changes to from
         * or to do not update it.
         */
        init {
            this.duration = duration
            this.from = from
            this.to = to
            range = calcRange()
        }
    }

    class IntValueHolder(duration: Long, from: Int, to: Int) : ValueHolder<Int>(duration, from, to) {
        override fun calcRange(): Int {
            return to!! - from!!
        }

        /**
         * Example: alpha 255 to 0 with position (0.3, 1). A fraction of 0.2 returns 255, and 0.65
         * returns 255 + (-127.5).toInt() = 128.
         */
        override fun evaluate(): Int {
            val fraction = getFraction()
            if (fraction < position[0]) {
                return from!!
            } else if (fraction >= position[1]) {
                return to!!
            } else {
                return from!! + (range!! * getScaledFraction(fraction)).toInt()
            }
        }
    }

    class FloatValueHolder(duration: Long, from: Float, to: Float) : ValueHolder<Float>(duration, from, to) {
        /**
         * The signed total travel that adjustDuration compares range against. Zero disables the
         * adjustment.
         */
        private var fullRange = 0f
        override fun calcRange(): Float {
            return to!! - from!!
        }

        override fun evaluate(): Float {
            val fraction = getFraction()
            if (fraction < position[0]) {
                return from!!
            } else if (fraction >= position[1]) {
                return to!!
            } else {
                return from!! + range!! * getScaledFraction(fraction)
            }
        }

        /**
         * copySign gives fullRange the sign of range, so their ratio in adjustDuration is always
         * positive. For example, range -50 with a full range of 100 stores -100.
         */
        fun setFullRange(fullRange: Float): FloatValueHolder {
            this.fullRange = Math.copySign(fullRange, range!!)
            return this
        }

        /**
         * Shortens the tween in proportion to how much of the full travel it covers, so every
         * partial move runs at one speed. Only linear interpolation is accepted. It returns
         * unchanged when range, fullRange or duration is zero, or when the window is empty.
         */
        fun adjustDuration() {
            if (interpolator !is LinearInterpolator) {
                throw UnsupportedOperationException()
            } else if (range == 0f || fullRange == 0f || duration == 0L || position[0] >= position[1]) {
                return
            }
            val timeScale = (duration * (position[1] - position[0])).toLong()
            val start = if (position[0] > 0) (duration * position[0]).toLong() else 0L
            val end = if (position[1] < 1) (duration * (1.0f - position[1])).toLong() else 0L
            // Example with position (0, 1): duration 3000, range -50 and fullRange -100 give
            // timeScale 3000 and segDuration 1500, so the new duration is 1500.
            val segDuration = (timeScale * range!! / fullRange).toLong()
            val adjustedDuration = start + segDuration + end
            if (adjustedDuration != 0L) {
                duration = adjustedDuration
                position[0] = (start / duration).toFloat()
                position[1] = ((duration - end) / duration).toFloat()
            }
        }
    }

    /**
     * A filled, anti-aliased circle at the centre of the bounds. Its alpha and radius follow
     * whichever holders are set, and with no holder the current values hold.
     */
    open class Wave(isActive: Boolean = true) {
        var mAlphaValueHolder: IntValueHolder? = null
        var mRadiusValueHolder: FloatValueHolder? = null
        var mAlpha = 255
        var mMaxOpacity = 255
        var mDuration = 3000L
        var mInset = 70f
        var mStartRadius = 170f
        var mMinRadius = 170f
        var mEndRadius = -1f
        var radius = 170f
        var mPaint = Paint()
        var mColor = 0

        /**
         * WaveGroup skips drawing a wave while this is false. reset and generate set it.
         */
        var isActivie = isActive

        fun setColor(color: Int) {
            mColor = color
            mPaint.color = mColor
        }

        fun setInset(inset: Float) {
            mInset = inset
        }

        /**
         * Nothing is drawn for a zero or negative radius. fail relies on this by zeroing the
         * bounce circle.
         */
        fun draw(canvas: Canvas, width: Int, height: Int) {
            if (radius > 0f) {
                mPaint.color = mColor
                mPaint.alpha = mAlpha
                canvas.drawCircle(width / 2f, height / 2f, radius, mPaint)
            }
        }

        open fun evaluate() {
            mAlphaValueHolder?.apply { mAlpha = evaluate() }
            mRadiusValueHolder?.apply { radius = evaluate() }
        }

        /**
         * Fades alpha from mMaxOpacity to 0 over mDuration, keeping full opacity for the first
         * 30%. The radius stays where it was set.
         */
        open fun start() {
            mRadiusValueHolder = null
            mAlphaValueHolder = IntValueHolder(mDuration, mMaxOpacity, 0).apply { setScalePosition(0.3f, 1f) }
        }

        /**
         * Drops the alpha tween and tweens the radius from its current value to the target. The
         * holder is flagged finishing, which is what isFinishing reports.
         */
        fun finish(duration: Int, radius: Float) {
            mAlphaValueHolder = null
            mRadiusValueHolder = FloatValueHolder(duration.toLong(), this.radius, radius).apply { setFinishing() }
        }

        fun stop() {
            mRadiusValueHolder = null
            mAlphaValueHolder = null
        }

        /**
         * The radius where the current tween will settle: the tween's target while it runs,
         * otherwise the current radius. setBounce compares against this so it does not start a
         * smaller bounce over a larger one in progress.
         */
        val finalRadius: Float
            get() {
                if (mRadiusValueHolder != null) {
                    with(mRadiusValueHolder!!) {
                        return if (hasExpired()) radius else to!!
                    }
                } else {
                    return radius
                }
            }

        val isFinishing: Boolean
            get() {
                return mRadiusValueHolder?.isFinishing == true
            }

        fun setActive(isActive: Boolean) {
            isActivie = isActive
        }

        /**
         * True only when a radius tween exists and has expired. A stopped wave, or one with no
         * tween, reports false.
         */
        fun hasEnded(): Boolean {
            return mRadiusValueHolder?.hasExpired() ?: false
        }

        /**
         * Moves the current radius to the start radius, so reconfiguring from XML also repositions
         * the circle.
         */
        fun setRange(radius: Float, endRadius: Float) {
            this.radius = radius
            mStartRadius = radius
            mEndRadius = endRadius
        }

        /**
         * Restores full opacity and the start radius and drops both tweens.
         */
        fun reset(isActivie: Boolean) {
            this.isActivie = isActivie
            mAlpha = mMaxOpacity
            radius = mStartRadius
            mAlphaValueHolder = null
            mRadiusValueHolder = null
        }

        init {
            mColor = Color.BLUE
            mPaint.style = Paint.Style.FILL
            mPaint.isAntiAlias = true
        }
    }

    /**
     * A Wave whose radius tween can spring back. start(radius) pushes it out with a reversible
     * tween, and evaluate replaces that tween with a return toward mMinRadius once it expires.
     */
    class Bounce(isActive: Boolean = true) : Wave(isActive) {
        private var mReverseListener: OnReverseListener? = null

        override fun evaluate() {
            super.evaluate()
            val radiusHolder = mRadiusValueHolder
            // Only a reversible holder triggers this. The return holder is not reversible, so each
            // start(radius) gives exactly one spring-back.
            if (radiusHolder != null && radiusHolder.hasExpired() && radiusHolder.canReverse()) {
                // The return duration is scaled by the share of the start-to-end radius span still
                // to travel, so a small bounce returns quickly.
                mRadiusValueHolder = FloatValueHolder(
                    mDuration,
                    radius,
                    mMinRadius
                ).setFullRange(mStartRadius - mEndRadius)
                mRadiusValueHolder!!.adjustDuration()

                // Reports the peak radius at the moment of reversal. WaveGroup uses it to spawn
                // the waves.
                if (mReverseListener != null) {
                    mReverseListener!!.onReverse(radius)
                }
            }
        }

        fun setReverseListener(listener: OnReverseListener?) {
            mReverseListener = listener
        }

        /**
         * Each index is a position in the bounce styleable. setRange runs last, so the circle
         * jumps to the configured start radius.
         */
        fun updateStateFromTypedArray(res: Resources, array: TypedArray) {
            mDuration = array.getInteger(1, mDuration.toInt()).toLong()
            mColor = array.getColor(5, mColor)
            mMinRadius = array.getDimension(3, mMinRadius)
            setRange(
                array.getDimension(4, mStartRadius),
                array.getDimension(2, mEndRadius)
            )
        }

        /**
         * Contracts from the current radius to mMinRadius, with no change during the first 10% of
         * the duration. The alpha tween is cleared, so opacity stays fixed.
         */
        override fun start() {
            mAlphaValueHolder = null
            mRadiusValueHolder =
                FloatValueHolder(mDuration, radius, mMinRadius).apply {
                    setFullRange(mStartRadius - mEndRadius)
                    setScalePosition(0.1f, 1f)
                }
            mRadiusValueHolder!!.adjustDuration()
        }

        /**
         * Expands to the given radius with a reversible tween, which evaluate later turns back
         * toward mMinRadius.
         */
        fun start(radius: Float) {
            mAlphaValueHolder = null
            mRadiusValueHolder = FloatValueHolder(mDuration, this.radius, radius).apply {
                setFullRange(mStartRadius - mEndRadius)
                setReversible()
            }
            mRadiusValueHolder!!.adjustDuration()
        }
    }

    /**
     * A ring of short radial strokes that slide outward from mStartRadius toward mEndRadius and
     * then shrink. It plays on a successful finish.
     */
    class Spark {
        private var mDuration = 1000L
        private var mLengthHolder: FloatValueHolder? = null
        private var mPositionHolder: FloatValueHolder? = null
        private var mInset = 10f
        private var mStartRadius = 0f
        private var mEndRadius = 250f
        private var mMaxLength = 15f
        private var mMinLength = 2f
        private var mCurrentLength = 15f
        private var mPosition = 0f
        private var mSparkCount = 45
        private val mPaint = Paint()
        private var mStrokeWidth = 6f
        private var mStrokeColor = Color.BLUE
        private val mFinalPathMatrix = Matrix()
        private val mPath = Path()
        private val mRenderPath = Path()

        init {
            mPaint.strokeCap = Paint.Cap.ROUND
            mPaint.strokeJoin = Paint.Join.ROUND
            mPaint.strokeWidth = mStrokeWidth
            mPaint.isAntiAlias = true
            mPaint.style = Paint.Style.STROKE
            mPaint.color = mStrokeColor
            mPaint.alpha = 255
        }

        fun updateStateFromTypedArray(res: Resources, array: TypedArray) {
            mSparkCount = array.getInteger(0, mSparkCount)
            mDuration = array.getInteger(1, mDuration.toInt()).toLong()
            mStrokeColor = array.getColor(7, mStrokeColor)
            mStrokeWidth = array.getDimension(8, mStrokeWidth)
            mInset = array.getDimension(3, mInset)
            mMaxLength = array.getDimension(4, mMaxLength)
            mMinLength = array.getDimension(5, mMinLength)
            mStartRadius = array.getDimension(6, mStartRadius)
            mEndRadius = array.getDimension(2, mEndRadius)
            mPaint.strokeWidth = mStrokeWidth
            mPaint.color = mStrokeColor
        }

        /**
         * Builds a single horizontal segment to the right of the centre, then collects rotated
         * copies of it into mRenderPath so the ring draws in one drawPath call.
         */
        fun draw(canvas: Canvas, width: Int, height: Int) {
            val cx = width / 2f
            val cy = height / 2f

            // setup path of a spark
            val distance = (mEndRadius - mStartRadius - mCurrentLength) * mPosition
            mPath.reset()
            // Example: start 0, end 250, length 15 and position 0.5 give distance 117.5, so the
            // segment runs from cx+117.5 to cx+132.5. Subtracting the length keeps the outer tip
            // within mEndRadius at position 1.
            mPath.moveTo(cx + mStartRadius + distance, cy)
            mPath.lineTo(cx + mStartRadius + distance + mCurrentLength, cy)
            mPath.close()
            mRenderPath.reset()
            mFinalPathMatrix.reset()
            val angle = 360f / mSparkCount
            var i = 0
            // The same matrix is post-rotated on every pass without being reset, so the angle
            // builds up and copy k sits k steps around the centre.
            while (i <= mSparkCount) {
                mFinalPathMatrix.postRotate(angle, cx, cy)
                mRenderPath.addPath(mPath, mFinalPathMatrix)
                i++
            }
            mPaint.color = mStrokeColor
            canvas.drawPath(mRenderPath, mPaint)
        }

        /**
         * The length holder animates only the excess over mMinLength, so the stroke shrinks from
         * mMaxLength to mMinLength.
         */
        fun evaluate() {
            mLengthHolder?.apply { mCurrentLength = this.evaluate() + mMinLength }
            mPositionHolder?.apply { mPosition = evaluate() }
        }

        /**
         * Position travels 0 to 1 during the first 70% of the duration, and length shrinks during
         * the last 30%. Both use a decelerating curve applied to the overall fraction before the
         * window mapping.
         */
        fun start() {
            mLengthHolder =
                FloatValueHolder(
                    mDuration,
                    mMaxLength - mMinLength,
                    0f
                ).apply {
                    setScalePosition(0.7f, 1f)
                    setInterpolator(SPARK_INTERPOLATOR)
                }
            mPositionHolder =
                FloatValueHolder(mDuration, 0f, 1f).apply {
                    setScalePosition(0f, 0.7f)
                    setInterpolator(SPARK_INTERPOLATOR)
                }
        }

        /**
         * Stays true from start until reset, even after the tweens expire. draw is gated on this,
         * so the sparks remain visible in their final pose.
         */
        fun isRunning(): Boolean {
            return mPositionHolder != null
        }

        fun reset() {
            mCurrentLength = mMaxLength
            mPosition = 0f
            mLengthHolder = null
            mPositionHolder = null
        }

        fun hasEnded(): Boolean {
            return mPositionHolder?.hasExpired() ?: false
        }
    }

    interface OnReverseListener {
        fun onReverse(radius: Float)
    }

    /**
     * An inner class, because it reads the outer finish mode and icon. Wave1 and wave2 start
     * inactive and become visible only when a bounce peak spawns them or finishing activates them.
     */
    inner class WaveGroup : OnReverseListener {
        private var mWaveInset = 0f
        private val mCenterCircle = Wave()
        val mBounceCircle = Bounce()
        val mWave1 = Bounce(false)
        val mWave2 = Bounce(false)
        private var mWaveCenterRadius = 85f
        private var mWaveEndRadius = 250f
        private var mWaveInterval = 1500
        private var mWaveColor = Color.BLUE
        private var mWaveDuration = 1500
        private var mWaveFinishDuration = 300
        private var mWaveOpacity = 38
        var isFinishing = false
            private set

        init {
            mBounceCircle.setReverseListener(this)
        }

        /**
         * On success the bounce circle freezes where it is. Wave1 settles on the centre radius and
         * wave2 opens to the end radius. On failure all three shrink to the centre radius.
         */
        fun finish(success: Boolean) {
            isFinishing = true
            if (success) {
                // fully open wave
                mBounceCircle.stop()
                finish(mWave1, mWaveFinishDuration, mWaveCenterRadius)
                finish(mWave2, mWaveFinishDuration, mWaveEndRadius)
            } else {
                // shrink wave
                finish(mBounceCircle, mWaveFinishDuration, mWaveCenterRadius)
                finish(mWave1, mWaveFinishDuration, mWaveCenterRadius)
                finish(mWave2, mWaveFinishDuration, mWaveCenterRadius)
            }
        }

        /**
         * Skips waves that are already finishing, so repeated calls do not restart their tweens.
         */
        private fun finish(wave: Wave, duration: Int, radius: Float) {
            if (!wave.isFinishing) {
                wave.setActive(true)
                wave.finish(duration, radius)
            }
        }

        fun reset() {
            isFinishing = false
            mBounceCircle.reset(true)
            mWave1.reset(false)
            mWave2.reset(false)
        }

        fun updateWaveStateFromTypedArray(res: Resources, array: TypedArray) {
            mWaveDuration = array.getInteger(2, mWaveDuration)
            mWaveFinishDuration = array.getInteger(4, mWaveFinishDuration)
            mWaveOpacity = array.getInteger(6, mWaveOpacity)
            mWaveInterval = array.getInteger(8, mWaveInterval)
            mWaveEndRadius = array.getDimension(3, mWaveEndRadius)
            mWaveColor = array.getColor(7, Color.BLUE)
            mCenterCircle.setColor(mWaveColor)
            mWaveCenterRadius = array.getDimension(0, mWaveCenterRadius)
            mCenterCircle.setRange(mWaveCenterRadius, mWaveCenterRadius)
            mWaveInset = array.getDimension(5, mWaveInset)
            mCenterCircle.setInset(mWaveInset)
            mBounceCircle.setInset(mWaveInset)
            mWave1.setInset(mWaveInset)
            mWave2.setInset(mWaveInset)
        }

        /**
         * True once the bounce circle's tween expires, or once both waves' tweens expire. On
         * success the bounce circle has no tween, so only the waves decide. The tick checks
         * isFinishing first, so a normal bounce expiring does not count as the end.
         */
        fun hasEnded(): Boolean {
            return if (mBounceCircle.hasEnded()) true else mWave1.hasEnded() && mWave2.hasEnded()
        }

        /**
         * Maps bounce linearly between the bounce circle's start and end radius: start 170, end
         * 250 and bounce 0.5 give 210. Only a radius beyond finalRadius starts a new outward push,
         * so the circle grows in response and never shrinks from input. It is ignored in finish
         * mode.
         */
        fun setBounce(bounce: Float) {
            if (isFinishMode) {
                return
            } else {
                val radius =
                    mBounceCircle.mStartRadius + (mBounceCircle.mEndRadius - mBounceCircle.mStartRadius) * bounce
                if (radius > mBounceCircle.finalRadius) {
                    mBounceCircle.start(radius)
                }
            }
        }

        public fun generate(radius: Float) {
            if (isFinishMode) {
                return
            } else {
                generate(mWave1, radius)
                generate(mWave2, radius)
            }
        }

        private fun generate(wave: Wave, radius: Float) {
            // A wave restarts only at a peak above both its minimum radius and its current radius,
            // so a smaller peak never cuts off a larger wave.
            if (radius < wave.mMinRadius || radius <= wave.radius) {
                return
            } else {
                with(wave) {
                    stop()
                    setActive(true)
                    this.radius = radius
                    // Dispatches to the wave's runtime class. Wave1 and wave2 are Bounce
                    // instances, so they contract from the peak back toward their minimum radius.
                    start()
                }
            }
        }

        private fun draw(wave: Wave, canvas: Canvas, width: Int, height: Int) {
            if (!wave.isActivie) return
            wave.draw(canvas, width, height)
        }

        /**
         * The centre circle is never evaluated, so it stays at the radius setRange gave it.
         */
        fun evaluate() {
            mWave1.evaluate()
            mWave2.evaluate()
            mBounceCircle.evaluate()
        }

        override fun onReverse(radius: Float) {
            generate(radius)
        }

        /**
         * Draws back to front, so each inner layer paints over the outer ones and the icon ends up
         * on top.
         */
        fun draw(canvas: Canvas, width: Int, height: Int) {
            draw(mWave2, canvas, width, height)
            draw(mWave1, canvas, width, height)
            draw(mBounceCircle, canvas, width, height)
            draw(mCenterCircle, canvas, width, height)
            if (mIcon != null) {
                val bounds = this@WaveAnimationDrawable.bounds
                mIcon!!.draw(canvas, bounds)
            }
        }
    }

    /**
     * A stroked arc that starts at the top (270 degrees) and sweeps clockwise by 360 times
     * mProgress, where 1 means a full ring. When finishing, it fades out through its alpha tween.
     */
    inner class Progress {
        private var mAlpha = 255

        private var mDuration = 7000
        private var mFinishDuration = 1000

        private var mStrokeWidth = 4f
        private var mStrokeInset = 2f
        private var mCenterRadius = 170f
        private var mStrokeColor = Color.WHITE
        private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var mProgress = 0f

        private var mAlphaValueHolder: IntValueHolder? = null
        private var mProgressValueHolder: FloatValueHolder? = null
        private val mTempRect = RectF()

        init {
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeCap = Paint.Cap.SQUARE
        }

        fun updateStateFromTypedArray(res: Resources, array: TypedArray) {
            mCenterRadius = array.getDimension(0, mCenterRadius)
            mStrokeColor = array.getColor(3, mStrokeColor)
            mStrokeWidth = array.getDimension(4, mStrokeWidth)
            mDuration = array.getInteger(1, mDuration)
            mFinishDuration = array.getInteger(2, mFinishDuration)

            setStrokeWidth(mStrokeWidth)
            setStrokeColor(mStrokeColor)
        }

        fun draw(canvas: Canvas, bounds: Rect) {
            if (mProgress > 0) {
                mTempRect.set(bounds)
                // Shrinks the bounds so the arc's radius is mCenterRadius minus half the stroke,
                // keeping the stroke inside the circle. Example: a 400 wide box with radius 170
                // and stroke 4 is inset 32 per side, giving radius 168 and outer edge 170.
                mTempRect.inset(
                    mTempRect.width() / 2f - mCenterRadius + mStrokeInset,
                    mTempRect.height() / 2f - mCenterRadius + mStrokeInset
                )
                mPaint.color = mStrokeColor
                mPaint.alpha = mAlpha
                canvas.drawArc(mTempRect, 270f, 360f * mProgress, false, mPaint)
            }
        }

        /**
         * While the progress tween runs, alpha is forced to 255. After finish, only the alpha
         * tween moves.
         */
        fun evaluate() {
            mProgressValueHolder?.apply {
                mProgress = evaluate()
                mAlpha = 255
            }

            mAlphaValueHolder?.apply {
                mAlpha = evaluate()
            }
        }

        fun reset() {
            mProgress = 0f
            mAlpha = 255
            mProgressValueHolder = null
            mAlphaValueHolder = null
        }

        fun setStrokeWidth(width: Float) {
            mStrokeWidth = width
            mStrokeInset = width / 2
            mPaint.strokeWidth = mStrokeWidth
            invalidateSelf()
        }

        fun setStrokeColor(color: Int) {
            mStrokeColor = color
            mPaint.color = mStrokeColor
            invalidateSelf()
        }

        fun setProgress(progress: Int) {
            mProgress = progress.toFloat()
            invalidateSelf()
        }

        /**
         * Dropping the progress tween freezes the arc at its current sweep. The fade from 255 to 0
         * is created only once, even if this is called again.
         */
        public fun finish(fail: Boolean) {
            mProgressValueHolder = null
            if (mAlphaValueHolder == null) mAlphaValueHolder =
                IntValueHolder(mFinishDuration.toLong(), 255, 0).apply { setFinishing() }
        }

        fun isFinishing(): Boolean {
            return mAlphaValueHolder?.isFinishing ?: false
        }

        /**
         * Fills the ring from 0 to 1 over mDuration, 7000 ms by default, starting on the first
         * evaluate.
         */
        fun start() {
            mProgressValueHolder = FloatValueHolder(mDuration.toLong(), 0f, 1f)
            mAlphaValueHolder = null
        }

        fun hasEnded(): Boolean {
            return mAlphaValueHolder?.hasExpired() ?: false
        }
    }

    /**
     * Returns every part to rest and redraws, without touching the animation clock.
     */
    fun idle() {
        mSpark.reset()
        mProgress?.reset()
        mWave.reset()
        invalidateSelf()
    }

    /**
     * Starts only the progress fade. The rest of the animation keeps running.
     */
    fun hideProgress() {
        mProgress?.finish(true)
    }

    fun setParent(parent: View?) {
        mParent = parent
    }

    /**
     * Part state is reset before the view animation starts, so the first tick sees fresh tweens.
     * onAnimationStart then starts the progress tween.
     */
    override fun start() {
        mCallbackData = null
        mAnimation?.reset()
        mSpark.reset()
        mProgress?.reset()
        mWave.reset()
        mFinishMode = FINISH_MODE_NONE
        mState = State.NORMAL

        mAnimation?.duration = ANIMATION_DURATION.toLong()
        mParent?.startAnimation(mAnimation)
    }

    override fun stop() {
        mParent?.clearAnimation()
    }

    /**
     * Only records the mode. The next ticks finish the waves, run the sparks and finally report
     * through onWaveAnimationSuccessEnd.
     */
    fun success(data: Any?) {
        mCallbackData = data
        mFinishMode = FINISH_MODE_SUCCESS
    }

    fun fail(data: Any?) {
        mCallbackData = data
        // When nothing is running, no tick will process the mode, so the bounce circle is hidden
        // and the fail callback fires at once.
        if (mState == State.NONE) {
            mWave.mBounceCircle.radius = 0f
            invalidateSelf()
            if (mAnimationCallback != null) mAnimationCallback!!.onWaveAnimationFailEnd(this, mCallbackData)
        } else {
            mFinishMode = FINISH_MODE_FAIL
        }
    }

    /**
     * Forwards invalidation and scheduling requests from another drawable to this drawable's own
     * callback.
     */
    private val mCallback = object : Callback {
        override fun invalidateDrawable(who: Drawable) {
            invalidateSelf()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            scheduleSelf(what, `when`)
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            unscheduleSelf(what)
        }
    }

    private fun setupAnimators() {
        val animation: Animation = object : Animation() {
            // interpolatedTime is ignored. Each part measures its own elapsed time, so the 300 ms
            // cycle only sets how often frames are computed.
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (isFinishMode) {
                    // Success runs in stages over successive ticks. The first tick starts the
                    // progress fade and the waves' finish tweens. Once the waves end, the sparks
                    // start. Once the sparks expire, FINISH is requested.
                    if (isFinishMode(FINISH_MODE_SUCCESS)) {
                        if (mSpark.hasEnded()) {
                            mNextState = State.FINISH
                            // Returning before evaluation freezes every part in its last pose
                            // until the repeat boundary stops the animation.
                            return
                        }

                        if (mWave.isFinishing && mWave.hasEnded() && !mSpark.isRunning()) mSpark.start()
                        if (mProgress != null && !mProgress!!.isFinishing()) mProgress!!.finish(false)
                        if (!mWave.isFinishing) mWave.finish(true)
                    } else {
                        // On failure, the tick requests FINISH once the shrinking waves have
                        // ended.
                        if (mWave.isFinishing && mWave.hasEnded()) {
                            mNextState = State.FINISH
                            return
                        }

                        if (mProgress != null && !mProgress!!.isFinishing()) mProgress!!.finish(true)
                        if (!mWave.isFinishing) mWave.finish(false)
                    }
                }

                mWave.evaluate()
                mSpark.evaluate()
                mProgress?.apply { evaluate() }
                invalidateSelf()
            }
        }
        // Repeats forever. Only stop, which runs on a FINISH repeat or from outside, ends the
        // animation.
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LINEAR_INTERPOLATOR
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (mAnimationCallback != null) mAnimationCallback!!.onWaveAnimationStart(this@WaveAnimationDrawable)
                if (mProgress != null) mProgress!!.start()
            }

            // Reached through stop's clearAnimation. The success or fail callback fires only after
            // the FINISH state. An external stop reports onWaveAnimationEnd instead.
            override fun onAnimationEnd(animation: Animation) {
                if (mAnimationCallback != null) {
                    when (mState) {
                        State.FINISH -> {
                            if (mAnimationCallback != null) {
                                if (isFinishMode(FINISH_MODE_SUCCESS))
                                    mAnimationCallback!!.onWaveAnimationSuccessEnd(
                                        this@WaveAnimationDrawable,
                                        mCallbackData
                                    )
                                else
                                    mAnimationCallback!!.onWaveAnimationFailEnd(
                                        this@WaveAnimationDrawable,
                                        mCallbackData
                                    )
                            }
                        }
                        else -> {
                            if (mAnimationCallback != null) mAnimationCallback!!.onWaveAnimationEnd(this@WaveAnimationDrawable)
                        }
                    }
                }

                // Setting NONE lets a later fail report immediately instead of waiting for ticks
                // that no longer come.
                mState = State.NONE
            }

            // This is the single point where a requested state takes effect. FINISH stops the
            // animation and so fires onAnimationEnd.
            override fun onAnimationRepeat(animation: Animation) {
                if (mNextState != State.NONE) {
                    mState = mNextState
                    mNextState = State.NONE
                }
                when (mState) {
                    State.FINISH -> stop()
                    else -> {
                        mAnimation?.apply {
                            duration = ANIMATION_DURATION.toLong()
                        }
                    }
                }
            }
        })
        mAnimation = animation
    }

    fun setWaveAnimationCallback(animationCallback: WaveAnimationCallback?) {
        mAnimationCallback = animationCallback
    }

    interface WaveAnimationCallback {
        fun onWaveAnimationStart(drawable: WaveAnimationDrawable?)
        fun onWaveAnimationEnd(drawable: WaveAnimationDrawable?)
        fun onWaveAnimationSuccessEnd(drawable: WaveAnimationDrawable?, data: Any?)
        fun onWaveAnimationFailEnd(drawable: WaveAnimationDrawable?, data: Any?)
    }

    /**
     * Both sizes are required. A missing or non-positive value throws, and create turns that into
     * a null result.
     */
    private fun updateStateFromTypedArray(res: Resources, array: TypedArray) {
        mWidth = array.getDimension(1, mWidth)
        mHeight = array.getDimension(0, mHeight)

        if (mWidth <= 0) {
            throw XmlPullParserException(array.positionDescription + ": <wave-animation> tag requires width > 0")
        }

        if (mHeight <= 0) {
            throw XmlPullParserException(array.positionDescription + ": <wave-animation> tag requires height > 0")
        }
    }

    override fun getIntrinsicWidth(): Int {
        return mWidth.toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return mHeight.toInt()
    }

    /**
     * Marks the icon so it recomputes its centred bounds on the next draw.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        mIcon?.setDirty()
    }

    /**
     * Draws inside a saved, clipped canvas: the sparks first, so the circles cover their inner
     * ends, then the waves and icon, and the progress arc last.
     */
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val count = canvas.save()
        canvas.clipRect(bounds)
        if (mSpark.isRunning()) {
            mSpark.draw(canvas, bounds.width(), bounds.height())
        }
        mWave.draw(canvas, bounds.width(), bounds.height())

        mProgress?.apply { draw(canvas, bounds) }
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        mAlpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // unsupported
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getAlpha(): Int {
        return mAlpha
    }

    fun setBounce(bounce: Float) {
        mWave.setBounce(bounce)
    }

    private fun isFinishMode(mode: Int): Boolean {
        return if (mFinishMode == mode) {
            true
        } else {
            false
        }
    }

    /**
     * True while the parent's animation has started and not ended, so a finished or never-started
     * drawable reports false.
     */
    override fun isRunning(): Boolean {
        for (i in mAnimators.indices) {
            val animation = mAnimators[i]
            if (animation.hasStarted() && !animation.hasEnded()) {
                return true
            }
        }

        return mAnimation != null && mAnimation!!.hasStarted() && !mAnimation!!.hasEnded()
    }

    override fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet) {
        inflate(res, parser, attrs, null)
    }

    /**
     * Walks every remaining parse event. Each recognised start tag gets the attributes of its own
     * styleable, applies them and recycles them. Unknown tags are ignored. A repeated progress or
     * icon tag replaces the earlier instance.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    override fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        var type: Int = parser.eventType
        while (type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                val name = parser.name
                var array: TypedArray
                if (WAVE_ANIMATION == name) {
                    array = obtainAttributes(
                        res,
                        theme,
                        attrs,
                        R.styleable.WaveAnimationDrawable
                    )
                    updateStateFromTypedArray(res, array)
                    array.recycle()
                } else if (SPARK == name) {
                    array =
                        obtainAttributes(res, theme, attrs, R.styleable.WaveAnimationDrawableSpark)
                    mSpark.updateStateFromTypedArray(res, array)
                    array.recycle()
                } else if (WAVE_GROUP == name) {
                    array = obtainAttributes(res, theme, attrs, R.styleable.WaveAnimationDrawableWave)
                    mWave.updateWaveStateFromTypedArray(res, array)
                    array.recycle()
                } else if (BOUNCE == name) {
                    array = obtainAttributes(res, theme, attrs, R.styleable.WaveAnimationDrawableBounce)
                    // 0: bounce circle, 1: first wave, 2: second wave
                    val id = array.getInteger(0, -1)
                    // A missing or unknown id matches no branch, so the tag changes nothing.
                    when (id) {
                        0 -> {
                            mWave.mBounceCircle.updateStateFromTypedArray(res, array)
                        }
                        1 -> {
                            mWave.mWave1.updateStateFromTypedArray(res, array)
                        }
                        2 -> {
                            mWave.mWave2.updateStateFromTypedArray(res, array)
                        }
                    }
                    array.recycle()
                } else if (PROGRESS == name) {
                    mProgress = Progress()
                    array = obtainAttributes(
                        res,
                        theme,
                        attrs,
                        R.styleable.WaveAnimationDrawableProgress
                    )
                    mProgress?.apply { updateStateFromTypedArray(res, array) }
                    array.recycle()
                } else if (ICON == name) {
                    mIcon = Icon()
                    array =
                        obtainAttributes(res, theme, attrs, R.styleable.WaveAnimationDrawableIcon)
                    mIcon?.apply { updateWaveStateFromTypedArray(res, array) }
                    array.recycle()
                }
            }
            type = parser.next()
        }
    }

    /**
     * Draws a child drawable of fixed size centred in the bounds. Its bounds are computed on the
     * first draw after setDirty, so a bounds change costs one recomputation.
     */
    class Icon {
        private var mDrawable: Drawable? = null

        private var isDirty = true
        private val mTempRect = Rect()
        private var mWidth = -1f
        private var mHeight = -1f
        fun draw(canvas: Canvas, bounds: Rect) {
            if (isDirty) {
                // Example: 400x400 bounds with a 100x100 icon give an inset of 150 per side,
                // leaving a centred 100x100 rect.
                val inset = ((bounds.width() - mWidth) / 2).toInt()
                val offset = ((bounds.height() - mHeight) / 2).toInt()
                mTempRect.set(bounds)
                mTempRect.inset(inset, offset)
                mDrawable?.apply { setBounds(mTempRect) }
                isDirty = false
            }
            mDrawable?.apply { draw(canvas) }
        }

        fun setDirty() {
            isDirty = true
        }

        /**
         * The width and height must both be positive or parsing fails. The drawable itself may be
         * absent, in which case nothing is drawn.
         */
        fun updateWaveStateFromTypedArray(res: Resources, array: TypedArray) {
            mDrawable = array.getDrawable(2)
            mWidth = array.getDimension(1, mWidth)
            mHeight = array.getDimension(0, mHeight)

            if (mWidth <= 0) {
                throw XmlPullParserException(array.positionDescription + ": <icon> tag requires width > 0")
            }
            if (mHeight <= 0) {
                throw XmlPullParserException(array.positionDescription + ": <icon> tag requires height > 0")
            }
        }
    }

    companion object {
        private const val DBG_DRAWABLE = false
        /**
         * The length of one clock cycle, and so the longest wait before a requested state change
         * takes effect.
         */
        private const val ANIMATION_DURATION = 300
        private const val FINISH_MODE_NONE = 0
        private const val FINISH_MODE_SUCCESS = 1
        private const val FINISH_MODE_FAIL = 2
        private const val DEFAULT_WAVE_OPACITY = 38
        private const val DEFAULT_WAVE_INTERVAL = 1500
        private const val WAVE_ANIMATION = "wave-animation"
        private const val SPARK = "spark"
        private const val WAVE_GROUP = "wave-group"
        private const val BOUNCE = "bounce"
        private const val PROGRESS = "progress"
        private const val ICON = "icon"
        private val TAG = WaveAnimationDrawable::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }

        private val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()
        private val SPARK_INTERPOLATOR: Interpolator = DecelerateInterpolator(1f)

        /**
         * Builds a drawable from an XML resource. Parse or I/O errors are logged and give null.
         */
        @JvmStatic
        fun create(context: Context, resId: Int): WaveAnimationDrawable? {
            val r = context.resources
            try {
                val parser = r.getXml(resId)
                val attrs = Xml.asAttributeSet(parser)
                var type: Int
                while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
                // An empty document has no root tag, so parsing fails here before any drawable is
                // built.
                if (type != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }

                val drawable = WaveAnimationDrawable(context)
                drawable.inflate(r, parser, attrs, context.theme)
                return drawable
            } catch (e: XmlPullParserException) {
                LogUtils.e(TAG, "parser error", e)
            } catch (e: IOException) {
                LogUtils.e(TAG, "parser error", e)
            }

            return null
        }

        /**
         * Uses a themed lookup when a theme is given, otherwise plain resource attributes. The
         * caller must recycle the result.
         */
        @SuppressLint("Recycle")
        fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            return if (theme == null) res.obtainAttributes(set, attrs) else theme.obtainStyledAttributes(
                set,
                attrs, 0, 0
            )
        }
    }

    /**
     * This is the last initializer in the class body, so every property above is built before the
     * animation and its listener are created. That guarantees mAnimation is non-null by the time
     * start runs.
     */
    init {
        setupAnimators()
    }
}
