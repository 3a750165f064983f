package net.daum.android.daum.specialsearch.code

import unnamed.SearchResultViewBinding
import unnamed.UiText

class TitleTextUpdateAction(
    private val resultView: SearchResultViewBinding,
    private val fragment: BarcodeSearchBaseFragment
) {
    suspend operator fun invoke(title: UiText) {
        // requireContext throws once the fragment is detached, so invoke only while attached.
        val context = fragment.requireContext()
        resultView.titleText.text = title.asString(context)
    }
}
