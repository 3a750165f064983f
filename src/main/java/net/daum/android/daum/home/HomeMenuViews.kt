package net.daum.android.daum.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import net.daum.android.daum.core.ui.utils.triggerOnBackPressed

/**
 * The tab edit row's icon: bound to the row's image view, so a recycled row drops the load it
 * started before.
 */
internal fun iconLoadTarget(viewHolder: HomeMenuFragment.ItemViewHolder, context: Context, imageView: ImageView) =
    object : CustomViewTarget<ImageView, Bitmap>(imageView) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setImageDrawable(BitmapDrawable(context.resources, resource))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    }

/** The drag handle is read out as a button (its description names the tab). */
internal class ItemViewHolderDragHandleDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
    }
}

/** The error state (no tabs to edit) fades in. */
internal fun animateErrorState(container: View) {
    container.alpha = 0f
    container.animate().alpha(1f).setDuration(300L).start()
}

internal fun handleHomeMenuUpdate(context: Context, fragment: HomeMenuFragment, update: HomeMenuUpdate) = when (update) {
    HomeMenuUpdate.Close -> fragment.activity.triggerOnBackPressed()
}
