/*
 * Describes the NDA provider to the mediation layer by mapping the banner, native, native-simple,
 * rewarded and interstitial formats to their Nda adapter classes. The SDK version, video adapter
 * and combined adapter are left null, and initialization is reported as not supported.
 */
package com.naver.gfpsdk.mediation

import android.content.Context

internal class NdaProviderConfiguration : ProviderConfiguration() {
    override val providerType: ProviderType
        get() = ProviderType.NDA

    override val currentInitializationStatus: InitializationStatus
        get() = InitializationStatus.NOT_SUPPORT_INITIALIZATION

    override val bannerAdAdapter: Class<out GfpBannerAdAdapter>
        get() = NdaBannerAdapter::class.java

    override val nativeAdAdapter: Class<out GfpNativeAdAdapter>
        get() = NdaNativeNormalAdapter::class.java

    override val nativeSimpleAdAdapter: Class<out GfpNativeSimpleAdAdapter>
        get() = NdaNativeSimpleAdapter::class.java

    override val rewardedAdAdapter: Class<out GfpRewardedAdAdapter>
        get() = NdaRewardedAdapter::class.java

    override val interstitialAdAdapter: Class<out GfpInterstitialAdAdapter>
        get() = NdaInterstitialAdapter::class.java

    override val sdkVersion: String?
        get() = null

    override val videoAdAdapter: Class<out GfpVideoAdAdapter>?
        get() = null

    override val combinedAdAdapter: Class<out GfpCombinedAdAdapter>?
        get() = null

    /**
     * There is no setup to do, so success is reported at once and the context goes unused; with a
     * null listener the call does nothing.
     */
    override fun initialize(context: Context, initializationListener: InitializationListener?) {
        initializationListener?.onInitializationSucceeded()
    }

    companion object {
        private val TAG = NdaProviderConfiguration::class.java.simpleName
    }
}
