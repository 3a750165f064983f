/*
 * Draws its bitmap at a fixed height with the aspect ratio kept, and places it in the bounds by
 * gravity. Each setter asks for a redraw, while alpha and the color filter go straight to the
 * shared paint.
 */
package net.daum.android.daum.home.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * One tab background image of HomeTransitionDrawable: the bitmap is scaled to the target height
 * (its own height while that is 0) and placed inside the bounds by the gravity flags.
 */
class HomeBitmapDrawable : Drawable() {
  private var bitmap: Bitmap? = null
  private var gravity = Gravity.CENTER_HORIZONTAL
  private var targetHeight = 0
  private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
  private val dstRect = Rect()

  override fun draw(canvas: Canvas) {
    val bitmap = this.bitmap ?: return
    // A recycled bitmap cannot be drawn, and a zero height would divide by zero in the width
    // below.
    if (bitmap.isRecycled || bitmap.height == 0) {
      return
    }
    val height = if (this.targetHeight > 0) this.targetHeight else bitmap.height
    // Integer math keeps the aspect ratio: a 300x200 bitmap at target height 100 gives 300*100/200
    // = 150 wide.
    val width = bitmap.width * height / bitmap.height
    // With the default CENTER_HORIZONTAL, the box is centered across and sits at the top of the
    // bounds.
    Gravity.apply(this.gravity, width, height, getBounds(), this.dstRect)
    canvas.drawBitmap(bitmap, null, this.dstRect, this.paint)
  }

  fun getBitmap(): Bitmap? = this.bitmap

  fun setBitmap(bitmap: Bitmap?) {
    this.bitmap = bitmap
    invalidateSelf()
  }

  fun getGravity(): Int = this.gravity

  fun setGravity(gravity: Int) {
    this.gravity = gravity
    invalidateSelf()
  }

  fun setTargetHeight(height: Int) {
    this.targetHeight = height
    invalidateSelf()
  }

  override fun setAlpha(alpha: Int) {
    this.paint.alpha = alpha
  }

  override fun setColorFilter(cf: ColorFilter?) {
    this.paint.colorFilter = cf
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }
}
