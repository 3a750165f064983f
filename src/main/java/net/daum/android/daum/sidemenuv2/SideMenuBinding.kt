/*
 * Data binding adapters for the side menu, each run by the binding layer when its XML attributes
 * change and writing straight into the view. Text is chosen from login state. Image views get
 * squircle drawables, built from a color or from a bitmap that Glide loads. List attributes push
 * new item lists into the RecyclerView's adapter, but only when that adapter has the expected
 * type.
 */
package net.daum.android.daum.sidemenuv2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ImageViewTarget

import net.daum.android.daum.R
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.sidemenuv2.entity.Banner
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel
import net.daum.android.daum.widget.SquircleBitmapDrawable
import net.daum.android.daum.widget.SquircleColorDrawable

@BindingAdapter("nickname")
fun setNickname(view: TextView, isLoggedIn: Boolean?, nickname: String?) {
    view.run {
        // Only an explicit true counts as logged in, so a null login state shows the login prompt
        // in normal weight.
        if (isLoggedIn == true) {
            text = nickname
            setTypeface(null, Typeface.BOLD)
        } else {
            setText(R.string.need_login_v2)
            setTypeface(null, Typeface.NORMAL)
        }
    }
}

@BindingAdapter("squircle_color", "border_color", "border_width")
fun setSquircleColor(view: ImageView, color: Int, borderColor: Int?, borderWidth: Float?) {
    // A null border color becomes 0 and a null width becomes 0f before the drawable is built.
    view.setImageDrawable(SquircleColorDrawable(color, borderColor ?: 0, borderWidth ?: 0f))
}

@BindingAdapter("squircle_image_url", "border_color", "border_width", "err_drawable")
fun setSquircleImageUrl(
    view: ImageView,
    imageUrl: String?,
    borderColor: Int?,
    borderWidth: Float?,
    errDrawable: Drawable?
) {
   // The view's current drawable is the placeholder, so the old image stays up until the bitmap
   // arrives; errDrawable is shown if the load fails.
   GlideApp.getRequestManager(view.context)
       .asBitmap()
       .load(imageUrl)
       .placeholder(view.drawable)
       .error(errDrawable)
       .into(object : ImageViewTarget<Bitmap>(view) {
           // The loaded bitmap is wrapped in a squircle drawable instead of being set directly; a
           // null border color becomes Color.TRANSPARENT.
           override fun setResource(resource: Bitmap?) {
               view.setImageDrawable(
                   SquircleBitmapDrawable(
                       view.resources,
                       resource,
                       borderColor ?: Color.TRANSPARENT,
                       borderWidth ?: 0f
                   )
               )
           }
       })
}

/**
 * A null list becomes empty; if the adapter is not a FavoriteListAdapter the data is silently
 * ignored, and otherwise every row is rebound.
 */
@BindingAdapter("favorite_data")
fun RecyclerView.setFavoriteItemViewModels(items: List<FavoriteItemViewModel>?) {
    (adapter as? FavoriteListAdapter)?.run { this.items = items.orEmpty(); notifyDataSetChanged() }
}

/**
 * Same as the favorites adapter, but for a ServiceListAdapter.
 */
@BindingAdapter("service_data")
fun RecyclerView.setServiceItemViewModels(items: List<ServiceItemViewModel>?) {
    (adapter as? ServiceListAdapter)?.run { this.items = items.orEmpty(); notifyDataSetChanged() }
}

@BindingAdapter("banner")
fun ViewGroup.setBannerV2(banner: Banner?) {
    if (banner == null) return
    // The first child must be an ImageView; otherwise the adapter returns before touching the
    // background or the description.
    val bgViewContainer = getChildAt(0) as? ImageView ?: return

    setBackgroundColor(banner.bgColorInt)
    contentDescription = banner.description
    GlideApp.getRequestManager(context).load(banner.imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(bgViewContainer)
}

@BindingAdapter("image_number_level")
fun ImageView.setTextSizeImageLevel(value: Int?) {
    if (value == null) return

    // The drawable's level picks its state; a null value leaves the current level unchanged.
    drawable?.level = value.toInt()
}
