/*
 * Shows the flower entries of the special search history and opens a tapped entry's address in the
 * browser, closing the host activity afterwards.
 */
package net.daum.android.daum.specialsearch.history.flower

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.browser.BrowserRequest
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

@AndroidEntryPoint
class FlowerHistoryFragment : SpecialSearchHistoryBaseFragment() {

    /**
     * Scoped to the host activity, so the list state outlives this fragment and is shared with
     * other fragments in that activity.
     */
    override val viewModel: SpecialSearchHistoryBaseViewModel by activityViewModels<FlowerHistoryViewModel>()

    override val searchType: SpecialSearchType = SpecialSearchType.Flower

    override fun showResultPage(itemViewModel: SpecialSearchHistoryItemViewModel) {
        // Items of any other type carry no url, so the tap is ignored.
        if (itemViewModel !is FlowerHistoryItemViewModel) return
        val activity = activity ?: return
        BrowserActivity.start(activity, BrowserRequest.OpenUrl(itemViewModel.url))
        activity.finish()
    }
}
