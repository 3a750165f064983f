/*
 * Shared helpers for the NDA mediation adapters. They build ad-mute feedback options from
 * resources, resolve a theme per ad format, add the theme to banner request params and apply the
 * configured out-stream video cache size. getDefaultTheme is the common fallback: it takes the
 * theme from NdaProviderOptions when one is set, otherwise LIGHT.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.mediation.NdaProviderOptions
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdMuteOption
import unnamed.AdParam
import unnamed.AdRequestOptionsBuilder
import unnamed.AdTheme
import unnamed.AdThemeMode
import unnamed.BannerAdOptions
import unnamed.CacheProvider
import unnamed.CacheProviderHolder
import unnamed.NativeAdOptions
import unnamed.NativeAdVideoOptions
import unnamed.NativeSimpleAdOptions
import unnamed.VideoCache
import unnamed.VideoCacheManager

internal object NdaAdHelper {

    const val THEME_KEY = "theme"

    @JvmStatic
    fun createMuteFeedbackItems(
        context: Context,
        muteUrl: String
    ): List<AdMuteOption> {
        val resources = context.resources
        val feedbackCodes: Array<String> =
            resources.getStringArray(com.naver.gfpsdk.mediation.nda.R.array.gfp__ad__ad_mute_feedback_codes)

        val feedbackDescIds = listOf(
            R.string.gfp__ad__ad_mute_feedback_desc_one,
            R.string.gfp__ad__ad_mute_feedback_desc_two,
            R.string.gfp__ad__ad_mute_feedback_desc_three,
            R.string.gfp__ad__ad_mute_feedback_desc_four,
            R.string.gfp__ad__ad_mute_feedback_desc_five,
            R.string.gfp__ad__ad_mute_feedback_desc_six
        )

        // Codes and description ids pair by index, and take limits the list to the number of
        // codes. Four codes give four options using descriptions one to four, while more than six
        // codes still give only six. Every option carries the same muteUrl.
        return feedbackDescIds.take(feedbackCodes.size).mapIndexed { index, descIdRes ->
            AdMuteOption(
                muteUrl,
                descIdRes,
                feedbackCodes[index],
                resources.getString(descIdRes)
            )
        }.toList()
    }

    fun getDefaultTheme(): AdTheme {
        val defaultTheme: AdTheme? = NdaProviderOptions.getInstance()?.theme
        if (defaultTheme != null) {
            return defaultTheme
        }
        InternalGfpSdk.getSdkProperties()
        return AdThemeMode.LIGHT
    }

    @JvmStatic
    fun createBannerAdRequest(bannerAdOptions: BannerAdOptions): AdParam? {
        val adRequestBuilder = AdRequestOptionsBuilder()
        adRequestBuilder.customParams = HashMap()
        // The cast requires the default theme to be an AdThemeMode.
        val theme: AdThemeMode = getDefaultTheme() as AdThemeMode
        val themeValue: String = theme.value

        // The theme value is added under the "theme" key only when it is non-blank.
        if (!THEME_KEY.isBlank() && !themeValue.isBlank()) {
            adRequestBuilder.customParams[THEME_KEY] = themeValue
        }

        val adParam = AdParam()
        adParam.requestOptions = adRequestBuilder
        return adParam
    }

    fun getNativeAdContent(
        adInfo: AdInfo,
        nativeAdOptions: NativeAdOptions
    ): NativeAdVideoOptions? {
        return nativeAdOptions.padding
    }

    @JvmStatic
    fun updateVideoCacheSize() {
        // A missing options object or value gives -1. The cache is enabled only for sizes above
        // zero, so 0 and -1 disable it, yet the size is still passed to the manager.
        val outStreamCacheSizeMb: Int =
            NdaProviderOptions.getInstance()?.outStreamVideoCacheSizeMb ?: -1
        VideoCache.enabled = outStreamCacheSizeMb > 0
        // first() requires at least one registered provider, and that provider must be a
        // CacheProvider.
        val cacheProvider = CacheProviderHolder.providers.first() as CacheProvider
        val cacheManager: VideoCacheManager? = cacheProvider.cacheManager

        if (cacheManager != null) {
            cacheManager.setCacheSizeMb(outStreamCacheSizeMb)
        }
    }

    @JvmStatic
    fun resolveNativeTheme(nativeAdOptions: NativeAdOptions): AdTheme {
        // The theme set on the options is preferred; otherwise the default theme is used.
        return nativeAdOptions.theme ?: getDefaultTheme()
    }

    @JvmStatic
    fun resolveSimpleTheme(nativeSimpleAdOptions: NativeSimpleAdOptions): AdTheme {
        // The options are not consulted, so the result is always the default theme.
        return getDefaultTheme()
    }

    @JvmStatic
    fun resolveBannerTheme(bannerAdOptions: BannerAdOptions): AdTheme {
        return AdThemeMode.values().firstOrNull { adTheme: AdThemeMode ->
            adTheme.value.equals(null, ignoreCase = true)
        } ?: getDefaultTheme()
    }
}
