package net.daum.android.daum.features.zzim.taglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import unnamed.DividerInset
import unnamed.HorizontalPaddingItemDecoration
import unnamed.NavigateToZzimTagAllList
import unnamed.OnScrollStoppedAtTheLastItemListener
import unnamed.OutlineItemDecoration
import unnamed.ViewFinder
import unnamed.ZzimTagListAdapter
import unnamed.ZzimTagListBinding
import unnamed.ZzimTagListEmptyError
import unnamed.ZzimTagListViewModel
import unnamed.dpToPx
import unnamed.launchWithLifecycle
import unnamed.setThemedContent
import unnamed.zzimTagAllListRoute

class ZzimTagListFragment : Hilt_ZzimTagListFragment() {

    private lateinit var viewBinding: ZzimTagListBinding
    private val viewModel: ZzimTagListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_zzim_tag_list, container, false)
        // 필수 뷰를 차례로 찾고, 없으면 찾지 못한 뷰의 ID로 실패
        var id = R.id.empty_error_view
        val emptyErrorView = ViewFinder.findChildViewById(id, view) as ComposeView?
        if (emptyErrorView != null) {
            id = R.id.progress
            val progress = ViewFinder.findChildViewById(id, view) as ProgressBar?
            if (progress != null) {
                id = R.id.tag_list
                val tagList = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (tagList != null) {
                    id = R.id.tag_list_container
                    val tagListContainer = ViewFinder.findChildViewById(id, view) as FrameLayout?
                    if (tagListContainer != null) {
                        id = R.id.tag_list_dim
                        val tagListDim = ViewFinder.findChildViewById(id, view) as View?
                        if (tagListDim != null) {
                            // The layout root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            val root = view as FrameLayout
                            viewBinding = ZzimTagListBinding(root, emptyErrorView, progress, tagList, tagListContainer, tagListDim)
                            return root
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, so the message names the first required view that
        // was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The title is set on every resume so it is restored when the user comes back from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.zzim_tag_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each collection runs only while the view lifecycle is at least STARTED;
        // distinctUntilChanged skips visibility writes when the flag has not changed.
        viewModel.uiState
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                viewBinding.progress.isVisible = isLoading
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        viewBinding.emptyErrorView.setThemedContent {
            ZzimTagListEmptyError(viewModel = viewModel)
        }

        viewModel.uiState
            .map { it.isEmptyOrError }
            .distinctUntilChanged()
            .onEach { isEmptyOrError ->
                viewBinding.emptyErrorView.isVisible = isEmptyOrError
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // A local copy keeps the binding from this view for the listener and the collectors below.
        val binding = viewBinding
        binding.tagListDim.setOnClickListener(onTagListDimClicked())

        binding.tagList.also { tagList ->
            tagList.adapter = ZzimTagListAdapter(
                onTagHeaderClicked = viewModel::onTagHeaderClicked,
                onTagClicked = viewModel::onTagClicked,
            )
            tagList.layoutManager = LinearLayoutManager(tagList.context, RecyclerView.VERTICAL, false)
            // The cast relies on the LinearLayoutManager set on the line above; this must stay
            // after that assignment.
            tagList.addOnScrollListener(
                OnScrollStoppedAtTheLastItemListener(
                    layoutManager = tagList.layoutManager as LinearLayoutManager, // LinearLayoutManager를 사용하고 있어 캐스팅
                    onScrollStoppedAtTheLastItem = viewModel::onScrollingStoppedAtTheLastTagItem
                )
            )

            // 1dp goes to the outline decoration, and 20dp goes to the inner decoration as
            // horizontal padding.
            val horizontalSpace = tagList.context.dpToPx(1)
            val verticalSpace = tagList.context.dpToPx(20)

            tagList.addItemDecoration(
                OutlineItemDecoration(
                    tagList,
                    horizontalSpace,
                    HorizontalPaddingItemDecoration(horizontal = verticalSpace),
                    null,
                    DividerInset(),
                )
            )
        }

        viewModel.uiState
            .map { it.tags }
            .distinctUntilChanged()
            .onEach { tags ->
                (binding.tagList.adapter as ZzimTagListAdapter).submitList(tags)
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // distinctUntilChanged runs before filterNotNull, so an event equal to the previous value
        // does not navigate again, but the same event after a null does.
        viewModel.uiState
            .map { it.navigationEvent }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { event ->
                when (event) {
                    is NavigateToZzimTagAllList -> findNavController().zzimTagAllListRoute()
                }
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun onTagListDimClicked() =
        View.OnClickListener {
            viewModel.onTagListDimClicked()
        }
}
