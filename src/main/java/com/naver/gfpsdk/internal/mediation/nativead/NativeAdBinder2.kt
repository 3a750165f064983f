/*
 * Binds a resolved native asset source to a native ad view in two steps. First, the simple
 * template view is bound with an asset provider built from the source and a dark-theme flag. Then
 * the normal ad renders with the click handler and the view's clickable views. destroy releases
 * that renderer.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView

internal class NativeAdBinder2(
    val nativeAdView: GfpNativeAdView,
    private val nativeAdOptions: ViewLayoutInfo,
    private val nativeNormalAd: NativeNormalAd,
    private val nativeSimpleTemplateView: NativeSimpleTemplateView,
) {
    fun bindAd(resolvedAd: NativeAssetSource, clickHandler: CompanionManager) {
        // The theme comes from the layout options, and dark mode is decided from it together with
        // the view's context.
        val resolvedTheme = NdaAdHelper.resolveNativeTheme(nativeAdOptions)
        val useDarkTheme = EffectHelper.isDarkTheme(nativeAdView.context, resolvedTheme)
        nativeSimpleTemplateView.bind(
            nativeAdView,
            NativeAssetSource.ASSET_PROVIDER_FACTORY.createAssetProvider(resolvedAd),
            useDarkTheme
        )
        nativeNormalAd.render(
            nativeAdView.context,
            NativeAdRenderingOptions(
                clickHandler,
                nativeAdView.clickableViews,
                nativeAdView,
                nativeAdOptions,
                false
            )
        )
    }

    fun destroy() {
        nativeNormalAd.releaseRenderer()
    }
}
