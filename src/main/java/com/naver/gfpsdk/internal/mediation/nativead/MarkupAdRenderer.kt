/*
 * Renders an HTML markup ad. The constructor pulls the main markup asset, load builds a web view
 * ad controller from the rendering options and fills it with that markup, and the controller's
 * events are relayed back as ad events, clicks, mutes or GfpErrors. The controller is held from
 * load until destroy, which detaches the listener before tearing the controller down.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.GfpError
import unnamed.AdErrorCode
import unnamed.AdTheme2
import unnamed.AdViewControllerOptions2
import unnamed.AdWebViewControllerListener
import unnamed.ErrorSeverity
import unnamed.GfpErrorCode

internal class MarkupAdRenderer(resolvedAd: NativeAssetSource) :
    NativeRenderer<MarkupAdRenderingOptions>(resolvedAd) {

    var controller: NdaAdWebViewAd? = null
        private set

    /**
     * Read at construction, so a source without a main_markup text asset fails with
     * IllegalArgumentException before load can ever run.
     */
    private val markup: MarkupResource =
        resolvedAd.getExtraTextAsset("main_markup") ?: throw IllegalArgumentException(
            "Main markup is required."
        )

    override fun load(
        context: Context,
        renderingOptions: MarkupAdRenderingOptions,
        callback: RenderCallback,
    ) {
        super.load(context, renderingOptions, callback)
        try {
            val adViewControllerOptions = AdViewControllerOptions2(
                markup.getBaseUrlAlias(),
                markup.getResponseSizeAlias(),
                renderingOptions.readMraidPlacementType(),
                renderingOptions.clickHandler
            )
            val adWebViewRenderingOptions = NdaAdWebViewRenderingOptions(
                renderingOptions.readUseJsTag(),
                renderingOptions.readLayoutType(),
                NdaAdHelper.createBannerAdRequest(
                    renderingOptions.readBannerAdOptions()
                ),
                NdaAdHelper.resolveBannerTheme(
                    renderingOptions.readBannerAdOptions()
                ) as AdTheme2
            )
            // The controller is stored before the listener and content are set, so if fillContent
            // throws, destroy can still release it.
            NdaAdWebViewAd(context, adViewControllerOptions, adWebViewRenderingOptions).apply {
                controller = this
                setControllerListener(ControllerListener())
                fillContent(markup.getMarkupAlias())
            }
        } catch (throwable: Throwable) {
            // Any setup failure, including a failed AdTheme2 cast, is reported through onAdError
            // instead of propagating. The message check is case-sensitive, so only a lowercase
            // "webview" selects the missing-provider code.
            val (errorCode, errorMessage) =
                when {
                    throwable.message?.contains("webview", false) == true -> "GFP_MISSING_WEBVIEW_PROVIDER" to "Missing WebView provider."
                    else -> "GFP_INTERNAL_ERROR" to "Unable to create AdWebViewController."
                }
            onAdError(
                GfpError(
                    GfpErrorCode.LOAD_ERROR,
                    errorCode,
                    errorMessage ?: "Load adError.",
                    ErrorSeverity.ERROR,
                )
            )
        }
    }

    override fun destroy() {
        super.destroy()
        // The listener is cleared first, so the controller sends no callbacks while it is being
        // destroyed. A later call finds controller null and only runs super.destroy.
        controller?.run {
            setControllerListener(null)
            destroy()
        }
        controller = null
    }

    private inner class ControllerListener : AdWebViewControllerListener {
        override fun onAdClicked() {
            this@MarkupAdRenderer.onAdClicked()
        }

        override fun onAdError(errorCode: AdErrorCode) {
            // NO_FILL becomes a load error labelled GFP_NO_FILL. The other codes, including
            // MISSING_WEBVIEW_PROVIDER, become internal errors, and the controller's own message
            // is kept.
            val (gfpErrorCode, gfpErrorLabel) = when (errorCode) {
                AdErrorCode.NO_FILL -> GfpErrorCode.LOAD_ERROR to "GFP_NO_FILL"

                AdErrorCode.LOAD_ERROR,
                AdErrorCode.INTERNAL_ERROR,
                AdErrorCode.MISSING_WEBVIEW_PROVIDER -> {
                    GfpErrorCode.INTERNAL_ERROR to "GFP_INTERNAL_ERROR"
                }
            }

            this@MarkupAdRenderer.onAdError(
                GfpError(
                    gfpErrorCode,
                    gfpErrorLabel,
                    errorCode.message,
                    ErrorSeverity.ERROR,
                )
            )
        }

        override fun onAdLoaded() {
            // Lifecycle events reach the callback only when one is set; with none they are
            // dropped.
            callback?.onAdEvent(createAdEvent(NdaAdEvent.AdEventType.MARKUP_AD_LOADED))

        }

        /**
         * The meta params are passed unchanged inside the MARKUP_AD_META_CHANGED event.
         */
        override fun onAdMetaChanged(params: Map<String, String>) {
            callback?.onAdEvent(
                createAdEvent(
                    NdaAdEvent.AdEventType.MARKUP_AD_META_CHANGED, params
                )
            )

        }

        override fun onAdMuted() = this@MarkupAdRenderer.onAdMuted()

        override fun onAdResize() {
            callback?.onAdEvent(createAdEvent(NdaAdEvent.AdEventType.MARKUP_AD_RESIZED))

        }

        override fun onAdUnloaded() {
            callback?.onAdEvent(createAdEvent(NdaAdEvent.AdEventType.MARKUP_AD_UNLOADED))
        }
    }
}
