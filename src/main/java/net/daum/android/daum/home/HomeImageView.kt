/*
 * An image view that loads a bitmap from a URL with Glide, scales it to the view's height and
 * places it by gravity. While drawing, it clips part of the image's top. The clipped amount is
 * cropHeight times (1 − cropRate), so raising cropRate toward 1 reveals more of the image.
 * updateBitmaps clears any pending load before starting a new one. isTransitionAvailable and
 * copyDrawable let another view compare against or reuse the same URL and gravity.
 */
package net.daum.android.daum.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.Target
import net.daum.android.daum.glide.GlideApp

class HomeImageView : AppCompatImageView {
    private var target: Target<*>? = null
    private val drawingRect = Rect()

    private var cropHeight = 0

    private var cropRate = 0f
    private var currentRectDirty = true
    private val currentRect = Rect()

    private var currentGravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    private var imageUrl: String? = null
    private val clipRect = Rect()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Scales to the container's height and keeps the aspect ratio. A 400×200 drawable in a
     * 100px-tall container becomes 200×100; gravity then positions it, and the result becomes the
     * drawable's bounds.
     */
    private fun updateRect(drawable: Drawable?, container: Rect, output: Rect, gravity: Int) {
        drawable?.also {
            val w = it.intrinsicWidth
            val h = it.intrinsicHeight

            val scaledWidth = (container.height().toFloat() / h * w).toInt()
            val scaledHeight = container.height()

            Gravity.apply(gravity, scaledWidth, scaledHeight, container, output)
            it.bounds = output
        }
    }

    fun copyDrawable(homeImageView: HomeImageView) {
        homeImageView.updateBitmaps(imageUrl, currentGravity)
    }

    fun isTransitionAvailable(imageUrl: String?, gravity: Int): Boolean {
        return TextUtils.equals(this.imageUrl, imageUrl) && currentGravity == gravity
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return

        getDrawingRect(drawingRect)

        // Bounds are recomputed while the rect is marked dirty; size changes and new loads set the
        // flag.
        if (currentRectDirty) {
            updateRect(drawable, drawingRect, currentRect, currentGravity)
        }

        canvas.save()

        // For example, cropHeight 100 with cropRate 0.25 trims 75px off the top, while cropRate 1
        // trims nothing.
        @Px val cropSize = (cropHeight * (1f - cropRate)).toInt()
        clipRect.set(drawingRect)
        clipRect.top += cropSize

        canvas.clipRect(clipRect)
        drawable.draw(canvas)
        canvas.restore()

        // Asks for another draw right away, so the view keeps redrawing as long as it has a
        // drawable.
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            currentRectDirty = true
        }
    }

    fun setCropHeight(cropHeight: Int) {
        this.cropHeight = cropHeight
        invalidate()
    }

    fun updateBitmaps(imageUrl: String?, gravity: Int) {
        val context = context ?: return

        // Clears the previous Glide request so that a late result for an older URL cannot land in
        // this view.
        target?.also {
            GlideApp.getRequestManager(context).clear(it)
            target = null
        }

        this.imageUrl = imageUrl
        currentGravity = gravity

        // A null or empty URL leaves the view with no drawable and starts no load.
        if (TextUtils.isEmpty(imageUrl)) {
            setImageDrawable(null)
            return
        }

        currentGravity = gravity
        currentRectDirty = true
        target = GlideApp.getRequestManager(context)
                .asBitmap()
                .load(imageUrl)
                .into(this)
    }

    fun updateCropRate(cropRate: Float) {
        this.cropRate = cropRate
        invalidate()
    }
}
