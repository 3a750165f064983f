/*
 * Shows the scanned barcode and QR code history and reopens a tapped entry in the code result
 * viewer. The base fragment calls showResultPage with the tapped row, and the list data comes from
 * the view model shared with the host activity. The viewer runs in a coroutine tied to the view
 * lifecycle, so it is cancelled when the view is destroyed.
 */
package net.daum.android.daum.specialsearch.history.barcode

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.daum.barcode.BarcodeResultViewer
import net.daum.android.daum.domain.usecase.history.AddCodeHistoryUseCase
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.mf.code.CodeResult

@AndroidEntryPoint
class BarcodeHistoryFragment : SpecialSearchHistoryBaseFragment() {
    @Inject
    lateinit var addCodeHistoryUseCase: AddCodeHistoryUseCase

    /**
     * activityViewModels gives this fragment the same instance the activity and its other
     * fragments use, so list state outlives the fragment.
     */
    override val viewModel: BarcodeHistoryViewModel by activityViewModels()
    private val searchType: SpecialSearchType = SpecialSearchType.Barcode
    override fun getSearchType(): SpecialSearchType {
        return searchType
    }

    /**
     * Rows that are not BarcodeHistoryItemViewModel are ignored.
     */
    override fun showResultPage(itemViewModel: SpecialSearchHistoryItemViewModel) {
        (itemViewModel as? BarcodeHistoryItemViewModel)?.let { barcodeHistoryItemViewModel ->
            viewLifecycleOwner.lifecycleScope.launch {
                val barcodeResultViewer = BarcodeResultViewer(
                    activity,
                    addCodeHistoryUseCase
                )
                // A null code becomes an empty string, and every leading or trailing character at
                // or below a space is stripped, control characters included.
                val code = barcodeHistoryItemViewModel.code.orEmpty().trim { it <= ' ' }
                // The entry already comes from history, so history recording is turned off before
                // processResult runs.
                barcodeResultViewer.addHistory = false
                // Only a type of exactly "qrcode" is handled as a QR code; "barcode", null or any
                // other value goes to the barcode path.
                barcodeResultViewer.processResult(
                    if (barcodeHistoryItemViewModel.codeType == "qrcode")
                        CodeResult.QrCode(code) else CodeResult.BarCode(code),
                    null,
                    null
                )
            }
        }
    }
}
