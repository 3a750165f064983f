/*
 * Shows a bookmark add or edit form and keeps it in two-way sync with BookmarkEditViewModel.
 * onCreate registers a fragment-result listener under a request key that is later handed to the
 * folder picker, so a chosen folder comes back through viewModel.onFolderChanged. onCreateView
 * sets viewBinding, which every listener and collector in onViewCreated then uses, so that order
 * is required. Input goes to the view model through text watchers and click listeners. Each field
 * of uiStateFlow is mapped, de-duplicated and written into one view, and one-shot events travel
 * the same flow and are handled, then consumed.
 */
package net.daum.android.daum.features.bookmark.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings
import java.util.UUID
import net.daum.android.daum.core.ui.utils.InputManagerUtils
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.core.ui.utils.showToast
import net.daum.android.daum.features.bookmark.R
import net.daum.android.daum.features.bookmark.databinding.ViewBookmarkEditBinding
import net.daum.android.daum.features.bookmark.folder.BookmarkFolderFragment

@AndroidEntryPoint(Fragment::class)
class BookmarkEditFragment : Hilt_BookmarkEditFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var viewBinding: ViewBookmarkEditBinding

    private val viewModel: BookmarkEditViewModel by viewModels()

    // The folder picker posts its choice under this key.
    private lateinit var folderRequestKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reuses the key from the arguments when present; otherwise a random UUID gives this
        // instance its own key, and a recreated fragment without the argument gets a new one.
        val requestKey = arguments?.getString("KEY_FOLDER_REQUEST") ?: UUID.randomUUID().toString()
        folderRequestKey = requestKey
        val listener = BookmarkFolderFragment.resultListener { folderId ->
            viewModel.onFolderChanged(folderId)
        }
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.view_bookmark_edit, container, false)
        // Each id is assigned before its own lookup, so an early exit reports the view that failed
        // rather than the previous one.
        var id = R.id.button_cancel
        // Looks up every required child view; stops at the first one that is missing.
        run lookup@{
            val buttonCancel = ViewBindings.findChildViewById<Button>(view, id) ?: return@lookup
            id = R.id.button_clear_title
            val buttonClearTitle = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.button_clear_url
            val buttonClearUrl = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.button_confirm
            val buttonConfirm = ViewBindings.findChildViewById<Button>(view, id) ?: return@lookup
            id = R.id.button_folder
            val buttonFolder = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.edit_bookmark_title
            val editBookmarkTitle = ViewBindings.findChildViewById<EditText>(view, id) ?: return@lookup
            id = R.id.edit_bookmark_url
            val editBookmarkUrl = ViewBindings.findChildViewById<EditText>(view, id) ?: return@lookup
            id = R.id.error_view
            val errorView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.layout_folder
            // layout_folder, title and url are checked for presence only; the binding keeps no
            // reference to them.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.text_folder
            val textFolder = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.title
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = R.id.url
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup

            // Assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            val root = view as LinearLayout
            viewBinding = ViewBookmarkEditBinding(
                root,
                buttonCancel,
                buttonClearTitle,
                buttonClearUrl,
                buttonConfirm,
                buttonFolder,
                editBookmarkTitle,
                editBookmarkUrl,
                errorView,
                textFolder,
            )
            // Non-local return out of onCreateView, which skips the throw below.
            return root
        }
        // Reached only when a lookup returned null, so the message names the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)

        // While another fragment, such as the folder picker, is primary, this whole subtree is
        // hidden from accessibility services, so the covered form is not read out; before the view
        // exists nothing changes.
        view?.importantForAccessibility = if (isPrimaryNavigationFragment) {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Every edit reaches the view model, which holds the title that the collector below
        // renders.
        viewBinding.editBookmarkTitle.doAfterTextChanged {
            viewModel.updateTitle(it?.toString().orEmpty())
        }
        // The filter stops an echo: after typing, the state title already equals the field text,
        // so setText is skipped; calling it would reset the cursor and fire doAfterTextChanged
        // again. Only changes made elsewhere, such as by the clear button, are written into the
        // field.
        viewModel.uiStateFlow
            .map { it.title }
            .distinctUntilChanged()
            .filter { it != viewBinding.editBookmarkTitle.text.toString() }
            .onEach { viewBinding.editBookmarkTitle.setText(it) }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewBinding.buttonClearTitle.setOnClickListener {
            // Clears through the view model; the title collector above then writes the empty
            // string into the field.
            viewModel.updateTitle("")
        }
        viewModel.uiStateFlow
            .map { it.isTitleNotEmpty }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonClearTitle.isVisible = it }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewBinding.editBookmarkUrl.doAfterTextChanged {
            viewModel.updateUrl(it?.toString().orEmpty())
        }
        // Same echo filter as for the title, so typed URLs are not written back into the field.
        viewModel.uiStateFlow
            .map { it.url }
            .distinctUntilChanged()
            .filter { it != viewBinding.editBookmarkUrl.text.toString() }
            .onEach { viewBinding.editBookmarkUrl.setText(it) }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewBinding.buttonClearUrl.setOnClickListener {
            viewModel.updateUrl("")
        }
        viewModel.uiStateFlow
            .map { it.isUrlNotEmpty }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonClearUrl.isVisible = it }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        val buttonFolder = viewBinding.buttonFolder
        buttonFolder.setA11yButton()
        buttonFolder.setOnClickListener {
            viewModel.selectFolder()
        }
        // The context is resolved here because the folder name may be a resource rather than
        // literal text.
        viewModel.uiStateFlow
            .map { it.folderName }
            .distinctUntilChanged()
            .map { it.resolve(requireContext()) }
            .onEach { viewBinding.textFolder.text = it }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        // Disables the root while isSaving is true and enables it again once isSaving turns false.
        viewModel.uiStateFlow
            .map { it.isSaving }
            .distinctUntilChanged()
            .onEach { viewBinding.root.isEnabled = !it }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewModel.uiStateFlow
            .map { it.warning }
            .distinctUntilChanged()
            .onEach { message ->
                viewBinding.errorView.isVisible = message != null
                // A null warning hides the error view and clears its text; a non-null one shows it
                // with the resolved message.
                viewBinding.errorView.text = message?.resolve(requireContext())
            }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        val buttonCancel = viewBinding.buttonCancel
        buttonCancel.setA11yButton()
        buttonCancel.setOnClickListener {
            viewModel.cancel()
        }

        val buttonConfirm = viewBinding.buttonConfirm
        buttonConfirm.setA11yButton()
        buttonConfirm.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        // Enabled state comes only from isSaveEnabled, which the view model computes.
        viewModel.uiStateFlow
            .map { it.isSaveEnabled }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonConfirm.isEnabled = it }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)

        // Collected on the fragment's lifecycleScope rather than the view's, so events are still
        // drained while the view is gone. Only the head event is handled; consuming it brings the
        // next one up.
        viewModel.uiStateFlow
            .map { it.events.peekEvent() }
            .distinctUntilChanged()
            .mapNotNull { it }
            .onEach { event ->
                handleEvent(event.value)
                // Consuming after handling brings the next head event up. distinctUntilChanged
                // keeps the same head from firing twice when other fields change: typing a title
                // emits a new state with the same head event, so nothing is handled again.
                viewModel.consumeEvent(event)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Because events are collected on lifecycleScope, this can run while view is null, which is
     * why HideKeyboard passes a nullable window token.
     */
    private fun handleEvent(event: BookmarkEditEvent) {
        when (event) {
            BookmarkEditEvent.HideKeyboard -> InputManagerUtils.hideKeyboard(view?.windowToken)
            BookmarkEditEvent.FocusToBookmarkUrl -> viewBinding.editBookmarkUrl.requestFocus()
            BookmarkEditEvent.FocusToBookmarkTitle -> viewBinding.editBookmarkTitle.requestFocus()
            BookmarkEditEvent.StartTitleEdit -> viewBinding.editBookmarkTitle.run {
                requestFocus()
                // Puts the cursor after the last character, so for the title "abc" the selection
                // is at index 3.
                setSelection(length())
            }
            is BookmarkEditEvent.GoToFolderSelectScreen -> {
                // Passes the same key that onCreate registered, so the picker's result reaches the
                // listener there.
                val folderFragment = BookmarkFolderFragment.newInstance(event.folderId, folderRequestKey)
                // The picker sits over this screen and becomes the primary fragment, which hides
                // this one from accessibility until it is popped.
                parentFragmentManager.beginTransaction()
                    .add(id, folderFragment)
                    .setPrimaryNavigationFragment(folderFragment)
                    .addToBackStack(null)
                    .commit()
            }
            is BookmarkEditEvent.ShowToastMessage -> context.showToast(event.message)
            // Closes the whole host activity, not only this fragment.
            BookmarkEditEvent.Finish -> activity?.finish()
        }
    }
}
