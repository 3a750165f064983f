/*
 * Shows special search content in a Compose bottom sheet, with the fragment as sheet controller,
 * and logs a close analytics event when the sheet is dismissed.
 */
package net.daum.android.daum.ui.main.bottomsheet.specialsearch

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.ui.main.bottomsheet.AbstractMainBottomSheetDialogFragment
import unnamed.Analytics
import unnamed.SpecialSearchContent
import unnamed.SpecialSearchHost
import unnamed.SpecialSearchViewModel
import unnamed.ViewModelFactory
import unnamed.setComposeContent

@AndroidEntryPoint
class SpecialSearchBottomSheetDialogFragment : AbstractMainBottomSheetDialogFragment(), SpecialSearchHost {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SpecialSearchViewModel by viewModels()

    override fun createContentView(inflater: LayoutInflater): ComposeView? {
        // Without an attached context no content view is created.
        val context = context ?: return null
        return ComposeView(context).apply {
            val viewModel = this@SpecialSearchBottomSheetDialogFragment.viewModel
            setComposeContent {
                SpecialSearchContent(
                    viewModel = viewModel,
                    sheetController = this@SpecialSearchBottomSheetDialogFragment
                )
            }
        }
    }

    override fun onDismissed() {
        val viewModel = this.viewModel

        // Sent unconditionally on each call of onDismissed, before the base dismissal runs.
        Analytics.instance.event("close").send()

        super.onDismissed()
    }

}
