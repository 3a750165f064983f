/*
 * Shows an image from a URL and can clip it to a circle, rounded rectangle or squircle mask.
 * loadImage hands the request to Glide when ExternalImageLoaderManager provides one. Without Glide
 * it checks ImageMemoryCache's hard map, then its soft references, and on a miss loads the bitmap
 * in a coroutine and caches it. onSizeChanged keeps bounds, and in mode 3 the mask drawable's
 * bounds, in step with the view size, and onDraw masks within those bounds.
 */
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
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.kakao.tv.player.R
import com.kakao.tv.player.external.ExternalImageLoaderManager
import com.kakao.tv.player.network.request.image.ImageMemoryCache
import com.kakao.tv.player.network.widget.MonetImageView
import com.kakao.tv.player.utils.EncryptUtil
import com.kakao.tv.player.utils.animation.AnimationUtil
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

class KTVImageView(context: Context, attrs: AttributeSet?) : MonetImageView(context, attrs, 0) {

    /**
     * statics
     */
    companion object {
        /**
         * Value of imageTransMode that makes onDraw skip masking; 1, 2 and 3 select circle,
         * rounded rectangle and squircle.
         */
        const val IMAGE_TRANS_MODE_NONE = 0
    }

    /**
     * members
     */
    private val bounds = RectF()
    private val shapePaint = Paint().apply { isAntiAlias = true; isDither = false; isFilterBitmap = false; color = Color.BLACK }
    /**
     * DST_IN keeps the image layer's pixels only where the shape drawn on the layer saved with
     * this paint is opaque, so that shape becomes the visible area.
     */
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN); isAntiAlias = false; isDither = false; isFilterBitmap = false }
    /**
     * Resolved on first access, so views that never use mode 3 never load the mask drawable.
     */
    private val squircleMask: Lazy<Drawable?> = lazy { ContextCompat.getDrawable(context, R.drawable.ktv_mask_squarecle) }
    private val squircleMaskDrawable: Drawable? get() = squircleMask.value

    /**
     * load image by url
     */
    fun loadImage(url: String?, hasAnimation: Boolean = false, onFailed: (Throwable) -> Unit = {}) {
        // Clears the previous image first so an old picture isn't left showing while the new one
        // loads.
        setImageDrawable(null)
        // With Glide available the request is handed off and the method returns here; the
        // memory-cache path below runs only without Glide.
        ExternalImageLoaderManager.instance.glide?.let { loader ->
            val defaultImageResource = defaultImage
            val failedImageResource = failedImageResource
            val requestManager = loader.requestManagerRetriever.get(this)
            if (!url.isNullOrBlank()) {
                requestManager
                        .load(url)
                        .apply(RequestOptions().error(failedImageResource).placeholder(defaultImageResource))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                onFailed(e ?: Exception("Image load failed."))
                                // Returning false lets Glide go on and show the error resource set
                                // in the options.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
                        })
                        .into(this)
            } else {
                // A blank url cancels any pending Glide request for this view and does not call
                // onFailed.
                requestManager.clear(this)
            }
            return
        }

        if (defaultImage > 0) setImageResource(defaultImage)
        url?.takeIf { it.isNotEmpty() }?.let {
            val cache = ImageMemoryCache.instance.value
            // Cache entries are keyed by the SHA-1 hex of the url; a null key skips the cache and
            // goes straight to the async load.
            val key = EncryptUtil.sha1Hex(it)
            val bitmap: Bitmap? = if (key != null) {
                // a hit is moved to the end of the map so it counts as most recently used
                synchronized(cache.hardBitmapCache) {
                    cache.hardBitmapCache[key]?.also { cached ->
                        cache.hardBitmapCache.remove(key)
                        cache.hardBitmapCache[key] = cached
                    }
                } ?: run {
                    val reference: SoftReference<Bitmap>? = cache.softBitmapCache[key]
                    reference?.get() ?: run {
                        // An entry whose bitmap was collected is removed from the soft cache, and
                        // the lookup yields null.
                        if (reference != null) cache.softBitmapCache.remove(key)
                        null
                    }
                }
            } else {
                null
            }
            if (bitmap != null) {
                ImageMemoryCache.instance.value.cacheBitmap(it, bitmap)
                setImageBitmap(bitmap)
                // Unless the caller animates the view itself, a visible view is set to GONE with
                // zero alpha and then handed to AnimationUtil.fadeInView.
                if (!hasAnimation && visibility == View.VISIBLE) {
                    alpha = 0f
                    visibility = View.GONE
                    AnimationUtil.fadeInView(this)
                }
            } else {
                // On a cache miss, the image loads asynchronously with the same callbacks.
                launch {
                    try {
                        val loaded = loadBitmapImage(this@KTVImageView, it)
                        if (loaded != null) {
                            ImageMemoryCache.instance.value.cacheBitmap(it, loaded)
                            setImageBitmap(loaded)
                        } else {
                            // A null result shows the failed resource without calling onFailed;
                            // only a thrown exception reaches onFailed.
                            setImageResource(failedImageResource)
                        }
                        if (!hasAnimation && visibility == View.VISIBLE) {
                            alpha = 0f
                            visibility = View.GONE
                            AnimationUtil.fadeInView(this@KTVImageView)
                        }
                    } catch (e: Exception) {
                        onFailed(e)
                    }
                }
            }
        } ?: onFailed(Exception("Image url is empty."))
    }


    override fun onDraw(canvas: Canvas) {
        if (drawable == null || imageTransMode == IMAGE_TRANS_MODE_NONE) {
            super.onDraw(canvas)
            return
        }

        // The image is drawn into the first layer and the mask shape into the second; restoring
        // the second composites it onto the first with maskPaint, and restoring the first puts the
        // clipped image on the canvas.
        val layer = canvas.saveLayer(bounds, null)
        super.onDraw(canvas)
        val mask = canvas.saveLayer(bounds, maskPaint)

        when (imageTransMode) {
            1 -> canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width()/2f, shapePaint)
            2 -> canvas.drawRoundRect(bounds, roundedRadius, roundedRadius, shapePaint)
            3 -> canvas.run { squircleMaskDrawable?.draw(canvas) }
        }
        canvas.restoreToCount(mask)
        canvas.restoreToCount(layer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // The squircle mask's bounds are set only here, so they follow the view size only if the
        // mode is already 3 when the size changes.
        if (imageTransMode == 3) squircleMaskDrawable?.setBounds(0, 0, w, h)
    }

}
