/*
 * Builds the bottom sheet's body as a Compose view showing WebTextSizeContent, bound to a
 * fragment-scoped WebTextSizeViewModel and to this fragment as its BottomSheetContract.
 */
package net.daum.android.daum.ui.main.bottomsheet.webtextsize

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import unnamed.BottomSheetContract
import unnamed.WebTextSizeContent
import unnamed.WebTextSizeViewModel
import unnamed.setThemedContent

class WebTextSizeBottomSheetDialogFragment : Hilt_WebTextSizeBottomSheetDialogFragment(), BottomSheetContract {

    private val viewModel: WebTextSizeViewModel by viewModels()

    override fun createContentView(inflater: LayoutInflater): ComposeView? {
        // Returns null when the fragment has no attached context, so no content view is created
        // then.
        val context = context ?: return null
        val composeView = ComposeView(context)
        composeView.setThemedContent {
            WebTextSizeContent(viewModel, this)
        }
        return composeView
    }
}
