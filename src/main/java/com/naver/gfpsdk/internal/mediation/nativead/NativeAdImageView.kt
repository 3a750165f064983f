/*
 * Shows an ad image from an ImageSource and reports its loading to an optional render listener.
 * Setting source either passes an existing drawable straight to the listener, or reports loading
 * and enqueues a request on ImageLoader whose result arrives as loaded or failed. The size getters
 * scale the source's required size by the displayed height over the source height.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ImageLoader
import unnamed.ImageRenderListener
import unnamed.ImageRequest
import unnamed.ImageRequestCallback
import unnamed.ImageSource
import unnamed.MathUtils

/**
 * @suppress
 */
open class NativeAdImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Null until set, and every callback checks it first, so images still load when no listener is
     * present.
     */
    private var renderListener: ImageRenderListener? = null

    fun setRenderListener(renderListener: ImageRenderListener) {
        this.renderListener = renderListener
    }

    /**
     * Example: a drawable 300 px tall over a source of height 150 gives 2.0, and a required width
     * of 100 then yields a scaledWidth of 200. With no source the value is 0.
     */
    val scale: Float
        get() = source?.let { contentHeight.toFloat() / it.height } ?: 0f

    val scaledWidth: Int
        get() = source?.let { MathUtils.roundToInt(scale * it.requiredWidth) } ?: 0

    val scaledHeight: Int
        get() = source?.let { MathUtils.roundToInt(scale * it.requiredHeight) } ?: 0

    val contentWidth: Int
        get() = drawable?.intrinsicWidth ?: source?.width ?: 0

    val contentHeight: Int
        get() = drawable?.intrinsicHeight ?: source?.height ?: 0

    var source: ImageSource? = null
        set(value) {
            // A drawable with no listener still triggers a load. The field is assigned only after
            // these calls, so a synchronous onLoaded still sees the previous source.
            value?.run {
                val drawable = this.drawable
                val renderListener = this@NativeAdImageView.renderListener
                if (drawable != null && renderListener != null) {
                    renderListener.onLoaded(this@NativeAdImageView, drawable)
                } else {
                    val imageView = this@NativeAdImageView
                    renderListener?.onLoading(imageView)
                    // The listener is read again when the request completes, as it may have been replaced meanwhile.
                    ImageLoader.enqueue(ImageRequest(this.uri, this.scale), object : ImageRequestCallback {
                        override fun onResponse(request: ImageRequest, response: Bitmap) {
                            imageView.renderListener?.onLoaded(
                                imageView,
                                BitmapDrawable(imageView.context.resources, response)
                            )
                        }

                        override fun onFailure(request: ImageRequest, e: Exception) {
                            imageView.renderListener?.onFailed(imageView, e.message ?: "Failed to request image.")
                        }
                    })
                }
            }
            field = value
        }
}
