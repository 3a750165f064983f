/*
 * Shows the saved-items screen and connects its views to ZzimListViewModel. onCreateView looks up
 * the required views and builds the binding by hand. onViewCreated wires the adapter callbacks,
 * load-more scrolling, pull to refresh and the empty/error view. It then collects three flows
 * while the view is started: state rendering, the tag handed back from the tag list, and one-shot
 * events. Most user actions in the adapter, the more menu and the toolbar menu come back to this
 * screen as events. The event collector turns them into navigation, sharing, toasts or
 * accessibility announcements.
 */
package net.daum.android.daum.features.zzim.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.compose.component.retry.RetryGuideText
import net.daum.android.daum.core.ui.compose.setDaumThemeContent
import net.daum.android.daum.core.ui.model.share.ShareParams
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.core.ui.utils.shareText
import net.daum.android.daum.core.ui.utils.showToast
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.ZzimLoadMoreScrollListener
import net.daum.android.daum.features.zzim.databinding.FragmentZzimListBinding
import net.daum.android.daum.features.zzim.navigateToZzimTagList
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity

/**
 * The saved items, all or those of the selected tag, page by page. The tag list hands its choice
 * back under ARGS_SELECTED_TAG on this screen's back-stack entry.
 */
@AndroidEntryPoint
class ZzimListFragment : Hilt_ZzimListFragment() {

    /**
     * Set by injection before use; only the OpenBrowser event calls it.
     */
    @Inject
    lateinit var navigation: ZzimListNavigation

    /**
     * Assigned in onCreateView; as a lateinit, any read before that throws.
     */
    private lateinit var viewBinding: FragmentZzimListBinding
    /**
     * Scoped to this fragment, so the same view model survives configuration changes and outlives
     * each view.
     */
    private val viewModel: ZzimListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_zzim_list, container, false)
        // 필수 뷰를 차례로 찾고, 없으면 찾지 못한 뷰의 ID로 실패
        var id = R.id.compose_view
        // id is updated before each lookup, so on failure it names the view that was missing. For
        // example, if the progress bar is absent, the message carries progress_bar's resource name
        // even though the compose view was found.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (composeView != null) {
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (progressBar != null) {
                id = R.id.swipe_refresh_layout
                val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                if (swipeRefreshLayout != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        // The cast relies on the layout's root being a FrameLayout; any other root
                        // type ends in a ClassCastException.
                        val root = view as FrameLayout
                        viewBinding = FragmentZzimListBinding(root, composeView, progressBar, swipeRefreshLayout, recyclerView)
                        return root
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. getResourceName turns id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        // The title is set on every resume, not only once, so it is restored whenever this screen
        // returns to the front.
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.zzim_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        // Tied to the view's lifecycle at RESUMED, so the menu items show only while the fragment
        // is resumed and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The header clears the filter by passing an empty tag, and a tag chip applies its own tag
        // directly. The more-menu and browser buttons go through a bottom sheet or an event.
        binding.recyclerView.also { list ->
            list.adapter = ZzimListAdapter(
                onHeaderClicked = { viewModel.setSelectedTag("") },
                onZzimMenuOpenClicked = { item -> showMoreMenu(item.zzim) },
                onBrowserOpenClicked = { item -> viewModel.sendEvent(ZzimListEvent.OpenBrowser(item.zzim.url)) },
                onTagClicked = { tag -> viewModel.setSelectedTag(tag.tag) },
            )
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
            // The cast holds because the layout manager is set on the line before. onLoadMore is a
            // method reference, so each trigger calls loadMoreZzimList on this fragment's view
            // model.
            list.addOnScrollListener(
                ZzimLoadMoreScrollListener(
                    layoutManager = list.layoutManager as LinearLayoutManager,
                    onLoadMore = viewModel::loadMoreZzimList,
                )
            )
        }
        // Pulling to refresh uses the same call as the refresh menu item.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshClicked() }
        binding.composeView.setDaumThemeContent { ZzimListEmptyError(viewModel) }

        // Each state sets all four views, so every new state fully replaces what the previous one
        // showed.
        viewModel.uiState
            .onEach { state ->
                binding.progressBar.isVisible = state.showInitialLoading
                binding.swipeRefreshLayout.isRefreshing = state.showRefreshing
                // Shown when either flag is set. ZzimListEmptyError picks the error text when
                // showError is set, so the error text wins if both flags are true.
                binding.composeView.isVisible = state.showEmpty || state.showError
                (binding.recyclerView.adapter as ZzimListAdapter).submitList(state.zzimListItems)
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // The tag that the tag list handed back; taken once, then cleared.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getStateFlow<String?>("ARGS_SELECTED_TAG", null)
                .filterNotNull()
                .onEach { tag ->
                    handle["ARGS_SELECTED_TAG"] = null
                    // The key is cleared before the tag is applied. filterNotNull drops the null
                    // that this write emits, so the same tag is not applied again when collection
                    // restarts.
                    viewModel.setSelectedTag(tag)
                }
                .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        }

        // Only the head event is handled; consuming it brings the next one up.
        viewModel.uiState
            .map { it.events.peekEvent() }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { event ->
                val context = requireContext()
                when (val value = event.value) {
                    is ZzimListEvent.OpenBrowser -> navigation.openUrl(context, value.url)
                    is ZzimListEvent.Share -> context.shareText(value.params)
                    is ZzimListEvent.GoToTagEditScreen -> startActivity(
                        Intent(context, ZzimTagEditActivity::class.java).putExtra("edit.tag.params", value.params)
                    )
                    is ZzimListEvent.ShowTagList -> findNavController().navigateToZzimTagList(value.tag)
                    is ZzimListEvent.ShowToastMessage -> context.showToast(value.message)
                    is ZzimListEvent.SendAccessibilityEvent -> view.announceForAccessibility(value.message.resolve(context))
                }
                // Consuming has to follow every dispatch. Otherwise the head event stays in place,
                // distinctUntilChanged suppresses it, and no later event would ever reach this
                // collector.
                viewModel.consumeEvent(event)
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Each option dismisses the sheet first. Delete asks for confirmation and deletes by id only
     * on the positive button. Edit and share do not act directly; they send events that come back
     * through the event collector in onViewCreated.
     */
    private fun showMoreMenu(zzim: net.daum.android.daum.core.ui.model.zzim.ZzimUiModel) {
        ZzimMenuMoreBottomSheetDialog(requireContext()).apply {
            onDeleteClickListener = {
                dismiss()
                val builder = MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.zzim_list_option_delete_dialog_title)
                    .setMessage(R.string.zzim_list_option_delete_dialog_message)
                    .setPositiveButton(R.string.zzim_list_option_delete) { _, _ -> viewModel.deleteZzim(zzim.id) }
                    .setNegativeButton(R.string.cancel, null)
                createAlertDialog(builder).show()
            }
            onEditTagClickListener = {
                dismiss()
                viewModel.sendEvent(ZzimListEvent.GoToTagEditScreen(EditTagParamsUiModel(zzim)))
            }
            onShareClickListener = {
                dismiss()
                viewModel.sendEvent(ZzimListEvent.Share(ShareParams(zzim.url, zzim.title, zzim.thumbnailUrl)))
            }
        }.show()
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.zzim_list_actions, menu)
            // getSystemService may return null. Comparing with != true treats a null manager the
            // same as accessibility being off.
            val accessibilityManager = requireContext().getSystemService(AccessibilityManager::class.java)
            // Refresh is a menu item only for accessibility users; others pull to refresh.
            if (accessibilityManager?.isEnabled != true) {
                menu.removeItem(R.id.refresh)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other items leaves them to other menu providers or the activity.
            return when (menuItem.itemId) {
                R.id.show_tag_list -> {
                    // The tag list opens through an event that carries the currently selected tag;
                    // the event collector passes that tag to navigateToZzimTagList.
                    viewModel.sendEvent(ZzimListEvent.ShowTagList(viewModel.getSelectedTag()))
                    true
                }

                R.id.refresh -> {
                    viewModel.onRefreshClicked()
                    true
                }

                else -> false
            }
        }
    }
}

/**
 * The empty or error view of the list; the fragment shows it only when uiState says showEmpty or showError.
 */
@Composable
internal fun ZzimListEmptyError(viewModel: ZzimListViewModel) {
    // collectAsStateWithLifecycle makes recomposition follow uiState only while the hosting
    // lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The text depends only on showError: when it is false, the empty message is shown,
        // whatever the other flags say.
        RetryGuideText(
            stringResource(if (uiState.showError) R.string.zzim_progress_error_normal else R.string.zzim_list_empty),
        )
    }
}
