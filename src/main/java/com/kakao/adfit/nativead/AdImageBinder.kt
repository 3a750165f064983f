/*
 * Binds a native ad image asset to an ImageView as soon as the binder is constructed. If a bitmap
 * for the asset's url is already cached, it is shown at once. Otherwise the init block shows the
 * placeholder (or clears the view) and loads the bitmap in a coroutine. When loading ends, it
 * applies the bitmap or the fallback, but only while isBound() is true. applyBitmap can wrap the
 * bitmap in a drawable whose intrinsic size comes from the asset's declared dimensions instead of
 * the bitmap's own size.
 */
package com.kakao.adfit.nativead

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.kakao.adfit.ads.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class AdImageBinder(
    private val imageView: ImageView,
    asset: NativeAdData.ImageAsset?,
    @DrawableRes placeholderResId: Int,
    @DrawableRes private val fallbackResId: Int,
    cache: BitmapCache
) : AdImageBase() {

    /**
     * A null asset gives 0 here, which makes applyBitmap skip the intrinsic-size override and set
     * the bitmap as-is.
     */
    private val width: Int = asset?.width ?: 0
    private val height: Int = asset?.height ?: 0

    init {
        imageView.contentDescription = imageView.resources.getString(R.string.adfit_ad_info_description)
        if (asset == null) {
            // Both 0 and -1 mean no placeholder, so the view is cleared rather than left showing
            // whatever it held before.
            if (placeholderResId != 0 && placeholderResId != -1) {
                imageView.setImageResource(placeholderResId)
            } else {
                imageView.setImageDrawable(null)
            }
        } else {
            val cached = cache.getCached(asset.url)
            if (cached != null) {
                applyBitmap(cached)
            } else {
                if (placeholderResId != 0 && placeholderResId != -1) {
                    imageView.setImageResource(placeholderResId)
                } else {
                    imageView.setImageDrawable(null)
                }
                // Main.immediate keeps the view updates on the main thread; the loaded result is
                // dropped when isBound() is false, so a view that has since been rebound is not
                // overwritten.
                CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                    val bitmap = cache.load(asset.url)
                    if (isBound()) {
                        if (bitmap == null) {
                            applyFallback()
                        } else {
                            applyBitmap(bitmap)
                        }
                    }
                }
            }
        }
    }

    private fun applyBitmap(bitmap: Bitmap) {
        // When the bitmap has the asset's aspect ratio, report the asset's size (in pixels) as intrinsic size
        if (width > 0 && height > 0 && width.toFloat() / height == bitmap.width.toFloat() / bitmap.height) {
            val density = imageView.context.resources.displayMetrics.density
            val w = (width * density).roundToInt()
            val h = (height * density).roundToInt()
            imageView.setImageDrawable(ScaledBitmapDrawable(bitmap, w, h, imageView.resources))
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    private fun applyFallback() {
        // A zero fallback leaves the placeholder, or the cleared view, in place after a failed
        // load.
        if (fallbackResId != 0) {
            imageView.setImageResource(fallbackResId)
        }
    }

    override fun reset() {}

    private class ScaledBitmapDrawable(
        bitmap: Bitmap,
        private val width: Int,
        private val height: Int,
        resources: Resources,
    ) : BitmapDrawable(resources, bitmap) {

        override fun getIntrinsicWidth(): Int {
            return width
        }

        override fun getIntrinsicHeight(): Int {
            return height
        }
    }
}
