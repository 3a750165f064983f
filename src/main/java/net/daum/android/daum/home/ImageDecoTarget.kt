/*
 * Glide target that passes a loaded bitmap to the home header as its search view pattern. When
 * loading fails, it passes null to the header instead.
 */
package net.daum.android.daum.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageDecoTarget(private val homeHeader: HomeHeaderView) : SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        homeHeader.setSearchViewPattern(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        homeHeader.setSearchViewPattern(resource)
    }
}
