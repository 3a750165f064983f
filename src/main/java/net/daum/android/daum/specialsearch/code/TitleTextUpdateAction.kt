/*
 * Writes a DaumString title into the result view's title text, resolving it with the fragment's
 * context. requireContext throws if the fragment is detached.
 */
package net.daum.android.daum.specialsearch.code

import unnamed.SearchResultViewBinding
import net.daum.android.daum.core.ui.utils.DaumString

class TitleTextUpdateAction(
    private val resultView: SearchResultViewBinding,
    private val fragment: BarcodeSearchBaseFragment
) {
    suspend operator fun invoke(title: DaumString) {
        val context = fragment.requireContext()
        resultView.titleText.text = title.asString(context)
    }
}
