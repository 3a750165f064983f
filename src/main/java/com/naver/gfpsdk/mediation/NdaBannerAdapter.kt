/*
 * Adapts an HTML markup renderer to the banner adapter lifecycle. preRequestAd builds the renderer
 * from adInfo, doRequestAd registers this adapter as its error and event listener and renders it
 * inline, and onAdEvent maps renderer events onto the base-class callbacks. The renderer is the
 * only state held here: adView exposes its container, and destroy tears it down and nulls it,
 * after which every renderer?. call does nothing. preRequestAd must run before doRequestAd, or
 * doRequestAd returns without rendering.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.mediation.nativead.HtmlAdRenderer
import com.naver.gfpsdk.internal.mediation.nativead.MarkupAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdListener
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent.AdEventType
import unnamed.AdRequestParams
import unnamed.BannerAdSize
import unnamed.CreativeType
import unnamed.Logger
import unnamed.PlacementType
import unnamed.RenderType
import unnamed.TrackingUrlDispatcher
import unnamed.isRunningOnMainThread

@Provider(
    creativeType = CreativeType.BANNER,
    renderType = [RenderType.NDA_BANNER, RenderType.NDA_BANNER_JS, RenderType.NDA_BANNER_JS_TAG]
)
class NdaBannerAdapter(
    context: Context,
    adParam: AdRequestParams,
    ad: Ad,
    eventReporter: TrackingUrlDispatcher,
    extraParameter: Bundle
) : GfpBannerAdAdapter(context, adParam, ad, eventReporter, extraParameter),
    NdaAdEvent.AdEventListener, NativeAdListener {

    companion object {
        const val logTag = "NdaBannerAdapter"
    }

    /**
     * Null before preRequestAd and after destroy; adSize and adView then yield null.
     */
    private var renderer: HtmlAdRenderer? = null

    override val adSize: BannerAdSize?
        get() = renderer?.eventHandler

    override fun preRequestAd() {
        super.preRequestAd()

        renderer = HtmlAdRenderer.create(adInfo)
    }

    override fun onAdError(error: GfpError) {
        Logger.e(
            logTag,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorCode.code,
            error.errorSubCode,
            error.errorMessage
        )

        adError(error)
    }

    override fun doRequestAd() {
        context.isRunningOnMainThread()

        // A missing renderer means preRequestAd has not run or destroy already cleared it, and the
        // request ends with no render and no error.
        val renderer = renderer ?: return

        // Listeners are attached before render, so events and errors raised while rendering
        // already reach onAdEvent and onAdError.
        renderer.setAdErrorListener(this)
        renderer.setAdEventListener(this)

        val clickHandler = clickHandler

        // Only the render type "JS_TAG" in any letter case, for example "js_tag", takes this
        // branch; the two render calls differ only in the third option, true here and false
        // otherwise.
        if ("JS_TAG".equals(ad.renderType, ignoreCase = true)) {
            renderer.render(
                context,
                MarkupAdRenderingOptions(
                    clickHandler,
                    PlacementType.INLINE,
                    true,
                    layoutType,
                    bannerAdOptions
                )
            )
        } else {
            renderer.render(
                context,
                MarkupAdRenderingOptions(
                    clickHandler,
                    PlacementType.INLINE,
                    false,
                    layoutType,
                    bannerAdOptions
                )
            )
        }
    }

    override val adView: View?
        get() = renderer?.containerView

    override fun onAdEvent(adEvent: NdaAdEvent) {

        val data = adEvent.data
        val type: NdaAdEvent.AdEventType = adEvent.type

        when (type) {
            AdEventType.MARKUP_AD_LOADED -> {
                adLoaded()
            }
            AdEventType.AD_MUTED -> {
                adMuted()
            }
            AdEventType.AD_CLICKED -> {
                adClicked()
            }
            AdEventType.MARKUP_AD_RESIZED -> {
                adSizeChanged()
            }
            AdEventType.MARKUP_AD_META_CHANGED -> {
                adMetaChanged(data)
            }
            AdEventType.MARKUP_AD_UNLOADED -> {
                // An unloaded markup tears down the whole adapter through destroy, which also
                // destroys and clears the renderer.
                destroy()
            }
            else -> {
                Logger.w(logTag, "other ad event ${adEvent.type.name}")
            }
        }
    }

    /**
     * The 1px impression from NativeAdListener takes the same path as a rendered impression.
     */
    override fun onImpress1px() {
        adRenderedImpression()
    }

    override fun adRenderedImpression(): Boolean {
        // The base result is returned unchanged; the renderer is paused only when that result is
        // true, and adViewableImpression resumes it on the same condition.
        return super.adRenderedImpression().also { isRendered ->
            if (isRendered) renderer?.pauseAd()
        }
    }

    override fun adViewableImpression(): Boolean {
        return super.adViewableImpression().also { isViewable ->
            if (isViewable) renderer?.resumeAd()
        }
    }

    override fun destroy() {
        // Base cleanup runs first, then the renderer is destroyed and dropped, so later events and
        // view lookups see null.
        super.destroy()

        renderer?.destroy()
        renderer = null
    }
}
