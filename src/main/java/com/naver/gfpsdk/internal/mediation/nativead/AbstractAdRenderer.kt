/*
 * Exposes one resolved native ad's assets through the NdaAssetStore lookups and runs the renderer
 * that each subclass supplies. Each lookup passes its key straight to resolvedAd. render hands the
 * renderer a callback that forwards errors, ad events and expandable-ad events to whichever
 * listeners are set at that moment. destroy drops all three listeners and then destroys the
 * renderer.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.GfpError
import unnamed.ExpandableAdEvent
import unnamed.ExpandableAdEventListener

internal abstract class AbstractAdRenderer<TRenderingOptions : ClickHandlerHost>(private val resolvedAd: NativeAssetSource) : NdaAssetStore {

    private var adEventListener: NdaAdEvent.AdEventListener2? = null

    private var expandableAdEventListener: ExpandableAdEventListener? = null

    private var adErrorListener: NativeAdListener? = null

    /**
     * Subclasses provide the concrete renderer; render loads through it and destroy tears it down,
     * both with the same rendering-options type.
     */
    abstract val adRenderer: NativeAdRenderer2<TRenderingOptions>

    fun getAdErrorListener(): NativeAdListener? {
        return adErrorListener
    }

    fun setAdErrorListener(adErrorListener: NativeAdListener) {
        this.adErrorListener = adErrorListener
    }

    fun setAdEventListener(adEventListener: NdaAdEvent.AdEventListener2?) {
        this.adEventListener = adEventListener
    }

    fun setExpandableAdEventListener(expandableAdEventListener: ExpandableAdEventListener) {
        this.expandableAdEventListener = expandableAdEventListener
    }

    /**
     * The store keeps no copies, so each lookup reflects resolvedAd at call time.
     */
    override fun getContainerAsset(key: String): NdaImageAsset? {
        return resolvedAd.getImageAssetValue(key)
    }

    override fun getImageAsset(key: String): MarkupResource? {
        return resolvedAd.getExtraTextAsset(key)
    }

    override fun getVideoAsset(key: String): VideoResource? {
        return resolvedAd.getButtonAsset(key)
    }

    override fun getTextAsset(key: String): LabelResource? {
        return resolvedAd.getTextAssetValue(key)
    }

    override fun getLinkAsset(key: String): TrackingResource? {
        return resolvedAd.getMediaAsset(key)
    }

    override fun hasValue(key: String): Boolean {
        return resolvedAd.hasExtraAsset(key)
    }

    override fun hasFlag(key: String): Boolean {
        return resolvedAd.hasImageAsset(key)
    }

    override fun hasOption(key: String): Boolean {
        return resolvedAd.hasTextAsset(key)
    }

    fun render(context: Context, renderingOptions: TRenderingOptions) {
        // The callback reads the listener fields on each event, so listeners set after render
        // still receive later events, and a null listener drops the event.
        adRenderer.load(context, renderingOptions, object : NativeAdRenderer2.RenderCallback {
            override fun onAdError(error: GfpError) {
                adErrorListener?.onAdError(error)
            }

            override fun onAdEvent(adEvent: NdaAdEvent) {
                adEventListener?.onAdEvent(adEvent)
            }

            override fun onExpandableAdEvent(event: ExpandableAdEvent) {
                expandableAdEventListener?.onExpandableAdEvent(event)
            }
        })
    }

    override fun destroy() {
        // Listeners are cleared before the renderer is destroyed, so events the renderer reports
        // during teardown find null listeners and are dropped.
        adErrorListener = null
        adEventListener = null
        expandableAdEventListener = null
        adRenderer.destroy()
    }
}
