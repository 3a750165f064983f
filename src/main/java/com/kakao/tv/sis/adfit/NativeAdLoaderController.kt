/*
 * Creates a NativeAdLoader for the ad unit's ID on the given activity and exposes it through
 * loader.
 */
package com.kakao.tv.sis.adfit

import androidx.fragment.app.FragmentActivity
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.media.NativeAdLoader
import com.kakao.tv.player.KakaoTVSDK

internal class NativeAdLoaderController(
    activity: FragmentActivity,
    unit: AdUnit,
) {
    companion object {
        private const val NATIVE_TEST_ARG1 = "https://display-test.ads.example/sdk/native"
        private const val NATIVE_TEST_ARG2 = "exampleservice"
    }

    val loader: NativeAdLoader = NativeAdLoader(activity, unit.adUnitId).apply {
        // In every phase except Real and Cbt, the loader gets tagged with the test endpoint and
        // service values.
        if (KakaoTVSDK.config.phase != KakaoTVSDK.Phase.Real && KakaoTVSDK.config.phase != KakaoTVSDK.Phase.Cbt) {
            setTag(R.id.adfit_dev_arg1, NATIVE_TEST_ARG1)
            setTag(R.id.adfit_dev_arg2, NATIVE_TEST_ARG2)
        }
        // A null channel or cp adds no extra.
        unit.channel?.let { putExtra("channel", it) }
        unit.cp?.let { putExtra("cp", it) }
    }
}
