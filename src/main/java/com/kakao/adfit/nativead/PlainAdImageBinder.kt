/*
 * Binds a native ad image asset to an ImageView at construction, like AdImageBinder but always
 * setting the bitmap unchanged, with no intrinsic-size adjustment and no content description. A
 * cached bitmap is shown at once. Otherwise the placeholder is shown and the bitmap loads in a
 * coroutine, after which the bitmap or the fallback is applied only while isBound() is true.
 */
package com.kakao.adfit.nativead

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class PlainAdImageBinder(
    private val imageView: ImageView,
    asset: NativeAdData.ImageAsset?,
    @DrawableRes placeholderResId: Int,
    @DrawableRes private val fallbackResId: Int,
    cache: BitmapCache
) : AdImageBase() {

    init {
        if (asset == null) {
            // 0 and -1 both count as no placeholder, so the view is cleared instead.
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
                // Each binder starts its own scope; Main.immediate keeps the view update on the
                // main thread.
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
        imageView.setImageBitmap(bitmap)
    }

    private fun applyFallback() {
        // With a zero fallback, the placeholder or empty view stays after a failed load.
        if (fallbackResId != 0) {
            imageView.setImageResource(fallbackResId)
        }
    }

    override fun reset() {}
}
