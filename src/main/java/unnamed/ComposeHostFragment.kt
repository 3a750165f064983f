/*
 * Hosts a BirthdayScreen in a ComposeView, backed by a fragment-scoped BirthdayViewModel.
 */
package unnamed

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

class ComposeHostFragment : HiltFragmentBase3() {
    private val viewModel: BirthdayViewModel by viewModels()

    override fun createComposeView(inflater: LayoutInflater): ComposeView? {
        // Returns null while detached, so no view is built.
        val context = context ?: return null
        return ComposeView(context).apply {
            // The view model is read once here, and the composable captures that one instance.
            val value = viewModel
            setComposeContent {
                BirthdayScreen(viewModel = value, owner = this@ComposeHostFragment)
            }
        }
    }
}
