package net.daum.android.daum.features.bookmark.folderedit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import unnamed.AppContextHolder
import unnamed.ApplyDialogTitle
import unnamed.ApplyErrorMessage
import unnamed.ApplyFolderTitle
import unnamed.ApplySubmitEnabled
import unnamed.BookmarkFolderEditViewModel
import unnamed.DialogTitleFlow
import unnamed.ErrorMessageFlow
import unnamed.FolderEditEventFilter
import unnamed.FolderEditEventFlow
import unnamed.FolderEditShowListener
import unnamed.FolderTitleFlow
import unnamed.FolderTitleInputFilter
import unnamed.FolderTitleTextWatcher
import unnamed.HandleFolderEditEvent
import unnamed.R
import unnamed.SubmitEnabledFlow
import unnamed.ViewBookmarkFolderEditDialogBinding
import unnamed.collectIn

@AndroidEntryPoint
class BookmarkFolderEditDialogFragment : DialogFragment() {
    private lateinit var viewBinding: ViewBookmarkFolderEditDialogBinding
    private val viewModel by viewModels<BookmarkFolderEditViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ViewBookmarkFolderEditDialogBinding.inflate(layoutInflater)
        viewBinding = binding

        // The field starts from the state's current title, with the cursor at the end so typing
        // appends.
        binding.editFolderTitle.setText(viewModel.uiState.value.folderTitle)
        binding.editFolderTitle.setSelection(binding.editFolderTitle.length())
        binding.editFolderTitle.requestFocus()

        binding.editFolderTitle.addTextChangedListener(FolderTitleTextWatcher(this))

        // distinctUntilChanged skips repeated titles, so other state changes do not rewrite the
        // field and move the cursor.
        FolderTitleInputFilter(FolderTitleFlow(viewModel.uiState).distinctUntilChanged(), binding)
            .onEach(ApplyFolderTitle(binding))
            .collectIn(this)

        val dialogBinding = viewBinding
        dialogBinding.buttonClearTitle.setOnClickListener {
            // Clearing goes through setText, so the text watcher also sees the empty title.
            viewBinding.editFolderTitle.setText("")
        }

        ErrorMessageFlow(viewModel.uiState).distinctUntilChanged()
            .onEach(ApplyErrorMessage(dialogBinding))
            .collectIn(this)
        SubmitEnabledFlow(viewModel.uiState).distinctUntilChanged()
            .onEach(ApplySubmitEnabled(this))
            .collectIn(this)
        DialogTitleFlow(viewModel.uiState).distinctUntilChanged()
            .onEach(ApplyDialogTitle(this))
            .collectIn(this)
        FolderEditEventFilter(FolderEditEventFlow(viewModel.uiState))
            .onEach(HandleFolderEditEvent(this))
            .collectIn(this)

        val dialogFragment = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(viewModel.uiState.value.dialogTitle.resolve(requireContext()))
            .setView(viewBinding.root)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
            .create()

        dialogFragment.setOnShowListener(FolderEditShowListener(dialogFragment, this))

        dialogFragment.window?.apply {
            // STATE_VISIBLE opens the keyboard with the dialog. ADJUST_PAN shifts the window
            // instead of resizing it.
            setSoftInputMode(SOFT_INPUT_STATE_VISIBLE or SOFT_INPUT_ADJUST_PAN)
        }

        // Taps outside the dialog do not cancel it. Back still does.
        dialogFragment.setCanceledOnTouchOutside(false)

        return dialogFragment
    }

    companion object {
        /**
         * This does nothing when the field has no window token, meaning it is not attached, or
         * when the input method is inactive.
         */
        fun hideSoftInput(dialog: BookmarkFolderEditDialogFragment) = with(dialog) {
            val windowToken = viewBinding.editFolderTitle.windowToken
            val context = AppContextHolder.get()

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
