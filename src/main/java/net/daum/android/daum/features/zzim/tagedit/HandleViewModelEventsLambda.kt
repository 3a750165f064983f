/*
 * Applies one queued ZzimTagEditEvent from the fragment's UI state. It is a suspend function
 * object, so it can be handed to a collector. The when runs the matching side effect: a toast, a
 * snackbar, hiding the keyboard or finishing the host activity. The same event is then removed
 * from the view model's mutableUiState, which this code shares with the fragment.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.content.Context
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.utils.InputManagerUtils

internal class HandleViewModelEventsLambda(
    private val context: Context,
    private val fragment: ZzimTagEditFragment,
) : suspend (StateEvent<ZzimTagEditEvent>) -> Unit {
    override suspend fun invoke(usereventEvent: StateEvent<ZzimTagEditEvent>) {
        when (val event = usereventEvent.value) {
            is ZzimTagEditEvent.ShowToastMessage ->
                Toast.makeText(context, event.stringRes, Toast.LENGTH_LONG).show()

            is ZzimTagEditEvent.ShowSnackBar -> {
                // The binding root is the snackbar's anchor and also supplies the resources for
                // its text. The toast above uses the constructor context instead.
                val root = fragment.viewBinding.root
                Snackbar.make(root, root.resources.getText(event.stringRes), Snackbar.LENGTH_SHORT)
                    .show()
            }

            is ZzimTagEditEvent.HideKeyboard -> {
                // Hiding the keyboard needs the window token of an attached view, and the binding
                // root provides the fragment's window.
                InputManagerUtils.hideKeyboard(fragment.viewBinding.root.windowToken)
            }

            is ZzimTagEditEvent.Finish -> {
                // If the fragment is no longer attached, activity is null and nothing finishes,
                // but the event is still removed below.
                fragment.activity?.finish()
            }
        }

        // Runs after every branch, so each event leaves uiState.events only once its side effect
        // has run.
        fragment.viewModel.mutableUiState.update { uiState ->
            uiState.copy(
                events = uiState.events.remove(usereventEvent),
            )
        }
    }
}
