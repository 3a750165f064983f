/*
 * Base view for a catalog ad item. Assigning item drives everything: it calls the onItemChanged
 * hook for subclasses, writes the item's texts into the role TextViews, binds the image, and swaps
 * the ad binding. adEventHandler exposes this view's size, visibility, focus and attach state as a
 * ViewableTarget. The lifecycle overrides notify that target's listener whenever any of these
 * change. Touch down and up points are recorded for click info, and clicks go first to the ad
 * binding and then to the listener set by the app.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.kakao.adfit.ads.media.catalog.CatalogItem
import com.kakao.adfit.binding.ClickableBinding
import com.kakao.adfit.common.AdFitComponents
import com.kakao.adfit.common.LoadResult
import com.kakao.adfit.common.ViewableTarget
import com.kakao.adfit.common.touch.ClickInfo
import com.kakao.adfit.common.touch.TouchPoint
import com.kakao.adfit.model.AdAssets
import com.kakao.adfit.model.MediaImageViewModel
import com.kakao.adfit.util.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.bvj
import unnamed.kg8

open class CatalogAdItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Role views are assigned by subclasses, which may reassign them per item. The item setter
     * writes only into roles that are non-null at that moment.
     */
    var titleTextView: TextView? = null
    var priceTextView: TextView? = null
    var salePriceTextView: TextView? = null
    var salePercentTextView: TextView? = null
    var bodyTextView: TextView? = null
    var mediaAdView: MediaAdView? = null

    /**
     * The new placeholder replaces the image state's drawable only if that state still shows the
     * old placeholder, so an already loaded bitmap is kept.
     */
    var emptyImageDrawable: Drawable? = null
        set(value) {
            if (field != value) {
                val old = field
                field = value
                val state = mediaImageState
                if (state != null && state.drawable == old) {
                    state.drawable = value
                }
            }
        }

    /**
     * Setting an item equal to the current one does nothing. onItemChanged runs before the texts
     * are written, so a subclass can change roles first.
     */
    var item: CatalogItem? = null
        set(value) {
            if (field != value) {
                val old = field
                field = value
                onItemChanged(old, value)

                // text
                titleTextView.setTextOrEmpty(value?.title)
                bodyTextView.setTextOrEmpty(value?.body)
                priceTextView.setTextOrEmpty(value?.price)
                salePriceTextView.setTextOrEmpty(value?.salePrice)
                salePercentTextView.setTextOrEmpty(value?.salePercent)

                // image
                bindImage(mediaAdView, value?.image)

                // The previous binding is disposed first, so at most one is live. A null item
                // leaves no binding.
                adBinding?.dispose()
                adBinding = value?.bind(this@CatalogAdItemView, adEventHandler)
            }
        }
    /**
     * Image state for the current item; it is null when the item has no image or no media view.
     */
    private var mediaImageState: MediaImageViewModel? = null
    private var adBinding: Disposable? = null
    private var clickListener: OnClickListener? = null

    /**
     * Reports this view's state for viewability tracking. The listener it is given is stored in
     * adEventCallback and called from the lifecycle overrides below.
     */
    private val adEventHandler = object : ViewableTarget() {

        private val name = "${CatalogAdItemView::class.java.simpleName}@${this@CatalogAdItemView.hashCode()}"

        override fun hasWindowFocus(): Boolean {
            return this@CatalogAdItemView.hasWindowFocus()
        }

        override fun isAttached(): Boolean {
            // Requires both this view's own flag and the framework's attach state.
            return attachedToWindow && this@CatalogAdItemView.isAttachedToWindow
        }

        override fun getWidth(): Int {
            // Measured sizes are used, so both are 0 before the first measure pass.
            return this@CatalogAdItemView.measuredWidth
        }

        override fun getHeight(): Int {
            return this@CatalogAdItemView.measuredHeight
        }

        override fun isWindowVisible(): Boolean {
            return this@CatalogAdItemView.windowVisibility == View.VISIBLE
        }

        override fun getClickInfo(): ClickInfo {
            // Uses the touch points recorded in dispatchTouchEvent for the current gesture.
            return ClickInfo.create(this@CatalogAdItemView, this@CatalogAdItemView, downPoint, upPoint)
        }

        override fun getContext(): Context {
            return this@CatalogAdItemView.context
        }

        override fun getName(): String {
            return name
        }

        override fun isVisible(): Boolean {
            return this@CatalogAdItemView.visibility == View.VISIBLE
        }

        override fun setListener(listener: ViewableTarget.Listener?) {
            adEventCallback = listener
        }
    }

    private var attachedToWindow = false
    private var downPoint: TouchPoint? = null
    private var upPoint: TouchPoint? = null
    private var adEventCallback: ViewableTarget.Listener? = null

    open fun onItemChanged(old: CatalogItem?, new: CatalogItem?) {
        // default implementation
    }

    /**
     * Without a media view there is nothing to bind. A null image clears the picture and the
     * state.
     */
    private fun bindImage(mediaAdView: MediaAdView?, image: AdAssets.Image?) {
        mediaAdView ?: return
        if (image == null) {
            mediaAdView.getMainImageView().setImageDrawable(null)
            mediaAdView.setViewModel(null)
            mediaImageState = null
            return
        }

        val mediaImageState = MediaImageViewModel(mediaAdView, image)
        this@CatalogAdItemView.mediaImageState = mediaImageState

        val imageLoader = AdFitComponents.get(context).imageLoader
        val imageUrl = image.url
        val cachedBitmap = imageLoader.getCachedBitmap(imageUrl)
        // A cached bitmap is shown at once, with no placeholder.
        if (cachedBitmap != null) {
            mediaImageState.drawable = BitmapDrawable(mediaAdView.resources, cachedBitmap)
            mediaAdView.setViewModel(mediaImageState)
        } else {
            // The load result is applied only if the item still has this same image, so a reused
            // view does not show a stale bitmap.
            CoroutineScope(bvj.b() + Dispatchers.Main.immediate).launch {
                val imageResult = kg8.z(imageLoader.loadBitmap(imageUrl))
                if (imageResult is LoadResult.Success<*>) {
                    if (this@CatalogAdItemView.item?.image == image) {
                        mediaImageState.drawable = BitmapDrawable(mediaAdView.resources, imageResult.value as Bitmap)
                    }
                }
            }
            // With Main.immediate on the main thread the coroutine starts at once and may already
            // have set the bitmap, so the placeholder is used only if nothing was set yet.
            if (mediaImageState.drawable == null) {
                mediaImageState.drawable = emptyImageDrawable
            }
            mediaAdView.setViewModel(mediaImageState)
        }
    }

    /**
     * Points are stored before dispatch so a click handler fired during this event sees them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = TouchPoint(ev.x, ev.y)
                // A new gesture drops the previous up point.
                upPoint = null
            }
            MotionEvent.ACTION_UP -> {
                upPoint = TouchPoint(ev.x, ev.y)
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture leaves no points for click info.
                downPoint = null
                upPoint = null
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag changes before the callback, so a listener that queries isAttached sees the new
        // state.
        attachedToWindow = true
        adEventCallback?.onAttachStateChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false
        adEventCallback?.onAttachStateChanged()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adEventCallback?.onLayoutChanged()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        adEventCallback?.onVisibilityChanged()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        adEventCallback?.onWindowFocusChanged()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        adEventCallback?.onWindowVisibilityChanged()
    }

    /**
     * Stores the app's listener instead of replacing the internal click handler.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    init {
        // super is called so the wrapper is not routed through the override into clickListener.
        // The ad binding handles the click before the app's listener.
        super.setOnClickListener { view ->
            (adBinding as? ClickableBinding)?.onClick(view)
            clickListener?.onClick(view)
        }
    }

    /**
     * A missing view is skipped, and null text becomes empty so the previous item's text does not
     * remain.
     */
    private fun TextView?.setTextOrEmpty(text: CharSequence?) {
        this ?: return
        setText(text ?: "")
    }

}
