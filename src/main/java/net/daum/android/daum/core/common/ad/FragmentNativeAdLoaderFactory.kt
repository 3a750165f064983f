/*
 * Builds a NativeAdLoader tied to a given Fragment, behind an injectable interface.
 */
package net.daum.android.daum.core.common.ad

import androidx.fragment.app.Fragment
import com.kakao.adfit.ads.media.NativeAdLoader

interface FragmentNativeAdLoaderFactory {
    fun createNativeAdLoader(fragment: Fragment): NativeAdLoader
}
