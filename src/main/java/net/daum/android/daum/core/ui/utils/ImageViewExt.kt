/*
 * Loads a URL into a RoundedImageView as a bitmap through Glide. The view's current drawable
 * serves as placeholder, and the result fades in over it.
 */
package net.daum.android.daum.core.ui.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import net.daum.android.daum.core.ui.widget.RoundedImageView

fun RoundedImageView.loadImage(url: String) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .placeholder(drawable)
        .fallback(null)
        .transition(BitmapTransitionOptions.withCrossFade())
        .into(this)
}
