/*
 * Sets the info text from a DaumString, resolving it against the fragment's context on each call.
 */
package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * suspend (DaumString) -> Unit을 구현한 커스텀 책 정보 텍스트 업데이터.
 */
class BookInfoTextUpdater(
    private val views: BarcodeBookResultBinding,
    private val fragment: BarcodeSearchBaseFragment,
) : suspend (DaumString) -> Unit {
    override suspend fun invoke(provider: DaumString) {
        // requireContext throws if the fragment is not attached when this is invoked.
        views.infoText.setText(provider.resolve(fragment.requireContext()))
    }
}
