/*
 * Shows a paged list of bookmark folders, lets the user pick one, and hands the picked folder's id
 * and title back to whoever opened the screen. A caller builds the fragment with newInstance and
 * registers the companion's setFragmentResultListener under the same request key; a tap on a row
 * then posts the result to the parent fragment manager. A menu action opens a folder dialog in the
 * child fragment manager, and its result, matched by a per-instance key in the arguments, asks the
 * view model to add a folder. Paging data, one-time scrolling and view-model events are all tied
 * to the view lifecycle.
 */
package net.daum.android.daum.ui.bookmark.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kakao.adfit.a.p_2
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.BookmarkFolderDialogFragment
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.core.ui.utils.collectWithLifecycle
import net.daum.android.daum.databinding.FragmentBookmarkFolderBinding
import net.daum.android.framework.widget.LoadingIndicatorManager

@AndroidEntryPoint
class BookmarkFolderFragment : Hilt_BookmarkFolderFragment() {
    private val viewModel: BookmarkFolderViewModel by viewModels()
    private lateinit var binding: FragmentBookmarkFolderBinding
    /**
     * Set once the list has scrolled to the current folder, and kept in saved state so a recreated
     * screen does not scroll again.
     */
    private var initialScrolled: Boolean = false

    companion object {
        private const val KEY_INITIAL_SCROLLED = "key_initial_scrolled"
        private const val KEY_FRAGMENT_RESULT_REQUEST = "key_fragment_result_request"
        const val KEY_FOLDER_ID = "key_folder_id"
        const val KEY_TITLE = "key_title"
        private const val KEY_FOLDER_DIALOG_REQUEST = "key_folder_dialog_request"

        @JvmStatic
        fun newInstance(folderId: Long, requestKey: String): BookmarkFolderFragment {
            return BookmarkFolderFragment().apply {
                arguments = Bundle().apply {
                    putLong("key.bookmark.folder.id", folderId)
                    putString(KEY_FRAGMENT_RESULT_REQUEST, requestKey)
                    // A random key made once per instance and kept in the arguments, so that after
                    // recreation the dialog and the listener in onCreate still share the same key.
                    putString(KEY_FOLDER_DIALOG_REQUEST, UUID.randomUUID().toString())
                }
            }
        }

        fun setFragmentResultListener(
            fragment: Fragment,
            requestKey: String,
            onResult: (Long, String) -> Unit,
        ) {
            // The listener is bound to the fragment's lifecycle and is registered on its parent
            // manager, which is where setFragmentResult in this class posts. A missing id reads as
            // 0, and a null or blank title drops the result without calling onResult.
            fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { _, bundle ->
                val folderId = bundle.getLong(KEY_FOLDER_ID)
                val title = bundle.getString(KEY_TITLE)
                title?.takeIf { it.isNotBlank() }?.let {
                    onResult.invoke(folderId, it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBookmarkFolderBinding.bind(
            inflater.inflate(
                R.layout.fragment_bookmark_folder,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialScrolled = savedInstanceState?.getBoolean(KEY_INITIAL_SCROLLED) ?: false

        // The listener is registered in onCreate so that a dialog result delivered after
        // recreation still finds it under the key from the arguments.
        val requestKey = arguments?.getString(KEY_FOLDER_DIALOG_REQUEST) ?: UUID.randomUUID().toString()
        childFragmentManager.setFragmentResultListener(
            requestKey,
            this,
            p_2 { title: String, isCancelled: Boolean, _: Long ->
                if (!isCancelled) {
                    viewModel.addBookmarkFolder(title)
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_INITIAL_SCROLLED, initialScrolled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BookmarkFolderAdapter { item ->
                val requestKey = arguments?.getString(KEY_FRAGMENT_RESULT_REQUEST)
                    ?: "bookmark.folder.request.key"
                // The companion listener reads these same two keys. The fallback request key
                // applies when the fragment was built without newInstance.
                setFragmentResult(
                    requestKey, bundleOf(
                        KEY_FOLDER_ID to item.id,
                        KEY_TITLE to item.name.asString(requireContext())
                    )
                )
            }.also { adapter ->
                // Scroll once to the currently selected folder when pages arrive.
                adapter.addOnPagesUpdatedListener {
                    if (!initialScrolled) {
                        // The snapshot holds null placeholders for items that are not loaded yet.
                        // For example, with [id 3, null, id 7] and folderId 7, idx is 2. If the
                        // folder has not arrived yet, idx is -1 and the flag stays false, so a
                        // later page update tries again.
                        val items = (binding.list.adapter as? BookmarkFolderAdapter)?.snapshot() ?: emptyList()
                        val idx = items.indexOfFirst { it != null && it.id == viewModel.folderId }
                        if (idx != -1) {
                            binding.list.p0(idx)
                            initialScrolled = true
                        }
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner at RESUMED, so the provider is added on resume and removed
        // when the view drops below that state.
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
                    // Clearing first means only this screen's folder actions show, not items left
                    // by other providers.
                    menu.clear()
                    inflater.inflate(R.menu.bookmark_folder_actions, menu)
                }

                override fun onPrepareMenu(menu: Menu) {
                    val abBarProxy = (activity as? AppCompatActivity)?.supportActionBar
                    abBarProxy?.setTitle(R.string.bookmark_title_folder)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_new_folder -> {
                            val params = FolderDialogParams()
                            val requestKey = arguments?.getString(KEY_FOLDER_DIALOG_REQUEST) ?: UUID.randomUUID().toString()
                            BookmarkFolderDialogFragment.newInstance(params, requestKey)
                                .q2(childFragmentManager, null)
                            true
                        }

                        else -> false
                    }
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        val lifecycle = viewLifecycleOwner.lifecycle
        // repeatOnLifecycle stops collecting when the view goes below STARTED and restarts on
        // return. collectLatest cancels a suspended submitData as soon as newer PagingData
        // arrives.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagingData.collectLatest {
                    val adapter = (binding.list.adapter as? BookmarkFolderAdapter)
                    adapter?.submitData(it)
                }
            }
        }

        // Events for which peek gives null are skipped. Every other event, including types not
        // handled here, is passed to consume inside update, which rewrites mutableEvents
        // atomically.
        viewModel.events
            .mapNotNull { it.peek() }
            .onEach { event ->
                when (event.value) {
                    is BookmarkFolderEvent.ShowLoadingIndicator -> {
                        LoadingIndicatorManager.getInstance()
                            .showDialog(activity, getString(R.string.loading_indicator))
                    }

                    is BookmarkFolderEvent.HideLoadingIndicator -> {
                        LoadingIndicatorManager.getInstance().cancelDialog(activity)
                    }

                    else -> Unit
                }
                viewModel.mutableEvents.update {
                    it.consume(event)
                }
            }.collectWithLifecycle(viewLifecycleOwner)
    }
}
