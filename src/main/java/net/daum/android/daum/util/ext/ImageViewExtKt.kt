/*
 * Loads an image through Glide as a bitmap and shows it clipped to a squircle by wrapping it in
 * SquircleBitmapDrawable.
 */
package net.daum.android.daum.util.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.Px
import com.bumptech.glide.request.target.ImageViewTarget
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.util.DarkModeUtils
import net.daum.android.daum.widget.SquircleBitmapDrawable

fun ImageView?.setSquircleImage(
    url: String?,
    darkModeUrl: String? = null,
    @Px radius: Int,
    smoothness: Float,
    errorDrawable: Drawable? = null
) {
    if (this != null) {
        // The dark-mode URL is used only when it is non-blank and the context is in dark mode.
        val src = when {
            darkModeUrl.isNullOrBlank() -> url
            else -> when {
                DarkModeUtils.isDarkMode(this.context) -> darkModeUrl
                else -> url
            }
        }
        // The current drawable is kept as placeholder so the view is not blanked while loading.
        val placeHolderDrawable: Drawable? = this.drawable

        GlideApp.getRequestManager(this.context)
            .asBitmap()
            .placeholder(placeHolderDrawable)
            .error(errorDrawable)
            .load(src)
            .into(object : ImageViewTarget<Bitmap>(this) {
                // Displays the squircle drawable built with the given pixel radius and smoothness
                // instead of the raw bitmap.
                override fun setResource(resource: Bitmap?) {
                    this@setSquircleImage.setImageDrawable(
                        SquircleBitmapDrawable(this@setSquircleImage.resources, resource, radius, smoothness)
                    )
                }
            })
    }
}
