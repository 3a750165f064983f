/*
 * Shows a list of saved tags and returns the one the user picks to the previous screen.
 * onCreateView inflates the layout and builds the binding by hand, and onViewCreated, which needs
 * that binding, then starts four collectors on the view model's uiState. Each collector maps out
 * one slice, drops repeats and runs only while the view lifecycle is at least STARTED. Taps go to
 * viewModel.handleEvent, and the resulting event comes back through uiState, where it is turned
 * into a back-stack result and a pop.
 */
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
import androidx.viewbinding.ViewBindings
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.setDaumThemeContent
import net.daum.android.daum.core.ui.utils.dpToPx
import net.daum.android.daum.core.ui.utils.itemdecoration.ContentDividerDrawChecker
import net.daum.android.daum.core.ui.utils.itemdecoration.ContentDividerHorizontalPadding
import net.daum.android.daum.core.ui.utils.itemdecoration.ContentDividerItemDecoration
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.features.zzim.ZzimLoadMoreScrollListener
import net.daum.android.daum.features.zzim.databinding.FragmentZzimTagListBinding

class ZzimTagListFragment : Hilt_ZzimTagListFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentZzimTagListBinding
    private val viewModel: ZzimTagListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_zzim_tag_list, container, false)
        // 필수 뷰를 차례로 찾고, 없으면 찾지 못한 뷰의 ID로 실패
        var id = R.id.empty_error_view
        val emptyErrorView = ViewBindings.findChildViewById<View>(view, id) as ComposeView?
        if (emptyErrorView != null) {
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
            if (progress != null) {
                id = R.id.tag_list
                val tagList = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (tagList != null) {
                    id = R.id.tag_list_container
                    val tagListContainer = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                    if (tagListContainer != null) {
                        id = R.id.tag_list_dim
                        val tagListDim = ViewBindings.findChildViewById<View>(view, id) as View?
                        if (tagListDim != null) {
                            // The cast needs the layout's root to be a FrameLayout, or it throws
                            // ClassCastException.
                            val root = view as FrameLayout
                            viewBinding = FragmentZzimTagListBinding(root, emptyErrorView, progress, tagList, tagListContainer, tagListDim)
                            return root
                        }
                    }
                }
            }
        }
        // Throwing instead of returning null makes a layout that lacks any of the five views fail
        // as soon as it is inflated.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The title is set on every resume, so it is put back each time this fragment returns to the
     * foreground; with no AppCompatActivity or no action bar, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.zzim_tag_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toggles the progress bar only when showLoading actually flips.
        viewModel.uiState
            .map { it.showLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                viewBinding.progressBar.isVisible = isLoading
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        viewBinding.composeView.setDaumThemeContent {
            ZzimTagListEmptyError(viewModel = viewModel)
        }

        // The compose view is shown when either flag is set; ZzimTagListEmptyError, set just
        // above, draws its content.
        viewModel.uiState
            .map { it.showEmpty || it.showError }
            .distinctUntilChanged()
            .onEach { isEmptyOrError ->
                viewBinding.composeView.isVisible = isEmptyOrError
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        val binding = viewBinding
        // Clicking this view sends JustFinish, which pops back without storing a tag.
        binding.separator.setOnClickListener(onTagListDimClicked())

        binding.recyclerView.also { tagList ->
            tagList.adapter = ZzimTagListAdapter(
                onHeaderClick = { viewModel.handleEvent(ZzimTagListEvent.FinishWithSelectedTag("")) },
                onTagClick = { tag -> viewModel.handleEvent(ZzimTagListEvent.FinishWithSelectedTag(tag)) },
            )
            tagList.layoutManager = LinearLayoutManager(tagList.context, RecyclerView.VERTICAL, false)
            // This must come after the layout manager is assigned, because the listener is built
            // from it; scrolling can then call loadMoreZzimTagList.
            tagList.addOnScrollListener(
                ZzimLoadMoreScrollListener(
                    layoutManager = tagList.layoutManager as LinearLayoutManager, // LinearLayoutManager를 사용하고 있어 캐스팅
                    onLoadMore = viewModel::loadMoreZzimTagList
                )
            )

            // dpToPx converts for the screen density: the 1 dp value goes in as the divider's size
            // argument and the 20 dp value as its left padding.
            val horizontalSpace = dpToPx(tagList.context, 1)
            val verticalSpace = dpToPx(tagList.context, 20)

            tagList.addItemDecoration(
                ContentDividerItemDecoration(
                    tagList,
                    horizontalSpace,
                    ContentDividerHorizontalPadding(left = verticalSpace),
                    null,
                    ContentDividerDrawChecker.Joiner(),
                )
            )
        }

        // distinctUntilChanged keeps an unchanged tag list from being submitted again.
        viewModel.uiState
            .map { it.zzimTags }
            .distinctUntilChanged()
            .onEach { tags ->
                (binding.recyclerView.adapter as ZzimTagListAdapter).submitList(tags)
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // peekEvent reads the pending event without consuming it, so distinctUntilChanged stops
        // the same event from being handled again while uiState emits other changes, and
        // filterNotNull skips states with no event.
        viewModel.uiState
            .map { it.events.peekEvent() }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { event ->
                // The tag goes back under the key that the list's view model reads.
                val navController = findNavController()
                // A header click arrives here as FinishWithSelectedTag, exactly like a tag click.
                // If there is no previous entry, the safe calls skip the write, but the pop below
                // still runs.
                when (val value = event.value) {
                    is ZzimTagListEvent.FinishWithSelectedTag ->
                        navController.previousBackStackEntry?.savedStateHandle?.set("ARGS_SELECTED_TAG", value.tag)
                    ZzimTagListEvent.JustFinish -> Unit
                }
                // Both event kinds end by leaving this screen.
                navController.popBackStack()
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * A new listener is made per call; it is created once, in onViewCreated.
     */
    private fun onTagListDimClicked() =
        View.OnClickListener {
            viewModel.handleEvent(ZzimTagListEvent.JustFinish)
        }
}
