/*
 * Renders a native ad by building a template view inside the media view and binding the resolved
 * assets to it. load also registers the render callback as the normal ad's event and native ad
 * listener, and destroy releases the template.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

import unnamed.MediaType
import unnamed.ViewLayoutInfo

internal class SimpleTemplateAd(
    resolvedAd: NativeAssetSource,
    private val template: TemplateViewFactory,
    private val adOptions: ViewLayoutInfo,
    private val normalAd: NativeNormalAd,
) : NdaMediaRenderer(resolvedAd) {
    private var renderedTemplate: NativeTemplateView? = null

    override fun load(context: Context, renderingOptions: MediaRenderingOptions, callback: NativeAdRenderer2.RenderCallback) {
        super.load(context, renderingOptions, callback)

        val mediaView = renderingOptions.mediaView()
        // The template is built with the media view as its container before that view is cleared
        // and given the template's ad view.
        val renderedTemplate = template.create(mediaView, adOptions, normalAd)

        mediaView.removeAllViews()
        mediaView.addView(renderedTemplate.getNativeAdView())

        // The callback must implement both listener interfaces; if it doesn't, these casts throw
        // ClassCastException.
        normalAd.setAdEventListener(callback as NdaAdEvent.AdEventListener2)
        normalAd.setNativeAdListener(callback as NativeAdListener)
        renderedTemplate.bindAd(resolvedAd, renderingOptions.clickHandler)
        this.renderedTemplate = renderedTemplate
    }

    override fun getLoadState(): MediaType {
        return MediaType.RICH_MEDIA
    }

    override fun destroy() {
        super.destroy()
        // The template is destroyed and dropped, so a second destroy call does nothing more.
        renderedTemplate?.destroy()
        renderedTemplate = null
    }
}
