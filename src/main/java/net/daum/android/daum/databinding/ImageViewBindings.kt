/*
 * Binding extension that loads an image URL into an ImageView with Glide in one of three modes:
 * circle, with a disk cache strategy, or plain bitmap.
 */
package net.daum.android.daum.databinding

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.daum.android.daum.glide.GlideApp

/**
 * Only a BitmapDrawable is wrapped in a circular drawable; any other drawable, including null, is
 * returned unchanged.
 */
private fun makeCircularDrawable(context: Context, drawable: Drawable?): Drawable? {
    if (drawable is BitmapDrawable) {
        return RoundedBitmapDrawableFactory.create(context.resources, drawable.bitmap).apply {
            isCircular = true
        }
    }
    return drawable
}

/**
 * ImageView Binding Extensions
 */
fun ImageView.setImageUrl(
        url: String?, circle: Boolean, diskCache: Boolean, placeholder: Drawable?, error: Drawable?
) {
    val context = context

    // circle takes priority, so diskCache has no effect when circle is true.
    if (circle) {
        // Circle
        val circlePlaceholder = makeCircularDrawable(context, placeholder)
        val circleError = makeCircularDrawable(context, error)

        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .circleCrop()
                .placeholder(circlePlaceholder)
                .error(circleError)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(this)
    } else if (diskCache) {
        // Regular
        val realPlaceholder = drawable ?: placeholder

        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.b)
                .placeholder(realPlaceholder)
                .error(error)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    } else {
        // Image View
        val realPlaceholder = drawable ?: placeholder

        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(realPlaceholder)
                .error(error)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(this)
    }
}
