/*
 * Declares a pluggable image loader that fills an ImageView from a possibly null URL, using
 * placeholder and error resources. It passes the resulting drawable, or null, to a callback.
 */
package com.kakao.tv.player.external

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ExternalImageLoader<Loader> {
    fun loadImage(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        callback: (drawable: Drawable?) -> Unit
    )

    interface Factory {
        fun create(context: Context): ExternalImageLoader<*>
    }
}
