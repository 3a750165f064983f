/*
 * Hosts the home feed inside a Compose bottom sheet and, on dismissal, sends the view model an
 * action to open the slot currently shown. createContentView binds HomeFeedContent to the
 * fragment-scoped view model and passes the fragment itself as sheet controller. onDismissed reads
 * the sheet parameters from the view model's saved state, maps their slot key, picks an open
 * action by slot type, then runs the base dismissal.
 */
package net.daum.android.daum.ui.main.bottomsheet.homefeed

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.ui.main.bottomsheet.AbstractMainBottomSheetDialogFragment
import net.daum.android.daum.ui.main.model.MainBottomSheetParams
import unnamed.ErrorHandler
import unnamed.HomeFeedAction
import unnamed.HomeFeedContent
import unnamed.HomeFeedSlotMapper
import unnamed.HomeFeedViewModel
import unnamed.SlotSheet
import unnamed.ViewModelFactory
import unnamed.setComposeContent

@AndroidEntryPoint
class HomeFeedBottomSheetDialogFragment : AbstractMainBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HomeFeedViewModel by viewModels()

    override fun createContentView(inflater: LayoutInflater): ComposeView? {
        // Returns no view when the fragment is not attached to a context.
        val context = context ?: return null
        return ComposeView(context).apply {
            val viewModel = this@HomeFeedBottomSheetDialogFragment.viewModel
            setComposeContent {
                HomeFeedContent(
                    viewModel = viewModel,
                    sheetController = this@HomeFeedBottomSheetDialogFragment
                )
            }
        }
    }

    override fun onDismissed() {
        val viewModel = this.viewModel
        // A missing entry under this key gives null, so dismissal goes straight to the base
        // handling.
        val params = viewModel.savedStateHandle.get<MainBottomSheetParams.HomeFeed>("key_home_feed_bottom_sheet_params")

        if (params != null) {
            params.homeFeedSlotKey()?.let { key ->
                val slotId = HomeFeedSlotMapper.toUiModel(key)
                // No slot shown: nothing to send, dismiss normally
                val slot = viewModel.uiState.sheetState.value.slot ?: return@let
                // The action type follows the kind of slot the sheet is showing, and both kinds
                // carry the mapped slotId.
                val action = when (slot) {
                    is SlotSheet.Main -> HomeFeedAction.MainActions.OpenMain(slotId, false)
                    is SlotSheet.Other -> HomeFeedAction.OtherActions.OpenOther(slotId, false)
                    else -> {
                        // Any other slot type is reported and returns from onDismissed itself, so
                        // super.onDismissed() is not reached on this path.
                        ErrorHandler.unexpectedState()
                        return
                    }
                }
                // The action is sent before the base dismissal runs.
                viewModel.actions.send(action)
            }
        }

        super.onDismissed()
    }

}
