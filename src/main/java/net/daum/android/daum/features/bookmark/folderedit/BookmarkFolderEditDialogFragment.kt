/*
 * Builds an AlertDialog around a bound edit view. The view model's uiState drives the text, clear
 * button, error view and confirm enablement through separate collectors, each deduplicated with
 * distinctUntilChanged. Each edit flows back into the view model through updateFolderTitle.
 * Confirm reads the current state and dialogParams, posts the result bundle, hides the keyboard
 * and dismisses, in that order.
 */
package net.daum.android.daum.features.bookmark.folderedit

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.features.bookmark.R
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkFolderEditDialogBinding

/**
 * Asks for a folder name, new or changed. Confirm hands the trimmed name back to the caller's
 * request key, with the mode and the folder id (FinishWithData's three values).
 */
@AndroidEntryPoint
class BookmarkFolderEditDialogFragment : Hilt_BookmarkFolderEditDialogFragment() {
    /**
     * Kept as a field so confirm and hideSoftInput can reach the edit text after onCreateDialog
     * returns.
     */
    private lateinit var viewBinding: ViewBookmarkFolderEditDialogBinding
    private val viewModel by viewModels<BookmarkFolderEditViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ViewBookmarkFolderEditDialogBinding.inflate(layoutInflater)
        viewBinding = binding

        binding.editFolderTitle.setText(viewModel.uiState.value.folderTitle)
        // Moves the cursor to the end of the prefilled title.
        binding.editFolderTitle.setSelection(binding.editFolderTitle.length())
        binding.editFolderTitle.requestFocus()

        // Every edit is pushed to the view model. The folderTitle collector below compares before
        // calling setText, so this echo does not rewrite the field or move the cursor.
        binding.editFolderTitle.doAfterTextChanged { viewModel.updateFolderTitle(it?.toString().orEmpty()) }

        binding.buttonClearTitle.setOnClickListener {
            // This goes through the same text watcher, so the view model learns of the cleared
            // title too.
            viewBinding.editFolderTitle.setText("")
        }

        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(viewModel.uiState.value.title.resolve(requireContext()))
            .setView(viewBinding.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
            .create()

        // The confirm button is wired once shown, so a disabled state or a rejected name keeps the
        // dialog open.
        dialog.setOnShowListener {
            // AlertDialog buttons exist only once the dialog is shown, which is why getButton is
            // called inside the show listener.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { confirm() }
            viewModel.uiState
                .map { it.enableConfirmButton }
                .distinctUntilChanged()
                .onEach { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = it }
                .launchAndRepeatWhenStarted(this)
        }

        // Writes state back to the field only when it differs from the current text. This applies
        // outside changes without looping with the text watcher.
        viewModel.uiState
            .map { it.folderTitle }
            .distinctUntilChanged()
            .onEach { if (it != binding.editFolderTitle.text.toString()) binding.editFolderTitle.setText(it) }
            .launchAndRepeatWhenStarted(this)
        viewModel.uiState
            .map { it.showFolderTitleClearButton }
            .distinctUntilChanged()
            .onEach { binding.buttonClearTitle.isVisible = it }
            .launchAndRepeatWhenStarted(this)
        viewModel.uiState
            .map { it.showError }
            .distinctUntilChanged()
            .onEach { binding.errorView.isVisible = it }
            .launchAndRepeatWhenStarted(this)

        dialog.window?.apply {
            // Opens the keyboard with the dialog and pans the window rather than resizing it.
            setSoftInputMode(SOFT_INPUT_STATE_VISIBLE or SOFT_INPUT_ADJUST_PAN)
        }

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun confirm() {
        val state = viewModel.uiState.value
        // Enablement is applied asynchronously by a collector, so the state is checked again at
        // click time.
        if (!state.enableConfirmButton) return
        val params = viewModel.dialogParams
        // The title is trimmed on the way out; for example, "  Work " becomes "Work".
        setFragmentResult(
            requireArguments().getString(KEY_REQUEST).orEmpty(),
            bundleOf(
                KEY_TITLE to state.folderTitle.trim(),
                KEY_IS_EDIT_MODE to params.isEditMode,
                KEY_FOLDER_ID to params.folderId,
            ),
        )
        // The keyboard is hidden before dismissing, while the edit text still has a window token.
        hideSoftInput(this)
        (dialog as? AlertDialog)?.dismiss()
    }

    companion object {
        /**
         * These are public so the caller can read the result bundle with the same keys.
         */
        const val KEY_TITLE = "title"
        const val KEY_IS_EDIT_MODE = "isEditMode"
        const val KEY_FOLDER_ID = "folderId"
        private const val KEY_REQUEST = "key_folder_dialog_request"

        /**
         * The params go under the key the view model reads.
         */
        fun newInstance(params: FolderDialogParamsUiModel, requestKey: String): BookmarkFolderEditDialogFragment =
            BookmarkFolderEditDialogFragment().apply {
                arguments = bundleOf("bookmark.folder.dialog.params" to params, KEY_REQUEST to requestKey)
            }

        fun hideSoftInput(dialog: BookmarkFolderEditDialogFragment) = with(dialog) {
            val windowToken = viewBinding.editFolderTitle.windowToken
            // Uses the application context, so this does not depend on the fragment still being
            // attached.
            val context = AppContextHolder.getApplication()

            // Nothing is done if the view is detached or the input method manager is not active.
            if (windowToken != null) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }
}
