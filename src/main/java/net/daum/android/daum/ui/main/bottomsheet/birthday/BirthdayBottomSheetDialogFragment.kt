/*
 * Birthday bottom sheet that builds a Compose view, rendering the birthday screen with a view
 * model scoped to this fragment and passing both the view model and this fragment to the screen.
 */
package net.daum.android.daum.ui.main.bottomsheet.birthday

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BirthdayViewModel
import unnamed.setAppContent

@AndroidEntryPoint
class BirthdayBottomSheetDialogFragment : Hilt_BirthdayBottomSheetDialogFragment() {

    private val viewModel by viewModels<BirthdayViewModel>({ this })

    override fun createContentView(inflater: LayoutInflater): ComposeView? {
        // Returns null when detached from a context, so the base class gets no view.
        val context = context ?: return null
        val birthdayViewModel = viewModel
        return ComposeView(context).apply {
            setAppContent {
                BirthdayBottomSheetScreen(birthdayViewModel, this@BirthdayBottomSheetDialogFragment)
            }
        }
    }

}
