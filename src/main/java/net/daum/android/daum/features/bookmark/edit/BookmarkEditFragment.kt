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
import net.daum.android.daum.features.bookmark.folder.BookmarkFolderFragment
import unnamed.BookmarkEditBinding
import unnamed.R
import unnamed.findChildViewById
import unnamed.generateRequestKey
import unnamed.launchWithLifecycle
import unnamed.prepareClickable
import unnamed.reportMissingView

@AndroidEntryPoint(Fragment::class)
class BookmarkEditFragment : Hilt_BookmarkEditFragment() {

    lateinit var viewBinding: BookmarkEditBinding

    private val viewModel: BookmarkEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The folder picker must post its result under this same key. When the argument is absent,
        // a freshly generated key is used instead.
        val requestKey = arguments?.getString("KEY_FOLDER_REQUEST") ?: generateRequestKey()
        val listener = BookmarkFolderFragment.resultListener { folder ->
            viewModel.updateFolder(folder)
        }
        // Registered with this fragment as the lifecycle owner, so results arrive only while it is
        // at least STARTED, and the listener is dropped when it is destroyed.
        parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.view_bookmark_edit, container, false)
        // Holds the ID currently being looked up, so the error below can name the first missing
        // view.
        var id = R.id.button_cancel
        // Looks up every required child view; stops at the first one that is missing.
        run lookup@{
            val buttonCancel = findChildViewById<Button>(id, view) ?: return@lookup
            id = R.id.button_clear_title
            val buttonClearTitle = findChildViewById<ImageView>(id, view) ?: return@lookup
            id = R.id.button_clear_url
            val buttonClearUrl = findChildViewById<ImageView>(id, view) ?: return@lookup
            id = R.id.button_confirm
            val buttonConfirm = findChildViewById<Button>(id, view) ?: return@lookup
            id = R.id.button_folder
            val buttonFolder = findChildViewById<LinearLayout>(id, view) ?: return@lookup
            id = R.id.edit_bookmark_title
            val editBookmarkTitle = findChildViewById<EditText>(id, view) ?: return@lookup
            id = R.id.edit_bookmark_url
            val editBookmarkUrl = findChildViewById<EditText>(id, view) ?: return@lookup
            id = R.id.error_view
            val errorView = findChildViewById<TextView>(id, view) ?: return@lookup
            id = R.id.layout_folder
            // Checked only for presence. It is not kept in the binding.
            findChildViewById<LinearLayout>(id, view) ?: return@lookup
            id = R.id.text_folder
            val textFolder = findChildViewById<TextView>(id, view) ?: return@lookup
            id = R.id.title
            findChildViewById<LinearLayout>(id, view) ?: return@lookup
            id = R.id.url
            findChildViewById<LinearLayout>(id, view) ?: return@lookup

            // Assumes the layout root is a LinearLayout. Any other root throws a
            // ClassCastException here.
            val root = view as LinearLayout
            viewBinding = BookmarkEditBinding(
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
            return root
        }
        // Reached only when a lookup returned null. No binding is assigned and no view is
        // returned.
        reportMissingView("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)

        // When another fragment is the primary one, this whole subtree is hidden from
        // accessibility services so screen readers skip it.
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

        viewBinding.editBookmarkTitle.doAfterTextChanged {
            viewModel.updateTitle(it?.toString().orEmpty())
        }
        // The filter skips text the field already shows. Without it, setText would fire
        // doAfterTextChanged again, echo back into updateTitle and reset the cursor on every
        // keystroke.
        viewModel.uiState
            .map { it.bookmarkTitle }
            .distinctUntilChanged()
            .filter { it != viewBinding.editBookmarkTitle.text.toString() }
            .onEach { viewBinding.editBookmarkTitle.setText(it) }
            .launchWithLifecycle(viewLifecycleOwner)

        viewBinding.buttonClearTitle.setOnClickListener {
            viewModel.clearTitle()
        }
        viewModel.uiState
            .map { it.isBookmarkTitleNotEmpty }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonClearTitle.isVisible = it }
            .launchWithLifecycle(viewLifecycleOwner)

        viewBinding.editBookmarkUrl.doAfterTextChanged {
            viewModel.updateUrl(it?.toString().orEmpty())
        }
        // Same echo guard as for the title.
        viewModel.uiState
            .map { it.bookmarkUrl }
            .distinctUntilChanged()
            .filter { it != viewBinding.editBookmarkUrl.text.toString() }
            .onEach { viewBinding.editBookmarkUrl.setText(it) }
            .launchWithLifecycle(viewLifecycleOwner)

        viewBinding.buttonClearUrl.setOnClickListener {
            viewModel.clearUrl()
        }
        viewModel.uiState
            .map { it.isBookmarkUrlNotEmpty }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonClearUrl.isVisible = it }
            .launchWithLifecycle(viewLifecycleOwner)

        val buttonFolder = viewBinding.buttonFolder
        prepareClickable(buttonFolder)
        buttonFolder.setOnClickListener {
            viewModel.selectFolder()
        }
        // The context is resolved here because TextUiModel may hold a resource rather than literal
        // text.
        viewModel.uiState
            .map { it.folderTitle }
            .distinctUntilChanged()
            .map { it.getText(requireContext()) }
            .onEach { viewBinding.textFolder.text = it }
            .launchWithLifecycle(viewLifecycleOwner)

        viewModel.uiState
            .map { it.showFinishLoading }
            .distinctUntilChanged()
            .onEach { viewBinding.root.isEnabled = !it }
            .launchWithLifecycle(viewLifecycleOwner)

        // A null message hides the error view and clears its text.
        viewModel.uiState
            .map { it.warningMessage }
            .distinctUntilChanged()
            .onEach { message ->
                viewBinding.errorView.isVisible = message != null
                viewBinding.errorView.text = message?.getText(requireContext())
            }
            .launchWithLifecycle(viewLifecycleOwner)

        val buttonCancel = viewBinding.buttonCancel
        prepareClickable(buttonCancel)
        buttonCancel.setOnClickListener {
            viewModel.cancel()
        }

        val buttonConfirm = viewBinding.buttonConfirm
        prepareClickable(buttonConfirm)
        buttonConfirm.setOnClickListener {
            viewModel.editBookmark()
        }

        viewModel.uiState
            .map { it.isConfirmButtonEnabled }
            .distinctUntilChanged()
            .onEach { viewBinding.buttonConfirm.isEnabled = it }
            .launchWithLifecycle(viewLifecycleOwner)

        // Collected on the fragment's lifecycleScope rather than the view's, so events are still
        // drained while the view is gone. Each new queue instance yields at most one polled event,
        // which is handed back to consumeEvent.
        viewModel.uiState
            .map { it.events }
            .distinctUntilChanged()
            .mapNotNull { it.poll() }
            .onEach { viewModel.consumeEvent(it) }
            .launchIn(lifecycleScope)
    }
}
