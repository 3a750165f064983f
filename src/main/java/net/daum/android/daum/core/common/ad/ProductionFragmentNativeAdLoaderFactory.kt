/*
 * Creates a NativeAdLoader for a fragment from its context, the fragment itself and one fixed ad
 * unit id.
 */
package net.daum.android.daum.core.common.ad

import androidx.fragment.app.Fragment
import com.kakao.adfit.ads.media.NativeAdLoader
import javax.inject.Inject

class ProductionFragmentNativeAdLoaderFactory @Inject constructor() :
    FragmentNativeAdLoaderFactory {

    override fun createNativeAdLoader(fragment: Fragment): NativeAdLoader {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only after attachment.
        return NativeAdLoader(fragment.requireContext(), fragment, AD_UNIT_ID)
    }

    companion object {
        private const val AD_UNIT_ID = "YOUR_ADFIT_AD_UNIT_ID"
    }
}
