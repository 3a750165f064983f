/*
 * Opens the given URL through the SDK delegate; requireContext throws if the fragment is not
 * attached.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.KakaoTVSis

internal class SisFragmentOpenLink(
    private val fragment: SisFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        KakaoTVSis.getDelegate().openLink(fragment.requireContext(), url)
    }
}
