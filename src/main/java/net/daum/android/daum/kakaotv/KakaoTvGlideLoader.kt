/*
 * Loads an image URL into an ImageView through Glide for the KakaoTV player. It shows placeholder
 * and error drawables, keeps GIFs still, and passes any load failure back to the caller's
 * listener.
 */
package net.daum.android.daum.kakaotv

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.kakao.tv.player.external.ExternalImageLoader

class KakaoTvGlideLoader(private val requestManager: RequestManager) :
    ExternalImageLoader<RequestManager> {
    override fun a(
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int,
        onFailedListener: (Exception?) -> (Unit)
    ) {
        // GIF animation is switched off, so an animated image shows only its first frame, and
        // dontTransform skips Glide's own transformations of the drawable.
        val options = RequestOptions()
            .error(errorRes)
            .placeholder(placeholderRes)
            .set(GifOptions.DISABLE_ANIMATION, true)
            .dontTransform()

        requestManager
            .asDrawable()
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onFailedListener(e)
                    // Returning false lets Glide go on to show the error drawable in the
                    // ImageView, so the listener only observes the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // False leaves Glide to put the loaded drawable into the ImageView as usual.
                    return false
                }
            })
            .into(imageView)
    }
}
