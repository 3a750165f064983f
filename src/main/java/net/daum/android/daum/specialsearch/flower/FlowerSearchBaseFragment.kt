/*
 * Base for the flower search screens. It gets an image from the system photo picker or from a crop
 * activity and passes it to FlowerSearchViewModel. observeDialogs then follows the view model's
 * state: it mirrors the current alert into a single AlertDialog and turns each pending event into
 * a toast, a new picker launch, a result delivery or finishing the activity. deliverResult sends
 * the URL and title to a ResultReceiver from the arguments when one is given, and otherwise opens
 * them in BrowserActivity. Both launchers are registered in field initializers, because
 * registerForActivityResult must be called before the fragment is created.
 */
package net.daum.android.daum.specialsearch.flower

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.specialsearch.SpecialSearchBaseFragment
import net.daum.android.daum.specialsearch.SpecialSearchResult
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.core.ui.utils.showToast

abstract class FlowerSearchBaseFragment : SpecialSearchBaseFragment() {

    override val searchType: String = "flower"

    /**
     * The view model is scoped to this fragment and is created on first access.
     */
    val viewModel: FlowerSearchViewModel by viewModels()

    /**
     * The picker returns null when the user cancels, and in that case nothing is searched.
     */
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let { onPhotoPicked(it) } }

    /** A crop that ends with RESULT_OK has written the page's temporary file, which is searched. */
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // CropPhotoAction's invoke is an extension on CoroutineScope, so with(...) brings
                // it into scope and the launched coroutine becomes its receiver. Because it runs
                // in lifecycleScope, it is cancelled if the fragment is destroyed first.
                lifecycleScope.launch { with(CropPhotoAction(this@FlowerSearchBaseFragment)) { invoke() } }
            }
        }

    /** The picked or cropped image is searched by the view model. */
    fun onPhotoPicked(uri: Uri) {
        viewModel.onImagePicked(uri)
    }

    fun deliverResult(url: String, title: String) {
        // The receiver is optional. It is null when there are no arguments or when nothing is
        // stored under this key.
        val receiver = arguments?.let {
            BundleCompat.getParcelable(it, "special_search_result_receiver", ResultReceiver::class.java)
        }
        if (receiver == null) {
            // With no receiver, the result opens in the in-app browser.
            BrowserActivity.start(
                requireContext(),
                BrowserRequest.OpenUrl(url, title)
            )
        } else {
            val result = SpecialSearchResult(url, title)
            val bundle = Bundle()
            // The receiver must read the result back under this key.
            bundle.putParcelable("special_search_result", result)
            receiver.send(-1, bundle)
        }
        // In both branches the host activity finishes afterwards; if the fragment has no activity,
        // nothing finishes.
        activity?.finish()
    }

    fun launchPicker() {
        // Any exception thrown by launch is caught here and shown to the user as a toast rather
        // than crashing the screen.
        runCatching {
            photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }.onFailure {
            context.showToast(DaumString.Resource(R.string.app_center_alert_non_runnable))
        }
    }

    /**
     * Shows the view model's alert while it has one; its confirm button runs the alert's action.
     * The view model's one-off events are handled here too, each removed once handled.
     */
    fun observeDialogs() {
        // The dialog is declared outside repeatOnLifecycle, so it survives stop-start cycles and
        // can be dismissed by the next collection.
        var dialog: AlertDialog? = null
        lifecycleScope.launch {
            // The block is cancelled when the lifecycle drops below STARTED and runs again on each
            // return to STARTED, and both collectors restart from the current state. After a
            // restart the current alert is emitted again, so the old dialog is dismissed first and
            // replaced rather than duplicated.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // distinctUntilChanged opens a new dialog only when the alert data changes. A
                    // null alert dismisses the current dialog and clears the reference.
                    viewModel.state.map { it.dialogData }.distinctUntilChanged().collect { alert ->
                        dialog?.dismiss()
                        dialog = alert?.let {
                            context.showAlertDialog(
                                title = it.title,
                                text = it.message,
                                positiveButton = it.confirmButton?.title ?: DaumString.Resource(R.string.ok),
                                clickListener = { _, _ -> it.confirmButton?.onClickDialogButton?.invoke() },
                            )
                        }
                    }
                }
                launch {
                    // The front event is only peeked here and is then passed to dispatchEvent
                    // before it is acted on. distinctUntilChanged stops an event equal to the last
                    // one from being handled again when other parts of the state change.
                    viewModel.state.map { it.events.peekEvent() }.distinctUntilChanged().collect { event ->
                        event ?: return@collect
                        viewModel.dispatchEvent(event)
                        // TakePhoto is deliberately a no-op in this fragment.
                        when (val value = event.value) {
                            is FlowerSearchEvent.ShowToast -> context.showToast(value.message)
                            is FlowerSearchEvent.PickPhoto -> launchPicker()
                            is FlowerSearchEvent.OpenBrowser -> deliverResult(value.url, value.referrer)
                            is FlowerSearchEvent.Finish -> activity?.finish()
                            is FlowerSearchEvent.TakePhoto -> Unit
                        }
                    }
                }
            }
        }
    }
}
