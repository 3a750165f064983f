/*
 * A caller opens the picker with newInstance and registers resultListener under the same request
 * key on the same fragment manager. The folder list comes from the view model as paging data, and
 * the adapter's click callback sends the result. KEY_FOLDER_ID is shared by the start argument,
 * the result bundle and the listener's read, so all three must stay the same string.
 */
package net.daum.android.daum.features.bookmark.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.features.bookmark.databinding.FragmentBookmarkFolderBinding

/**
 * Picks the folder of a bookmark. The current folder (key.bookmark.folder.id) is checked; a tap
 * posts the chosen folder's id to the request key the caller gave, then closes the picker.
 */
@AndroidEntryPoint
class BookmarkFolderFragment : Hilt_BookmarkFolderFragment() {

    /**
     * Assigned in onCreateView; as a lateinit, reading it before that throws.
     */
    private lateinit var binding: FragmentBookmarkFolderBinding

    private val viewModel by viewModels<BookmarkFolderViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookmarkFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BookmarkFolderAdapter { folder ->
            val requestKey = requireArguments().getString(KEY_FOLDER_REQUEST).orEmpty()
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(KEY_FOLDER_ID to folder.id))
            // The result is set before popping. The fragment manager holds it until a listener for
            // that key is started, so the caller gets it once it is back on screen.
            parentFragmentManager.popBackStack()
        }
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = adapter

        // Collected against viewLifecycleOwner rather than the fragment, so collection follows the
        // view that owns this adapter; submitData suspends while a page set is applied.
        viewModel.pagingDataFlow
            .onEach { adapter.submitData(it) }
            .launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    companion object {
        private const val KEY_FOLDER_ID = "key.bookmark.folder.id"
        private const val KEY_FOLDER_REQUEST = "KEY_FOLDER_REQUEST"

        /**
         * The folder id goes under the key the view model reads, so that folder is checked.
         */
        fun newInstance(folderId: Long, requestKey: String): BookmarkFolderFragment =
            BookmarkFolderFragment().apply {
                arguments = bundleOf(KEY_FOLDER_ID to folderId, KEY_FOLDER_REQUEST to requestKey)
            }

        fun resultListener(onFolderSelected: (Long) -> Unit): FragmentResultListener =
            FragmentResultListener { _, result -> onFolderSelected(result.getLong(KEY_FOLDER_ID)) }
    }
}
