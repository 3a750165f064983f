/*
 * Cross-fades a backdrop from one gradient-and-image pair to the next, using four stacked
 * children: before and after gradients, and before and after bitmaps. updateColors and
 * updateBitmaps move the current after layers into the before slots and install new after layers.
 * startTransition then fades the after layers in: each draw computes progress from elapsed uptime
 * and invalidates itself until done. Children report invalidation through this object's
 * Drawable.Callback, so a finished image load or colour change redraws the whole stack, clipped
 * from the top by cropHeight and cropRate.
 */
package net.daum.android.daum.home.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.glide.GlideApp

class HomeTransitionDrawable(
  initialColor: IntArray?,
  bitmapHeight: Int
) : Drawable(), Drawable.Callback {
  companion object {
    private const val TRANSITION_STARTING = 0
    private const val TRANSITION_RUNNING = 1
    private const val TRANSITION_NONE = 2
  }

  private var mTransitionState = TRANSITION_NONE
  private val beforeColor = HomeGradientDrawable()
  private val afterColor = HomeGradientDrawable()
  private val beforeBitmap = HomeBitmapDrawable()
  private val afterBitmap = HomeBitmapDrawable()

  /**
   * Fade progress 0..255; it starts at 255, so the first updateColors copies the after colours
   * instead of blending.
   */
  private var mColorAlpha = 255
  private var mBeforeBitmapAlpha = 255
  private var mAfterBitmapAlpha = 255

  private var mStartTimeMillis: Long = 0
  private var mDuration = 0
  private var mFrom = 0
  private var mTo = 0

  private var target: Target<*>? = null

  private var cropHeight: Int = 0
  private var cropRate: Float = 0.toFloat()

  private val clipRect = Rect()

  /**
   * The centre is set before the colours because setColors fixes the gradient stops from the
   * current centre.
   */
  init {
    this.beforeColor.setGradientCenter(0.5f, 0.5f)
    this.beforeColor.setRadiusRate(0.9f)
    this.beforeColor.setColors(initialColor)
    this.beforeColor.setCallback(this)

    this.afterColor.setGradientCenter(0.5f, 0.5f)
    this.afterColor.setRadiusRate(0.9f)
    this.afterColor.setColors(initialColor)
    this.afterColor.setCallback(this)

    this.beforeBitmap.setGravity(1)
    this.beforeBitmap.setTargetHeight(bitmapHeight)
    this.beforeBitmap.setCallback(this)

    this.afterBitmap.setGravity(1)
    this.afterBitmap.setTargetHeight(bitmapHeight)
    this.afterBitmap.setCallback(this)
  }

  /**
   * Example: with a 400 ms duration and 100 ms elapsed, normalized is 0.25 and every fade alpha
   * becomes 63. STARTING only stamps the start time; later RUNNING draws report done once
   * normalized reaches 1.
   */
  override fun draw(canvas: Canvas) {
    var done = true

    when (this.mTransitionState) {
      TRANSITION_STARTING -> {
        this.mStartTimeMillis = SystemClock.uptimeMillis()
        this.mTransitionState = TRANSITION_RUNNING
        done = false
      }
      TRANSITION_RUNNING -> if (this.mStartTimeMillis >= 0) {
        var normalized = (SystemClock.uptimeMillis() - this.mStartTimeMillis).toFloat() / this.mDuration
        done = normalized >= 1.0f
        normalized = Math.min(normalized, 1.0f)

        this.mColorAlpha = (this.mFrom + (this.mTo - this.mFrom) * normalized).toInt()
        this.mBeforeBitmapAlpha = (this.mFrom + (this.mTo - this.mFrom) * normalized).toInt()
        this.mAfterBitmapAlpha = (this.mFrom + (this.mTo - this.mFrom) * normalized).toInt()
      }
    }

    canvas.save()
    this.clipRect.set(getBounds())
    // Example: cropHeight 300 and cropRate 0.4 hide the top 180 px, and the default rate 0 hides
    // all 300.
    this.clipRect.top += ((1.0f - this.cropRate) * (this.cropHeight)).toInt()
    canvas.clipRect(this.clipRect)

    if (done) {
      this.beforeColor.draw(canvas)
      this.afterColor.draw(canvas)
      this.afterBitmap.draw(canvas)
    } else {
      this.beforeColor.draw(canvas)
      if (this.mColorAlpha > 0) {
        this.afterColor.setAlpha(this.mColorAlpha)
        this.afterColor.draw(canvas)
        // Resets to full alpha, replacing any value set by setAfterColorAlpha.
        this.afterColor.setAlpha(0xFF)
      }

      // When both slots hold the same bitmap there is nothing to fade, so only the after copy is
      // drawn.
      if (this.afterBitmap.getBitmap() != null && this.afterBitmap.getBitmap() == this.beforeBitmap.getBitmap()) {
        this.afterBitmap.draw(canvas)
      } else {
        this.beforeBitmap.setAlpha(0xFF - this.mBeforeBitmapAlpha)
        this.beforeBitmap.draw(canvas)
        this.beforeBitmap.setAlpha(0xFF)

        if (this.mAfterBitmapAlpha > 0) {
          this.afterBitmap.setAlpha(this.mAfterBitmapAlpha)
          this.afterBitmap.draw(canvas)
          this.afterBitmap.setAlpha(0xFF)
        }
      }
    }
    canvas.restore()

    // Requesting another draw keeps the animation running frame by frame.
    if (!done) {
      invalidateSelf()
    }
  }

  val afterColors: IntArray?
    get() = this.afterColor.getColors()

  val beforeColors: IntArray?
    get() = this.beforeColor.getColors()

  override fun invalidateDrawable(who: Drawable) {
    invalidateSelf()
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    this.beforeColor.setBounds(bounds)
    this.afterColor.setBounds(bounds)
    this.beforeBitmap.setBounds(bounds)
    this.afterBitmap.setBounds(bounds)
  }

  override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
    scheduleSelf(what, time)
  }

  /**
   * Alpha and colour filter requests are ignored; the fade sets the children's alpha itself.
   */
  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(cf: ColorFilter?) {}

  fun setAfterColorAlpha(alpha: Int) {
    this.afterColor.setAlpha(alpha)
  }

  fun setAfterColors(color: IntArray?) {
    this.afterColor.setColors(color)
  }

  fun setBeforeColors(color: IntArray?) {
    this.beforeColor.setColors(color)
  }

  fun setCropHeight(cropHeight: Int) {
    this.cropHeight = cropHeight
    invalidateSelf()
  }

  /**
   * Zeroing every fade alpha makes the first frames show only the before layers.
   */
  fun startTransition(durationMillis: Int) {
    this.mFrom = 0
    this.mTo = 255
    this.mColorAlpha = 0
    this.mBeforeBitmapAlpha = 0
    this.mAfterBitmapAlpha = 0

    this.mDuration = durationMillis
    this.mTransitionState = TRANSITION_STARTING
    invalidateSelf()
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    unscheduleSelf(what)
  }

  /**
   * Clears any pending Glide load, then moves the current image into the before slot and empties
   * the after slot. A null or empty URL leaves it empty. Otherwise the loaded bitmap lands in the
   * after slot with the given gravity, and its invalidation redraws this drawable.
   */
  fun updateBitmaps(url: String?, gravity: Int) {
    val context = AppContextHolder.getContext()
    if (this.target != null) {
      GlideApp.getRequestManager(context).clear(this.target!!)
      this.target = null
    }

    this.beforeBitmap.setBitmap(this.afterBitmap.getBitmap())
    this.beforeBitmap.setGravity(this.afterBitmap.getGravity())
    this.afterBitmap.setBitmap(null)

    if (url == null || TextUtils.isEmpty(url)) {
      invalidateSelf()
    } else {
      this.target = GlideApp.getRequestManager(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          this@HomeTransitionDrawable.afterBitmap.setBitmap(resource)
          this@HomeTransitionDrawable.afterBitmap.setGravity(gravity)
          this@HomeTransitionDrawable.afterBitmap.invalidateSelf()
        }
      })
    }
  }

  /**
   * Builds the before gradient from what is on screen. Part way through a fade, the start and end
   * colours are blended at the current progress; mColorAlpha 128 gives a rate of about 0.5.
   * Otherwise the after colours are copied. setColors widens the two-colour array to three stops.
   */
  fun updateColors(colors: IntArray?) {
    val rate = this.mColorAlpha.toFloat() / 255
    val newColor = IntArray(2)
    if (rate < 1) {
      newColor[0] = HomeGradientDrawable.mergeColor(
        this.beforeColor.getStartColor(),
        this.afterColor.getStartColor(),
        rate
      )
      newColor[1] = HomeGradientDrawable.mergeColor(
        this.beforeColor.getEndColor(),
        this.afterColor.getEndColor(),
        rate
      )
    } else {
      newColor[0] = this.afterColor.getStartColor()
      newColor[1] = this.afterColor.getEndColor()
    }

    this.beforeColor.setColors(newColor)
    this.afterColor.setColors(colors)
  }

  fun updateCropRate(rate: Float) {
    this.cropRate = rate
    invalidateSelf()
  }

  override fun getOpacity(): Int {
    return android.graphics.PixelFormat.UNKNOWN
  }
}
