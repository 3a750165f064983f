/*
 * Base for native renderers: it turns renderer-side actions (clicks, mutes, privacy taps, errors)
 * into NdaAdEvent objects and sends them to the RenderCallback that load stores. Before load runs,
 * and after destroy clears it, the callback is null, so any event or error is dropped without
 * notice. load also takes the click handler from the rendering options, and getClickHandler falls
 * back to the SDK-wide handler from InternalGfpSdk when none was set. Subclass overrides of the
 * @CallSuper methods must call up, or their events never reach the callback.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import androidx.annotation.CallSuper
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderer2.LinkClickHandler
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderer2.RenderCallback
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent.AdEventType
import unnamed.CompanionManager

internal abstract class NativeRenderer<TRenderingOptions : ClickHandlerHost> protected constructor(
    val resolvedAd: NativeAssetSource,
) : NativeAdRenderer2<TRenderingOptions> {

    private var clickHandler: CompanionManager? = null
    private var callback: RenderCallback? = null

    fun getCallback(): RenderCallback? = callback

    final override fun getClickHandler(): CompanionManager {
        // The fallback applies both before load runs and when the rendering options supplied null.
        return clickHandler ?: InternalGfpSdk.getSdkProperties2().clickHandler
    }

    final override fun push() {
        callback?.onAdEvent(createAdEvent(AdEventType.PRIVACY_CLICKED))
    }

    @CallSuper
    override fun detach() {
        callback?.onAdEvent(createAdEvent(AdEventType.LAZY_RENDER_MEDIA_FAILED))
    }

    @CallSuper
    override fun onAdClicked() {
        callback?.onAdEvent(createAdEvent(AdEventType.AD_CLICKED))
    }

    @CallSuper
    override fun onAdError(error: GfpError) {
        callback?.onAdError(error)
    }

    @CallSuper
    override fun onAdMuted() {
        callback?.onAdEvent(createAdEvent(AdEventType.AD_MUTED))
    }

    @CallSuper
    override fun destroy() {
        callback = null
    }

    override fun load(
        context: Context,
        renderingOptions: TRenderingOptions,
        callback: RenderCallback
    ) {
        clickHandler = renderingOptions.getClickHandler()
        this.callback = callback
    }

    fun createAdEvent(
        type: AdEventType,
        extra: Map<String, String> = emptyMap()
    ): NdaAdEvent {
        return NdaAdEventImpl(type, extra)
    }

    open fun createLinkHandler(): LinkClickHandler {
        return object : LinkClickHandler {
            /**
             * Captured once when the link handler is built, so a handler created before load keeps
             * the SDK-wide fallback even after load sets another one.
             */
            private val clickHandler: CompanionManager = this@NativeRenderer.getClickHandler()
            override fun openLink(
                context: Context,
                link: NativeData.Link,
                arg: Map<String, Any>
            ) {
                // Opening a link counts as an ad click: after the link goes to scrollToAnchor,
                // onAdClicked fires AD_CLICKED, including any subclass override.
                scrollToAnchor(link)
                this@NativeRenderer.onAdClicked()
            }

            override fun getClickHandler(): CompanionManager? {
                return clickHandler
            }
        }
    }

}
