/*
 * Hosts the sign-up screen in a Compose bottom sheet and hands the reducer view model's state and
 * dispatch function to SignUpMainScreen. Dismissing the sheet logs a close event before it closes.
 */
package unnamed

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

class ComposeBottomSheetFragment : BaseComposeBottomSheetFragment(), DialogDismissListener {

    private val viewModel by viewModels<ReducerViewModel<SignUpSnsRsReducer.State, SignUpSnsRsReducer.Action, SignUpSnsRsReducer.Event>>()

    private var binding: BindingHolder? = null
    override fun dismiss() {
        // Creates the view model if it does not exist yet
        viewModel
        // The event is sent before super.dismiss, so it is logged for every dismiss that goes
        // through this override.
        EventLogger.event("close").send()
        super.dismiss()
    }

    /**
     * Returns null when the fragment has no context, and no content view is built in that case.
     */
    override fun createContentView(inflater: LayoutInflater): ComposeView? =
        context?.run {

            ComposeView(this).apply {
                setComposeContent {
                    SignUpMainScreen(
                        state = viewModel.state,
                        dispatch = viewModel::dispatch
                    )
                }
            }
        }
}
