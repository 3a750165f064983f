/*
 * Fills the drawable's bounds with a linear gradient whose angle, reach and colour split are
 * configurable. DynamicGradientState holds every setting. The drawable's setters write into it,
 * mark the gradient dirty and invalidate. draw() then calls ensureValidRect(), which rebuilds the
 * LinearGradient shader only when that flag is set. The state doubles as the ConstantState, and
 * newDrawable() passes that same object on, so drawables made from it share and mutate one set of
 * settings.
 */
package net.daum.android.daum.home.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class HomeGradientDrawable private constructor(mGradientState: DynamicGradientState, res: Resources?) : Drawable() {
  class DynamicGradientState : ConstantState {
    var mGradientColors: IntArray? = null
    var mPositions: FloatArray? = null
    var mPadding: Rect? = null
    var mWidth = -1
    var mHeight = -1
    var mDither = false

    /**
     * 0 equals FIT_WIDE_SIDE, so by default the gradient is measured against the longer half-side.
     */
    var mFitMode = 0
    var mRadiusRate = 1.0f
    /**
     * Direction of the gradient axis; the defaults (1, 0) run it horizontally, left to right,
     * until setAngle changes them.
     */
    var mMultiplierX = 1f
    var mMultiplierY = 0.0f
    var mCenterX = 0.5f
    var mCenterY = 0.5f

    var mOpaqueOverBounds = false
    var mOpaqueOverShape = false

    var mChangingConfigurations = 0

    constructor(fitMode: Int, gradientColors: IntArray?) {
      mFitMode = fitMode
      setGradientColors(gradientColors)
    }

    @Throws(CloneNotSupportedException::class)
    constructor(state: DynamicGradientState) {
      mChangingConfigurations = state.mChangingConfigurations
      mFitMode = state.mFitMode
      mRadiusRate = state.mRadiusRate
      mMultiplierX = state.mMultiplierX
      mMultiplierY = state.mMultiplierY

      if (state.mGradientColors != null) {
        mGradientColors = state.mGradientColors!!.copyOf()
      }
      if (state.mPositions != null) {
        mPositions = state.mPositions!!.copyOf()
      }
      if (state.mPadding != null) {
        mPadding = Rect(state.mPadding)
      }

      mWidth = state.mWidth
      mHeight = state.mHeight
      mDither = state.mDither

      mCenterX = state.mCenterX
      mCenterY = state.mCenterY
      mOpaqueOverBounds = state.mOpaqueOverBounds
      mOpaqueOverShape = state.mOpaqueOverShape
    }

    override fun canApplyTheme(): Boolean {
      return false
    }

    override fun newDrawable(): Drawable {
      return HomeGradientDrawable(this, null)
    }

    override fun newDrawable(res: Resources?): Drawable {
      return HomeGradientDrawable(this, res)
    }

    override fun getChangingConfigurations(): Int {
      return mChangingConfigurations
    }

    /**
     * Both flags end true only when every colour's alpha byte is 0xFF; null colours leave them
     * false, while an empty array passes the loop as opaque.
     */
    fun computeOpacity() {
      mOpaqueOverBounds = false
      mOpaqueOverShape = false

      val colors = mGradientColors ?: return

      for (color in colors) {
        if (!isOpaque(color)) {
          return
        }
      }
      // An opaque gradient will draw on top of the shape bounds
      mOpaqueOverBounds = true
      mOpaqueOverShape = mOpaqueOverBounds
    }

    /**
     * Two colours become three, [c0, c0, c1]. The middle stop sits at mCenterY when mCenterX is
     * 0.5, otherwise at mCenterX. With the default centre the stops are [0, 0.5, 1], so the first
     * half is solid c0 and the second blends to c1. A new centre takes effect only on the next
     * call here.
     */
    fun setGradientColors(gradientColors: IntArray?) {
      if (gradientColors != null) {
        mGradientColors = if (gradientColors.size <= 2) {
          intArrayOf(gradientColors[0], gradientColors[0], gradientColors[1])
        } else {
          gradientColors
        }
        mPositions = floatArrayOf(0f, if (mCenterX == 0.5f) mCenterY else mCenterX, 1f)
      } else {
        mGradientColors = gradientColors
      }
      computeOpacity()
    }

    fun setGradientCenter(centerX: Float, centerY: Float) {
      mCenterX = centerX
      mCenterY = centerY
    }

    /**
     * Example: 0 degrees gives (1, 0), a left-to-right axis; 90 gives about (0, 1), which
     * ensureValidRect turns into a bottom-to-top axis because canvas y grows downward.
     */
    fun setAngle(angle: Int) {
      val rad = Math.toRadians(angle.toDouble())

      mMultiplierX = cos(rad).toFloat()
      mMultiplierY = sin(rad).toFloat()
    }

    fun setRadiusRate(rate: Float) {
      mRadiusRate = rate
    }

    fun setSize(width: Int, height: Int) {
      mWidth = width
      mHeight = height
    }

    fun setFitMode(fitMode: Int) {
      mFitMode = fitMode
    }

    val startColor: Int
      get() = runCatching { mGradientColors?.let { require(it.isNotEmpty()); it[0] } ?: 0 }.getOrDefault(0)
    val endColor: Int
      get() {
        return runCatching { mGradientColors?.let { require(it.isNotEmpty()); it[mGradientColors!!.size - 1] } ?: 0 }.getOrDefault(0)
      }
  }

  private var mPadding: Rect? = null

  private var mGradientIsDirty = true

  private var mAlpha = 0xFF

  private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val mRect = RectF()

  /**
   * Example: a 200x100 rect with FIT_WIDE_SIDE, rate 0.9 and angle 0 gives xc=100, yc=50, base=100
   * and radius=90, so the gradient runs from (10,50) to (190,50). CLAMP repeats the end colours
   * beyond that span. Returns false for an empty rect, and draw then skips.
   */
  private fun ensureValidRect(): Boolean {
    if (mGradientIsDirty) {
      mGradientIsDirty = false

      val bounds = getBounds()
      val st = mGradientState
      mRect[bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat()] = bounds.bottom.toFloat()

      val gradientColors = st.mGradientColors
      if (gradientColors != null) {
        val x0: Float
        val y0: Float
        val x1: Float
        val y1: Float

        val xc = mRect.width() / 2
        val yc = mRect.height() / 2
        // FIT_WIDE_SIDE uses the larger half-side; any other mode uses the smaller.
        val base = if (st.mFitMode == FIT_WIDE_SIDE) {
          max(xc, yc)
        } else {
          min(xc, yc)
        }
        val radius = st.mRadiusRate * base
        val mx = st.mMultiplierX * radius
        val my = st.mMultiplierY * radius

        x0 = xc - mx
        x1 = xc + mx
        y0 = yc + my
        y1 = yc - my

        val positions = st.mPositions
        val s = LinearGradient(
          x0,
          y0,
          x1,
          y1,
          gradientColors,
          positions,
          Shader.TileMode.CLAMP
        )
        mFillPaint.setShader(s)
        mFillPaint.color = Color.BLACK
      }
    }
    return !mRect.isEmpty
  }

  /**
   * Maps mAlpha 0..255 onto a 0..256 scale, so 255 leaves the input unchanged; mAlpha 128 gives
   * scale 129, and input 200 becomes 100.
   */
  private fun modulateAlpha(alpha: Int): Int {
    val scale = mAlpha + (mAlpha shr 7)
    return alpha * scale shr 8
  }

  /**
   * Marking the gradient dirty makes the first draw build the shader from the state.
   */
  private fun updateLocalState(res: Resources?) {
    val st = mGradientState
    if (st.mGradientColors == null) {
      mFillPaint.color = 0
    } else {
      mFillPaint.color = Color.BLACK
    }

    mPadding = st.mPadding
    mGradientIsDirty = true

    st.computeOpacity()
  }

  override fun draw(canvas: Canvas) {
    if (!ensureValidRect()) {
      return
    }

    // The paint's own alpha is saved and restored so mAlpha applies only during this call.
    val prevFillAlpha = mFillPaint.getAlpha()
    val st = mGradientState

    mFillPaint.setAlpha(mAlpha)
    mFillPaint.setDither(st.mDither)

    // No shader is set while colours are null, so nothing is drawn then.
    if (mFillPaint.getShader() != null) {
      canvas.drawRect(mRect, mFillPaint)
    }

    mFillPaint.setAlpha(prevFillAlpha)
  }

  override fun getAlpha(): Int {
    return mAlpha
  }

  override fun getChangingConfigurations(): Int {
    return super.getChangingConfigurations() or mGradientState.changingConfigurations
  }

  fun getColors(): IntArray? {
    return mGradientState.mGradientColors
  }

  /**
   * Folds this drawable's configuration mask into the state, then returns the shared state object
   * itself.
   */
  override fun getConstantState(): ConstantState {
    mGradientState.mChangingConfigurations = getChangingConfigurations()
    return mGradientState
  }

  fun getEndColor(): Int {
    return mGradientState.endColor
  }

  override fun getIntrinsicHeight(): Int {
    return mGradientState.mHeight
  }

  override fun getIntrinsicWidth(): Int {
    return mGradientState.mWidth
  }

  override fun getOpacity(): Int {
    return if (mAlpha == 255 && mGradientState.mOpaqueOverBounds) {
      PixelFormat.OPAQUE
    } else {
      PixelFormat.TRANSLUCENT
    }
  }

  override fun getPadding(padding: Rect): Boolean {
    val pad = mPadding
    if (pad != null) {
      padding.set(pad)
      return true
    } else {
      return super.getPadding(padding)
    }
  }

  fun getStartColor(): Int {
    return mGradientState.startColor
  }

  override fun onBoundsChange(r: Rect) {
    super.onBoundsChange(r)
    // New bounds move the gradient's endpoints, so the shader is rebuilt on the next draw.
    mGradientIsDirty = true
  }

  override fun setAlpha(alpha: Int) {
    if (alpha != mAlpha) {
      mAlpha = alpha
      invalidateSelf()
    }
  }

  fun setAngle(angle: Int) {
    mGradientState.setAngle(angle)
    mGradientIsDirty = true
    invalidateSelf()
  }

  override fun getColorFilter(): ColorFilter? {
    return null
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // ignored
  }

  fun setColors(colors: IntArray?) {
    mGradientState.setGradientColors(colors)
    mGradientIsDirty = true
    invalidateSelf()
  }

  override fun setDither(dither: Boolean) {
    val st = mGradientState
    if (dither != st.mDither) {
      st.mDither = dither
      invalidateSelf()
    }
  }

  fun setFitMode(fitMode: Int) {
    mGradientState.setFitMode(fitMode)
    mGradientIsDirty = true
    invalidateSelf()
  }

  fun setGradientCenter(x: Float, y: Float) {
    mGradientState.setGradientCenter(x, y)
    mGradientIsDirty = true
    invalidateSelf()
  }

  fun setRadiusRate(rateRadius: Float) {
    mGradientState.setRadiusRate(rateRadius)
    mGradientIsDirty = true
    invalidateSelf()
  }

  fun setSize(width: Int, height: Int) {
    mGradientState.setSize(width, height)
    mGradientIsDirty = true
    invalidateSelf()
  }

  constructor() : this(DynamicGradientState(0, null), null)
  constructor(colors: IntArray?) : this(DynamicGradientState(0, colors), null)

  /**
   * Property initialisers and init blocks run in source order, so this assignment and the paint
   * and rect above must stay before the init block that reads them.
   */
  private val mGradientState: DynamicGradientState = mGradientState

  init {
    updateLocalState(res)
  }

  companion object {
    val TAG = "HomeGradientDrawable"

    const val FIT_WIDE_SIDE = 0

    const val FIT_NARROW_SIDE = 1

    /**
     * Kotlin infix calls bind tighter than ==, so this tests ((color shr 24) and 0xFF) == 0xFF,
     * the alpha byte.
     */
    fun isOpaque(color: Int): Boolean {
      return color shr 24 and 0xFF == 0xFF
    }

    /**
     * Blends each RGB channel linearly, with alpha 0 giving from and 1 giving to, and forces the
     * result opaque; red channels 0 and 200 at 0.25 give 50.
     */
    @JvmStatic fun mergeColor(from: Int, to: Int, alpha: Float): Int {
      return 0xFF000000.toInt() or
        (((from and 0x00FF0000 shr 16) * (1 - alpha) + (to and 0x00FF0000 shr 16) * alpha).toInt() shl 16) or
        (((from and 0x0000FF00 shr 8) * (1 - alpha) + (to and 0x0000FF00 shr 8) * alpha).toInt() shl 8) or
        ((from and 0x000000FF) * (1 - alpha) + (to and 0x000000FF) * alpha).toInt()
    }
  }
}
