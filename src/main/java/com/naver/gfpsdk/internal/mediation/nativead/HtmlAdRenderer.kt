/*
 * Builds and wraps a renderer for HTML markup ads. The companion's create checks an AdInfo's
 * markup and either uses it as a complete HTML document or injects it into the supplied template.
 * It then validates the response size and packs the result into one MarkupResource inside
 * NdaNativeAdData, which feeds a new MarkupAdRenderer. The HtmlAdRenderer instance forwards pause,
 * resume, layout-size and container-view requests to the web view controller that this
 * MarkupAdRenderer exposes.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import com.naver.gfpsdk.internal.AdInfo
import java.util.Collections
import java.util.regex.Pattern
import unnamed.AdEventHandler
import unnamed.ApplicationContextProvider
import unnamed.ResponseSizeSpec
import unnamed.requireNotBlank
import unnamed.throwIllegalState
import unnamed.throwNullPointer

class HtmlAdRenderer(
    resolvedAd: NdaAd,
    private val adRenderer: MarkupAdRenderer,
) : AbstractAdRenderer<MarkupAdRenderingOptions>(resolvedAd) {

    override fun getAdRenderer(): NativeAdRenderer2<MarkupAdRenderingOptions> {
        return adRenderer
    }

    /**
     * Pause and resume forward to the web ad controller and do nothing while the renderer holds
     * none.
     */
    fun pauseAd() {
        getWebAdController()?.pauseAd()
    }

    fun resumeAd() {
        getWebAdController()?.resumeAd()
    }

    fun createLayoutSize(): AdEventHandler? {
        return getWebAdController()?.createLayoutSize()
    }

    fun getContainerView(): View? {
        val controller = getWebAdController() ?: return null
        return controller.adWebViewContainer
    }

    fun getWebAdController(): NdaAdWebViewAd? {
        return adRenderer.controller
    }

    companion object {
        const val ADM_PLACEHOLDER = "{{adm}}"
        const val SDK_INIT_CODE_PLACEHOLDER = "<!--{{SDK_INIT_CODE}}-->"
        const val BRIDGE_SCRIPT = "<script>window.gladBridge = {RUNTIME: 'InApp'};</script>"
        const val PRIV_URL_PLACEHOLDER = "%%PRIV_URL%%"
        const val MUTE_URL_PLACEHOLDER = "%%MUTE_URL%%"
        /**
         * matches() must cover the whole trimmed markup, and since . does not cross line breaks,
         * <html must sit on its first line and </html> on its last; '<html><body>x</body></html>'
         * passes, while '<div>x</div>' goes into the template.
         */
        private val HTML_PATTERN = Pattern.compile(".*<html[\\s\\S]+</html>.*")

        @JvmStatic
        fun create(adInfo: AdInfo): HtmlAdRenderer? {
            val markup = adInfo.adm.trim()
            requireNotBlank(markup, "Ad Markup is blank.")
            val processedMarkup = if (HTML_PATTERN.matcher(markup).matches()) {
                markup
            } else {
                val adChoice = adInfo.adChoice
                val privUrl = adChoice?.privacy ?: ""
                val muteUrl = adChoice?.mute ?: ""
                val templateContent = adInfo.template
                requireNotBlank(templateContent, "Template is blank.")
                // The ad markup is inserted last, so placeholder strings that appear inside the
                // markup itself are never replaced; a missing adChoice URL becomes an empty
                // string.
                val template = templateContent
                    .replace(SDK_INIT_CODE_PLACEHOLDER, BRIDGE_SCRIPT)
                    .replace(PRIV_URL_PLACEHOLDER, privUrl)
                    .replace(MUTE_URL_PLACEHOLDER, muteUrl)
                if (!template.contains(ADM_PLACEHOLDER)) {
                    throwIllegalState("Template has no target string for replacing adm.")
                    return null
                }
                template.replace(ADM_PLACEHOLDER, markup)
            }
            val dimensions = adInfo.responseSize
            if (dimensions == null) {
                throwNullPointer("Response size is null.")
                return null
            }
            val height = dimensions.height
            val width = dimensions.width
            if (width <= 0 || height <= 0) {
                throwIllegalState("Invalid response size.")
                return null
            }
            // A null or blank base URL falls back to the app's package name.
            val baseUrl = adInfo.baseUrl?.takeIf { it.isNotBlank() } ?: ApplicationContextProvider.packageName
            val responseSize = ResponseSizeSpec(width, height)
            val key = "main_markup"
            val resource = MarkupResource(key, processedMarkup, baseUrl, responseSize)
            val resourceMap = Collections.singletonMap(key, resource)
            val nativeData = NdaNativeAdData(markupResources = resourceMap)
            val markupRenderer = MarkupAdRenderer(nativeData)
            return HtmlAdRenderer(nativeData, markupRenderer)
        }
    }
}
