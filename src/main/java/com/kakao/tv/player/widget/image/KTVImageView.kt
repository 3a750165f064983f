package com.kakao.tv.player.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import unnamed.BaseImageView
import unnamed.BitmapMemoryCache
import unnamed.CacheKeyUtil
import unnamed.FadeAnimator
import unnamed.ImageLoadListener
import unnamed.ImageLoaderHolder
import unnamed.LoadImageBlock
import unnamed.SquircleMaskProvider
import unnamed.ahi
import unnamed.pc9
import unnamed.qx2
import unnamed.sgi
import java.lang.ref.SoftReference

/**
 * Draws the image clipped to a shape chosen by imageTransMode: 1 is a circle, 2 is a rounded rect
 * and 3 is the squircle mask. Mode 0 draws the image unclipped.
 */
internal class KTVImageView(context: Context, attrs: AttributeSet?) : BaseImageView(context, attrs, 0) {

    /**
     * statics
     */
    companion object {
        const val IMAGE_TRANS_MODE_NONE = 0
    }

    /**
     * members
     */
    private val bounds = RectF()
    /**
     * Only the alpha of this paint matters, because the shapes are composited with DST_IN. Opaque
     * black keeps the image fully inside the shape.
     */
    private val shapePaint = Paint().apply { isAntiAlias = true; isDither = false; isFilterBitmap = false; color = Color.BLACK }
    /**
     * DST_IN keeps image pixels only where the mask layer has alpha. It takes effect when the mask
     * layer is restored onto the image layer.
     */
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN); isAntiAlias = false; isDither = false; isFilterBitmap = false }
    /**
     * The mask drawable is created on first access only, so views that never use mode 3 never
     * build it.
     */
    private val squircleMask: Lazy<Drawable?> = lazy(SquircleMaskProvider(context, 1))
    private val squircleMaskDrawable: Drawable? get() = squircleMask.value

    /**
     * load image by url
     */
    fun loadImage(url: String?, hasAnimation: Boolean = false, onFailed: (Throwable) -> Unit = {}) {
        // Clears the previous image so it is not shown while the new one loads.
        setImageDrawable(null)
        // When a loader is installed it handles the request, and the cache path below is never
        // reached.
        ImageLoaderHolder.loader?.let { loader ->
            val defaultImageResource = defaultImage
            val failedImageResource = failedImageResource
            val requestManager = loader.requestManager
            if (!url.isNullOrBlank()) {
                requestManager
                        .d(url)
                        .a(ahi().g(failedImageResource).n(defaultImageResource).v(pc9.b, true).e())
                        .C(ImageLoadListener(onFailed))
                        .H(this)
            } else {
                // A blank url makes no request here and never calls onFailed.
                requestManager.b(sgi.b(this))
            }
            return
        }

        // A resource id of 0 or less means no placeholder is shown.
        if (placeholderResource > 0) setImageResource(placeholderResource)
        // Only an empty url goes to onFailed. A url made only of whitespace still goes through the
        // lookup.
        url?.takeIf { it.isNotEmpty() }?.let {
            val cache = BitmapMemoryCache.instance.value
            val key = CacheKeyUtil.keyOf(it)
            // A null key skips both cache tiers and goes straight to loading.
            val bitmap: Bitmap? = if (key != null) {
                // a hit is moved to the end of the map so it counts as most recently used
                synchronized(cache.lruCache) {
                    cache.lruCache[key]?.also { cached ->
                        cache.lruCache.remove(key)
                        cache.lruCache[key] = cached
                    }
                } ?: run {
                    // Second tier of soft references. An entry whose bitmap was collected is
                    // removed so it does not linger.
                    val reference: SoftReference<Bitmap>? = cache.softCache[key]
                    reference?.get() ?: run {
                        if (reference != null) cache.softCache.remove(key)
                        null
                    }
                }
            } else {
                null
            }
            if (bitmap != null) {
                BitmapMemoryCache.instance.value.put(it, bitmap)
                setImageBitmap(bitmap)
                // The fade runs only when hasAnimation is false and the view is visible. The view
                // is hidden first, then faded in.
                if (!hasAnimation && visibility == View.VISIBLE) {
                    alpha = 0f
                    visibility = View.GONE
                    FadeAnimator.fadeIn(this)
                }
            } else {
                // On a cache miss, LoadImageBlock loads the image asynchronously with the same
                // callbacks.
                qx2.c(this, null, null, LoadImageBlock(this, it, hasAnimation, onFailed, null), 3)
            }
        } ?: onFailed(Exception("Image url is empty."))
    }


    override fun onDraw(canvas: Canvas) {
        // Without a drawable or a shape, the offscreen layers are skipped.
        if (drawable == null || imageTransMode == IMAGE_TRANS_MODE_NONE) {
            super.onDraw(canvas)
            return
        }

        // The image is drawn into its own layer, so the mask clears only this view's pixels and
        // not what lies behind it.
        val layer = canvas.saveLayer(bounds, null)
        super.onDraw(canvas)
        val mask = canvas.saveLayer(bounds, maskPaint)

        when (imageTransMode) {
            // The radius follows the width only. For example, a 200x100 view gets radius 100, so
            // the circle runs past the top and bottom.
            1 -> canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width()/2f, shapePaint)
            2 -> canvas.drawRoundRect(bounds, roundedRadius, roundedRadius, shapePaint)
            // If the mask drawable is null, the mask layer stays empty and DST_IN leaves the whole
            // image transparent.
            3 -> canvas.run { squircleMaskDrawable?.draw(canvas) }
        }
        // The layers are restored innermost first, so the mask composites onto the image before
        // the image reaches the canvas.
        canvas.restoreToCount(mask)
        canvas.restoreToCount(layer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // The mask bounds are updated only here, and only while the mode is 3.
        if (imageTransMode == 3) squircleMaskDrawable?.setBounds(0, 0, w, h)
    }

}
