/*
 * Reads barcodes from images and drives a barcode search screen from BarcodeSearchViewModel's
 * uiState. Images arrive from the gallery picker, the camera or a crop activity, and all three go
 * to handleCropPhotoResult. That method decodes the image with the subclass's BarcodeReader and
 * passes the result to the view model. onViewCreated collects uiState to show alerts, forward
 * reader state, refresh on resume, open the search URL and finish the activity. Subclasses pass
 * their bindings to the two setUp methods so uiState fields are bound to text views and click
 * handlers. The three launchers are property initializers, so they are registered while the
 * fragment is constructed, as registerForActivityResult requires.
 */
package net.daum.android.daum.specialsearch.code

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.specialsearch.SpecialSearchBaseFragment
import net.daum.android.daum.specialsearch.SpecialSearchResult
import unnamed.BarcodeReader
import unnamed.BarcodeResultBinding
import unnamed.BarcodeSearchViewModel
import unnamed.BookResultBinding
import net.daum.android.daum.core.ui.utils.DaumString
import unnamed.dismissLoading
import unnamed.finishActivitySafely
import unnamed.getResultReceiver
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import unnamed.showToast

abstract class BarcodeSearchBaseFragment : SpecialSearchBaseFragment() {
    /**
     * Declared final, so every barcode subclass reports the same search type.
     */
    final override val searchType: String = "code"

    val viewModel: BarcodeSearchViewModel by viewModels()

    /**
     * Called again on every image read and once in onViewCreated.
     */
    abstract fun getBarcodeReader(): BarcodeReader

    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            // The picker yields null when the user backs out without choosing, so nothing is read.
            if (it != null) handleCropPhotoResult(it)
        }

    /**
     * resultCode is not checked here: any returned Intent that carries a data Uri is read.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { handleCropPhotoResult(it) }
        }

    /**
     * On RESULT_OK the cropped image is read from the file getPhotoFile(false) returns; any other
     * result code is ignored.
     */
    val cropPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    val file = getPhotoFile(false)
                    handleCropPhotoResult(Uri.fromFile(file))
                }
            }
        }

    /**
     * Reading and setBarcodeList share one runCatching, so a failure in either step shows a toast
     * instead of propagating. dismissLoading runs on both success and failure.
     */
    fun handleCropPhotoResult(uri: Uri) {
        lifecycleScope.launch {
            val result = runCatching {
                val barcodes = getBarcodeReader().read(uri)
                viewModel.setBarcodeList(barcodes)
            }
            dismissLoading(context)
            // For example, an image the reader cannot decode throws, so the barcode list is left
            // unset and the format-error toast appears.
            if (result.exceptionOrNull() != null) {
                showToast(context, DaumString.Resource(R.string.barcode_image_load_activity_file_format_err))
            }
        }
    }

    fun openSearchResult(searchQuery: String, delayOpenUrl: Boolean) {
        // When the arguments carry a result receiver, the query goes back to that caller instead
        // of opening the browser.
        val handler = arguments?.getResultReceiver()
        if (handler == null) {
            BrowserActivity.open(
                requireContext(),
                BrowserRequest.OpenUrl(searchQuery, 10, null, delayOpenUrl)
            )
        } else {
            val resultData = Bundle()
            resultData.putParcelable("special_search_result", SpecialSearchResult(searchQuery, null))
            handler.send(Activity.RESULT_OK, resultData)
        }
        // The activity is finished in both branches.
        finishActivitySafely(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Held outside the collector so each new message first dismisses the dialog currently
        // shown.
        var currentDialog: AlertDialog? = null

        // This collector and the reader-state collector use lifecycleScope rather than
        // viewLifecycleOwner, so they do not pause when the fragment stops.
        viewModel.uiState
            .map { it.alertMessage }
            .distinctUntilChanged()
            .onEach { message ->
                currentDialog?.dismiss()
                // A null message only closes the current dialog. Because of distinctUntilChanged,
                // the same message emitted twice in a row does not reopen it.
                currentDialog = if (message != null) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                } else {
                    null
                }
            }
            .launchIn(lifecycleScope)

        getBarcodeReader().state
            .onEach { viewModel.setReaderState(it) }
            .launchIn(lifecycleScope)

        // Refreshes only on transitions into the resumed state. For example, false, true, true,
        // false, true triggers two refreshes.
        searchState
            .map { it.isResumed }
            .distinctUntilChanged()
            .filter { it }
            .onEach { viewModel.refresh() }
            .launchIn(lifecycleScope)

        // distinctUntilChanged keeps the same URL from being opened twice in a row; collection
        // runs only while the view is at least STARTED.
        viewModel.uiState
            .map { it.searchUrl }
            .distinctUntilChanged()
            .onEach { url ->
                if (url != null) openSearchResult(url, false)
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // There is no distinctUntilChanged here, so every emission with isFinished set calls
        // finishActivitySafely again.
        viewModel.uiState
            .filter { it.isFinished }
            .onEach { finishActivitySafely(activity) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Uses viewLifecycleOwner, so call it only after the view has been created.
     */
    fun setUpBarcodeResultView(binding: BarcodeResultBinding) {
        with(binding) {
            barcodeResultLayout.setOnClickListener { viewModel.onBarcodeResultClick() }
            searchButton.setOnClickListener { viewModel.onSearchButtonClick() }

            viewModel.uiState
                .map { it.barcodeText }
                .distinctUntilChanged()
                .onEach { barcodeText.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            // Skipped while the book result is showing, so productName keeps its last product text
            // during that time.
            viewModel.uiState
                .filter { !it.showBookResult }
                .map { it.productName }
                .distinctUntilChanged()
                .onEach { productName.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    fun setUpSearchBookResultView(binding: BookResultBinding) {
        with(binding) {
            bookResultLayout.setOnClickListener { viewModel.onBookResultClick() }

            // The book layout's visibility follows showBookResult directly.
            viewModel.uiState
                .map { it.showBookResult }
                .distinctUntilChanged()
                .onEach { bookResultLayout.isVisible = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            // Only the title is gated on showBookResult; the fields below update whether or not
            // the layout is visible.
            viewModel.uiState
                .filter { it.showBookResult }
                .map { it.bookTitle }
                .distinctUntilChanged()
                .onEach { bookTitle.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookAuthor }
                .distinctUntilChanged()
                .onEach { bookAuthor.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookPublisher }
                .distinctUntilChanged()
                .onEach { bookPublisher.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookPublishDate }
                .distinctUntilChanged()
                .onEach { bookPublishDate.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookPrice }
                .distinctUntilChanged()
                .onEach { bookPrice.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookSalePrice }
                .distinctUntilChanged()
                .onEach { bookSalePrice.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookIsbn }
                .distinctUntilChanged()
                .onEach { bookIsbn.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

            viewModel.uiState
                .map { it.bookDescription }
                .distinctUntilChanged()
                .onEach { bookDescription.text = it }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }
}
