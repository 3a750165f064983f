/*
 * Connects one native ad's data to a NativeAdLayout for display. bind reads the lifecycle from a
 * weak reference and, if it is still alive, detaches this binder from any earlier layout and
 * detaches any other binder from the target layout. It then records itself in the layout's view
 * tag and creates a NativeAdRenderer, which becomes the current binding. unbind drops that
 * renderer, clears the layout's tag and releases the renderer. isBound and layout are both read
 * from the current renderer.
 */
package com.kakao.adfit.ads.media

import com.kakao.adfit.ads.AdFitFeedbackHandler
import com.kakao.adfit.ads.OnLandingUrlOpenListener
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.nativead.BitmapCache
import com.kakao.adfit.nativead.NativeAdData
import com.kakao.adfit.nativead.NativeAdRenderer
import com.kakao.adfit.visibility.Logger2
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

class NativeAdBinder internal constructor(
    lifecycle: Lifecycle,
    private val nativeAd: NativeAdData,
    private val imageContainer: BitmapCache,
) {

    // Listener

    var privateAdEventListener: OnPrivateAdEventListener? = null

    val landingUrlLoadListener: OnLandingUrlOpenListener?
        get() = null

    var adClickListener: AdClickListener? = null

    // Native Ad Info

    private val logTag: String = "${nativeAd.tag}@${hashCode()}"
    private val adSubType: Int = nativeAd.adIndex

    val mediaType: Int = nativeAd.type

    // Media Type
    val videoPlayPolicy: NativeAdVideoPlayPolicy? = when (mediaType) {
        // Only media type 2 gets a NativeAdVideoPlayPolicy; every other type leaves this null.
        2 -> {
            NativeAdVideoPlayPolicy()
        }

        else -> null
    }

    private val imageCount: Int = nativeAd.adList?.size ?: 0

    private val title: String? = nativeAd.adId
    private val body: String? = nativeAd.text
    private val callToAction: String? = nativeAd.subtitle
    private val profileName: String? = nativeAd.ctaText
    private val advertiserName: String? = nativeAd.shortId

    /**
     * A feedback handler exists only when the ad data carries video info; otherwise it stays null.
     */
    private val feedbackHandler: AdFitFeedbackHandler? = nativeAd.video?.let {
        AdFitFeedbackHandler(it)
    }

    // State
    private val lifecycleRef = WeakReference(lifecycle)
    /**
     * A non-null value means bound; isBound and layout both derive from this field.
     */
    private var currentBinding: NativeAdRenderer? = null

    val layout: NativeAdLayout?
        get() = currentBinding?.getLayout()

    val isBound: Boolean
        get() = currentBinding != null

    init {
        Logger2.debug("$logTag is created.")
    }

    fun bind(layout: NativeAdLayout) {
        // The lifecycle is held weakly, so it can be null here once collected; bindLayout then
        // refuses to bind.
        bindLayout(layout, lifecycleRef.get())
    }

    fun unbind() {
        // The field is cleared before the layout's tag and the renderer are touched, so isBound
        // already reads false while the old renderer is being released.
        currentBinding?.let {
            currentBinding = null
            it.getLayout().binder = null
            it.release()
            Logger2.debug("$logTag is unbound. [layout = ${it.getLayout().name}]")
        }
    }

    private fun bindLayout(layout: NativeAdLayout, lifecycle: Lifecycle?) {
        // All three conditions must hold to skip. A layout whose tag was taken over by another
        // binder falls through and is rebound.
        if (isBound && this.layout == layout && layout.binder == this) {
            Logger2.warning("$logTag is already bound. [layout = ${layout.name}]")
            return
        }
        // No renderer is created for a null or DESTROYED lifecycle, and any existing binding is
        // left as it was.
        if (lifecycle == null || lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Logger2.error("$logTag lifecycle owner is destroyed.")
            return
        }
        // The order matters: this binder drops its old layout first, then whatever binder owns the
        // target view is unbound, and only then is the tag overwritten. Otherwise two binders
        // could both believe they own one view.
        unbind()
        layout.binder?.unbind() // unbind previous nativeAd bound on the same view
        layout.binder = this
        layout.adUnitId = nativeAd.adUnitId
        currentBinding = NativeAdRenderer(this, layout, lifecycle, nativeAd, imageContainer)
        Logger2.debug("$logTag is bound. [layout = ${layout.name}]")
    }

    interface AdClickListener

}
