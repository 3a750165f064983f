/*
 * Binds one native ad's data onto the views of a layout by creating one binding object per view
 * role and keeping them all in one list. The init block creates the container binding first,
 * because its exposure tracker is needed later by the video binding. Text, image, click and
 * ad-info bindings are then added only for the views the layout provides. Images come from the
 * bitmap cache at once when cached, or else from a coroutine on the main dispatcher. A lifecycle
 * subscription unbinds the binder on ON_DESTROY, and release undoes the subscription and every
 * binding.
 */
package com.kakao.adfit.nativead

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.adfit.ads.media.NativeAdVideoPlayPolicy
import com.kakao.adfit.common.lifecycle.bind
import com.kakao.adfit.nativead.NativeAdData.AdMetadata
import com.kakao.adfit.nativead.NativeAdData.ImageAsset
import com.kakao.adfit.nativead.NativeAdData.ViewTracker
import com.kakao.adfit.network.AdActionHandler
import com.kakao.adfit.visibility.Disposable
import com.kakao.adfit.visibility.ExposureTracker
import com.kakao.adfit.visibility.LifecycleCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * All bindings are created while the object is constructed, so the views are live as soon as
 * construction returns; the caller must call release to undo them.
 */
internal class NativeAdRenderer(
    private val binder: NativeAdBinder,
    private val layout: NativeAdLayout,
    private val lifecycleOwner: Lifecycle,
    private val spec: NativeAdData,
    bitmapCache: BitmapCache,
) {

    /**
     * Holds every binding made in init, in creation order; release calls release on each and then
     * clears the list, so a second release touches no binding again.
     */
    private val bindings = mutableListOf<AdImageBase>()

    /**
     * Assigned in init from the container binding before any video binding is created, since
     * createVideoBinder passes it on.
     */
    private val visibilityChecker: ExposureTracker

    /**
     * A single tracker shared by every click binding and ad-info binding this renderer creates.
     */
    private val clickTracker = ClickTracker()

    /**
     * When a private listener exists, the URL counts as handled and true is returned, though a
     * blank URL is not forwarded; without that listener the result is false on both paths.
     */
    private val landingUrlHandler: (url: String) -> Boolean = { url: String ->
        val privateAdEventListener = binder.privateAdEventListener
        if (privateAdEventListener != null) {
            if (!url.isNullOrBlank()) {
                privateAdEventListener(url)
            }
            true
        } else {
            binder.landingUrlLoadListener?.let { listener ->
                false
            } ?: false
        }
    }

    /**
     * The View argument is ignored; a listener that is not an AdClickForwarder makes the cast
     * throw ClassCastException, and the callback receives the forwarder's source value.
     */
    private val adClickHandler: (View) -> Unit = {
        binder.adClickListener?.let { adClickListener ->
            val clickForwarder = adClickListener as AdClickForwarder
            @Suppress("UNCHECKED_CAST")
            (clickForwarder.handler.callback as (Any?) -> Unit).invoke(clickForwarder.source.value)
        }
    }

    /**
     * Property initializers run in textual order, so this subscription exists before the init
     * block below; only ON_DESTROY has an effect, calling binder.unbind.
     */
    private val lifecycleSubscription = lifecycleOwner.bind(object : LifecycleCallback<Lifecycle.Event> {
        override fun onStateChanged(event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                binder.unbind()
            }
        }
    })

    fun getBinder() = binder

    fun getLayout() = layout

    /**
     * The subscription is disposed first, so no unbind can arrive after release has begun.
     */
    fun release() {
        lifecycleSubscription.dispose()
        bindings.forEach { it.release() }
        bindings.clear()
    }

    init {
        // container
        visibilityChecker = createContainerBinder(layout.containerView).apply {
            bindings.add(this)
        }.tracker()

        // container clickable
        if (layout.containerViewClickable) {
            bindings.add(createClickBinder(layout.containerView))
        }

        // title media & clickable
        layout.titleView?.let { view ->
            bindings.add(createTextBinder(view, spec.titleMedia))
            if (layout.titleViewClickable) {
                bindings.add(createClickBinder(view))
            }
        }

        // body & clickable
        layout.bodyView?.let { view ->
            bindings.add(createTextBinder(view, spec.iconMedia))
            if (layout.bodyViewClickable) {
                bindings.add(createClickBinder(view))
            }
        }

        // call to action & clickable
        layout.callToActionButton?.let { view ->
            bindings.add(createTextBinder(view, spec.secondaryMedia))
            bindings.add(createClickBinder(view))
        }

        layout.adInfoIconView?.let { view ->
            // icon
            if (spec.isClickable) {
                // Precondition: adInfoIconResIds must be non-null whenever the ad is clickable, or
                // the non-null assertion throws.
                bindings.add(createAdIconBinder(view, spec.thumbnail, layout.adInfoIconResIds!!, bitmapCache))
            }

            // ad info handler or click handler
            if (spec.isVisible) {
                // spec.isVisible decides the role of the icon view: it gets either an ad-info
                // binding or a click binding, never both.
                bindings.add(createAdInfoBinder(view))
            } else {
                bindings.add(createClickBinder(view))
            }
        }

        // profile & name & clickable
        layout.profileIconView?.let { view ->
            bindings.add(createProfileImageBinder(view, spec.mainImage, layout.profileIconResIds!!, bitmapCache))
            if (layout.profileIconViewClickable) {
                bindings.add(createClickBinder(view))
            }
        }
        layout.profileNameView?.let { view ->
            bindings.add(createTextBinder(view, spec.profileMedia))
            if (layout.profileNameViewClickable) {
                bindings.add(createClickBinder(view))
            }
        }

        // media
        layout.mediaAdView?.let { view ->
            when (spec.videoInfo) {
                is ImageAsset -> {
                    bindings.add(createMediaImageBinder(view, spec.videoInfo as ImageAsset, bitmapCache))
                    if (layout.mediaAdViewClickable) {
                        bindings.add(createClickBinder(view))
                    }
                }

                is ViewTracker -> {
                    // Video media gets no click binding here, even when mediaAdViewClickable is
                    // true.
                    bindings.add(createVideoBinder(view, spec.videoInfo as ViewTracker, bitmapCache))
                }
            }
            view.setAdInfoPosition(spec.bounds)
            // An ad-info binding is added only if the position view is VISIBLE at this moment,
            // after the bounds have been applied.
            view.adInfoPositionView
                .takeIf { it.visibility == View.VISIBLE }
                ?.let {
                    bindings.add(createAdInfoBinder(it))
                }
        }

        // catalog view is read but not bound
        layout.catalogAdView?.let {
        }
    }

    private fun createAdInfoBinder(view: View): AdInfoBinder = AdInfoBinder(
        view,
        spec.tag,
        clickTracker,
        landingUrlHandler,
    )

    /**
     * Every click binding also receives the container view, the landing URL, the action info and
     * its click info, along with both shared handlers.
     */
    private fun createClickBinder(view: View): ContainerClickBinder = ContainerClickBinder(
        view,
        layout.containerView,
        spec.landingUrl,
        spec.actionInfo,
        spec.actionInfo.adInfo().clickInfo(),
        clickTracker,
        landingUrlHandler,
        adClickHandler,
    )

    private fun createContainerBinder(view: View): ContainerBinder = ContainerBinder(
        view,
        layout.name,
        lifecycleOwner,
        spec.actionInfo,
        spec.extraData,
        spec.isPlaceholder,
    )

    private fun createTextBinder(
        view: TextView,
        metadata: AdMetadata,
    ): TextBinder = TextBinder(
        view,
        metadata,
    )

    private fun createAdIconBinder(
        view: ImageView,
        imageAsset: ImageAsset,
        imageResIds: NativeAdLayout.ImageResIds,
        bitmapCache: BitmapCache,
    ): AdImageBinder = AdImageBinder(
        view,
        imageAsset,
        imageResIds.defaultResId,
        imageResIds.errorResId,
        bitmapCache,
    )

    private fun createProfileImageBinder(
        view: ImageView,
        imageAsset: ImageAsset,
        imageResIds: NativeAdLayout.ImageResIds,
        bitmapCache: BitmapCache,
    ): PlainAdImageBinder = PlainAdImageBinder(
        view,
        imageAsset,
        imageResIds.defaultResId,
        imageResIds.errorResId,
        bitmapCache,
    )

    private fun createMediaImageBinder(
        view: MediaAdView,
        imageAsset: ImageAsset,
        bitmapCache: BitmapCache,
    ): MediaImageBinder = MediaImageBinder(
        view,
        imageAsset,
        spec.adId,
        bitmapCache,
    )

    /**
     * Precondition: the binder must have a video play policy whenever the media is a ViewTracker,
     * or the non-null assertion throws.
     */
    private fun createVideoBinder(
        view: MediaAdView,
        videoInfo: ViewTracker,
        bitmapCache: BitmapCache,
    ): MediaVideoBinder = MediaVideoBinder(
        view,
        videoInfo,
        spec.adId,
        binder.videoPlayPolicy!!,
        spec.actionInfo,
        visibilityChecker,
        bitmapCache,
    )

    /**
     * Shows an image asset in a MediaAdView: a cached bitmap is applied at once, otherwise it is
     * loaded asynchronously and applied only if the binding is still bound.
     */
    class MediaImageBinder(
        private val adView: MediaAdView,
        imageAssets: ImageAsset,
        tag: String,
        bitmapCache: BitmapCache,
    ) : AdImageBase() {

        private val viewModel = ImageViewModel(adView, imageAssets)

        fun applyBitmap(bitmap: Bitmap) {
            viewModel.setImage(BitmapDrawable(adView.getResources(), bitmap))
        }

        init {
            imageAssets.url.also { imgUrl ->
                bitmapCache.getCached(imgUrl)?.let {
                    applyBitmap(it)
                } ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                    val bitmap = bitmapCache.load(imgUrl)
                    // the binding may have been released while loading
                    if (bitmap != null && this@MediaImageBinder.isBound()) {
                        applyBitmap(bitmap)
                    }
                }
            }

            adView.setViewModel(viewModel)
            adView.setContentDescription(tag)
        }

        // Detaching the view model is the only undo step; any pending load is left to the isBound
        // check.
        override fun reset() {
            adView.setViewModel(null)
        }
    }

    /**
     * Drives video playback in a MediaAdView through a VideoController, whose play state is
     * updated from exposure-ratio events according to the policy.
     */
    class MediaVideoBinder(
        private val adView: MediaAdView,
        videoInfo: ViewTracker,
        tag: String,
        policy: NativeAdVideoPlayPolicy,
        adActionHandler: AdActionHandler,
        t: ExposureTracker,
        bitmapCache: BitmapCache,
    ) : AdImageBase(), View.OnClickListener {

        /**
         * The view must already have a context, or the non-null assertion throws during
         * construction.
         */
        private var videoController = VideoController(
            adView.getContext()!!,
            adView,
            videoInfo,
            policy
        )

        /**
         * Subscription to exposure-ratio updates; it stays null when playback does not need to
         * observe exposure.
         */
        private var subscription: Disposable? = null

        fun applyBitmap(bitmap: Bitmap) {
            videoController.setThumbnail(BitmapDrawable(adView.getResources(), bitmap))
        }

        override fun onClick(v: View) {
            // clicks on the media view trigger no action here
        }

        init {
            videoInfo.impressionMedia?.url?.also { imgUrl ->
                bitmapCache.getCached(imgUrl)?.let {
                    applyBitmap(it)
                } ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                    val bitmap = bitmapCache.load(imgUrl)
                    // the binding may have been released while loading
                    if (bitmap != null && this@MediaVideoBinder.isBound()) {
                        applyBitmap(bitmap)
                    }
                }
            }

            adView.setViewModel(videoController)
            adView.setOnClickListener(this)
            adView.setContentDescription(tag)
            if (!policy.ignoreViewableCondition) {
                // Each update counts as visible when ratio is at least the tracker's threshold,
                // for example 0.3 against a threshold of 0.5 gives false, and this is passed on
                // together with the confirmed state.
                subscription = t.observe { ratio ->
                    val isVisible = ratio as Float >= ExposureTracker.getVisibleRatio(t)
                    videoController.updatePlayState(isVisible, adActionHandler.exposureState().isConfirmed())
                }
            } else {
                if (!adActionHandler.exposureState().isConfirmed()) {
                    // play regardless of visibility until the state is confirmed, then stop listening
                    subscription = t.observe { ratio ->
                        val isVisible = ratio as Float >= ExposureTracker.getVisibleRatio(t)
                        videoController.updatePlayState(true, adActionHandler.exposureState().isConfirmed())
                        if (adActionHandler.exposureState().isConfirmed()) {
                            subscription?.dispose()
                            subscription = null
                        }
                    }
                } else {
                    // Already confirmed, so play starts at once and no subscription is created.
                    videoController.updatePlayState(true, true)
                }
            }
        }

        /**
         * Releases the controller and stops exposure updates, so no later ratio event can reach a
         * released controller.
         */
        override fun reset() {
            adView.setViewModel(null)
            videoController.release()
            subscription?.dispose()
            subscription = null
        }
    }
}
