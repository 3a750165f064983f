package net.daum.android.daum.features.bookmark.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BookmarkFolderViewModel
import unnamed.BundleBooleanReader
import unnamed.BundleBooleanWriter
import unnamed.BundleProperty
import unnamed.FolderAdapter
import unnamed.FolderCallback
import unnamed.FolderDialogRequestKeyDefault
import unnamed.FolderDialogResultHandler
import unnamed.FolderItemsCollector
import unnamed.FolderItemsFlow
import unnamed.FolderListRepeatBlock
import unnamed.FolderMenuProvider
import unnamed.FolderPagesUpdatedListener
import unnamed.FragmentBookmarkFolderBinding
import unnamed.InitialScrolledDefault
import unnamed.collectWithLifecycle
import unnamed.stringContextArgument

@AndroidEntryPoint
class BookmarkFolderFragment : Fragment() {

    private lateinit var binding: FragmentBookmarkFolderBinding

    private val viewModel by viewModels<BookmarkFolderViewModel>()
    private val folderDialogRequestKey: String by stringContextArgument(
        "key_folder_dialog_request",
        FolderDialogRequestKeyDefault()
    )
    private var initialScrolled: Boolean by BundleProperty(
        "key_initial_scrolled",
        InitialScrolledDefault(),
        BundleBooleanReader(),
        BundleBooleanWriter()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val folderManager = childFragmentManager
        // Results arrive only from dialogs shown through childFragmentManager with this same key.
        // Owning the listener with the fragment, not its view, keeps it across view recreation.
        folderManager.setFragmentResultListener(
            folderDialogRequestKey,
            this,
            FragmentResultListener(FolderDialogResultHandler(this))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBookmarkFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            list.layoutManager = LinearLayoutManager(list.context)

            val adapter = FolderAdapter(FolderCallback(this@BookmarkFolderFragment))
            adapter.addOnPagesUpdatedListener(FolderPagesUpdatedListener(this@BookmarkFolderFragment))
            list.adapter = adapter
        }

        // Bound to the view lifecycle, so the provider is removed when the view is destroyed and a
        // recreated view does not add it twice. Its items show only while RESUMED.
        activity?.addMenuProvider(
            FolderMenuProvider(this@BookmarkFolderFragment),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        val viewLifecycle = viewLifecycleOwner.lifecycle
        val minActiveState = Lifecycle.State.STARTED
        // This scope is cancelled when the view is destroyed. The block gets the same STARTED
        // threshold as the item collection below.
        viewLifecycle.coroutineScope.launch(
            block = FolderListRepeatBlock(viewLifecycle, minActiveState, this)
        )

        FolderItemsFlow(viewModel.state)
            .onEach(FolderItemsCollector(this))
            .collectWithLifecycle(viewLifecycleOwner, minActiveState)
    }

    companion object
}
