/*
 * Shows the browsing history in a RecyclerView and lets the user open an entry or enter an edit
 * mode to select and delete entries. The fragment only writes selection and check-mode changes
 * into viewModel.historyModel. It reads everything back from viewModel.uiState. One collector,
 * started in onViewCreated, submits the list and switches between the progress bar, the list and a
 * Compose empty view. That collector also reports emptiness to the parent and refreshes both the
 * options menu and any running action mode, so menu items always match the current selection.
 * Opening an entry either starts the customer-service screen or hands the URL back to the parent
 * as a fragment result.
 */
package net.daum.android.daum.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.BrowserAddressBarTiara
import net.daum.android.daum.core.log.tiara.HistoryTiara
import net.daum.android.daum.core.ui.compose.setDaumThemeContent
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.data.DaumCSInfo
import net.daum.android.daum.databinding.FragmentBrowserHistoryBinding
import net.daum.android.daum.databinding.submitListToListAdapter
import net.daum.android.daum.ui.cs.CsActivity

/**
 * The fragment is its own MenuProvider, so the same instance supplies the edit item to the
 * activity's options menu when onViewCreated registers it.
 */
class HistoryPageFragment : Hilt_HistoryPageFragment(), MenuProvider {

    /**
     * This is non-null only while edit mode runs. It is set when the edit item starts the mode and
     * cleared in onDestroyActionMode. The state collector and the delete callback use it to
     * refresh or close the mode.
     */
    private var actionMode: ActionMode? = null

    private val viewModel: HistoryListViewModel by viewModels()

    private lateinit var viewBinding: FragmentBrowserHistoryBinding
    /**
     * This is assigned in onCreate, which runs before onViewCreated reads optionsEnable.
     */
    private lateinit var historyExtras: HistoryExtras

    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.setTitle(R.string.edit)
            mode.menuInflater.inflate(R.menu.history_page_edit_context, menu)
            // Edit mode always starts with check mode on and nothing selected, because setEditMode
            // clears isSelected on every Content item.
            setEditMode(true)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val state = viewModel.uiState.value
            // Exactly one of select-all and release-all is visible, chosen by isSelectedAll.
            // Delete stays disabled while nothing is selected. This runs again each time the state
            // collector calls actionMode.invalidate().
            menu.findItem(R.id.action_select_all)?.isVisible = !state.isSelectedAll
            menu.findItem(R.id.action_release_all)?.isVisible = state.isSelectedAll
            menu.findItem(R.id.action_delete)?.isEnabled = !state.isUnSelectedAll
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_select_all -> {
                    // Only Content items are marked selected, and other item kinds pass through
                    // unchanged. The menu picks up the new selection through the uiState
                    // collector, not here.
                    viewModel.historyModel.update { state ->
                        state.copy(historyItems = state.historyItems.map {
                            if (it is HistoryItemUiModel.Content) {
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        })
                    }
                    HistoryTiara.editSelectAll.send()
                    true
                }

                R.id.action_release_all -> {
                    viewModel.historyModel.update { state ->
                        state.copy(historyItems = state.historyItems.map {
                            if (it is HistoryItemUiModel.Content) {
                                it.copy(isSelected = false)
                            } else {
                                it
                            }
                        })
                    }
                    HistoryTiara.editReleaseAll.send()
                    true
                }

                R.id.action_delete -> {
                    // Passing false lets deleteHistory choose between "all" and "selected" from
                    // isSelectedAll alone.
                    deleteHistory(false)
                    HistoryTiara.editDelete.send()
                    true
                }

                else -> {
                    false
                }
            }
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Clearing the reference stops later state emissions from invalidating a finished
            // mode. setEditMode(false) then turns check mode off and drops selections, however the
            // mode ended.
            actionMode = null
            setEditMode(false)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_activity_actions, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The edit item is disabled when there is no history. This check re-runs on every state
        // emission because the collector calls invalidateMenu().
        menu.findItem(R.id.action_history_edit)?.isEnabled =
            viewModel.uiState.value.histories.isNotEmpty()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.action_history_edit -> {
                // If the host is not an AppCompatActivity, the safe cast gives null, so no mode
                // starts and actionMode stays null.
                actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(actionModeCallback)
                HistoryTiara.edit.send()
                true
            }

            else -> false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key fall back to a default HistoryExtras. BundleCompat
        // keeps the typed parcelable read working across API levels.
        historyExtras = arguments?.let {
            BundleCompat.getParcelable(it, KEY_HISTORY_EXTRAS, HistoryExtras::class.java)
        } ?: HistoryExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is built by hand. Each required child is looked up in order, and viewId
        // tracks the current one so the exception names the first missing view.
        val view = inflater.inflate(R.layout.fragment_browser_history, container, false)
        var viewId = R.id.content_view
        val contentView = ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
        if (contentView != null) {
            viewId = R.id.empty_view
            val emptyView = ViewBindings.findChildViewById<ComposeView>(view, viewId)
            if (emptyView != null) {
                viewId = android.R.id.list
                val listView = ViewBindings.findChildViewById<RecyclerView>(view, android.R.id.list)
                if (listView != null) {
                    viewId = android.R.id.progress
                    val progressView = ViewBindings.findChildViewById<ProgressBar>(view, android.R.id.progress)
                    if (progressView != null) {
                        viewBinding = FragmentBrowserHistoryBinding(view as RelativeLayout, contentView, emptyView, listView, progressView)
                        return view
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is added only when the extras allow it. Tying it to viewLifecycleOwner
        // removes it when the view is destroyed.
        if (historyExtras.optionsEnable) {
            requireActivity().addMenuProvider(this, viewLifecycleOwner)
        }

        val listView = viewBinding.historyList
        listView.adapter = HistoryListAdapter(::onItemClick)
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.itemAnimator = DefaultItemAnimator().apply {
            // Change animations are off, so toggling a row's selection rebinds it in place instead
            // of cross-fading.
            supportsChangeAnimations = false
        }
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The soft keyboard is hidden as soon as the user starts dragging the list. This
                // only happens when the view is attached to a window and the input method is
                // active.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val windowToken = recyclerView.windowToken
                    val context = requireContext()
                    if (windowToken != null) {
                        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
            }
        })

        // The empty view's content is set once here. The state collector only changes its
        // visibility.
        viewBinding.composeView.setDaumThemeContent {
            EmptyView()
        }

        // state
        viewModel.uiState.onEach { state ->
            viewBinding.historyList.submitListToListAdapter<HistoryItemUiModel, RecyclerView.ViewHolder>(state.histories)

            // While loading, the list stays INVISIBLE rather than GONE, so it keeps its layout
            // space under the progress bar. The empty view's visibility is left as it was.
            if (!state.isLoaded) {
                with(viewBinding) {
                    contentLayout.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    historyList.visibility = View.INVISIBLE
                }
            } else {
                if (state.histories.isEmpty()) {
                    viewBinding.composeView.visibility = View.VISIBLE
                    viewBinding.contentLayout.visibility = View.GONE
                    viewBinding.progressBar.visibility = View.GONE

                    // The parent hears the is_empty flag under KEY_HISTORY on every loaded
                    // emission, not only when emptiness changes.
                    setFragmentResult(KEY_HISTORY, bundleOf("is_empty" to true))
                } else {
                    viewBinding.composeView.visibility = View.GONE
                    viewBinding.contentLayout.visibility = View.VISIBLE
                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.historyList.visibility = View.VISIBLE

                    setFragmentResult(KEY_HISTORY, bundleOf("is_empty" to false))
                }
            }

            // Both menus are re-evaluated after every emission, so edit enablement and the
            // select-all, release-all and delete items match the new state.
            activity?.invalidateMenu()

            actionMode?.invalidate()
        }.launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun onItemClick(content: HistoryItemUiModel.Content) {
        // In check mode, a click toggles the selection of the row with the same id instead of
        // opening it. The new value is the inverse of the clicked item's isSelected.
        if (content.isCheckMode) {
            viewModel.historyModel.update { state ->
                state.copy(historyItems = state.historyItems.map {
                    if (it is HistoryItemUiModel.Content && it.id == content.id) {
                        it.copy(isSelected = !content.isSelected)
                    } else {
                        it
                    }
                })
            }
        } else {
            val url = content.url

            // 작업 모드가 아닐 때만 이벤트를 보낸다.
            activity?.run {
                when {
                    // The analytics event depends on the host: HistoryActivity sends the
                    // history-item event, and any other host sends the address-bar event.
                    this is HistoryActivity -> HistoryTiara.item.send()
                    else -> BrowserAddressBarTiara.historyItem.send()
                }

                // Customer-service URLs open CsActivity directly. Any other URL goes back to the
                // parent under KEY_HISTORY_REQUEST, wrapped in a HistoryResult under
                // "web_history_result".
                if (url.startsWith(DaumCSInfo.DAUM_CS_URL)) {
                    CsActivity.start(this, true)
                } else {
                    val historyResult = HistoryResult(url)
                    val result = Bundle().apply {
                        putParcelable("web_history_result", historyResult)
                    }
                    setFragmentResult(KEY_HISTORY_REQUEST, result)
                }
            }
        }
    }

    /**
     * 기록페이지 삭제 확인다이얼로그
     */
    private fun deleteHistory(isActionMode: Boolean) {
        // The dialog asks about deleting everything when all items are selected or the caller
        // passes true. The same isAll flag is passed to viewModel.deleteHistory. The only caller
        // here passes false.
        val isAll = viewModel.uiState.value.isSelectedAll || isActionMode
        activity.showAlertDialog(
            DaumString.Resource(R.string.delete_history_title),
            DaumString.Resource(
                if (isAll) {
                    R.string.delete_history_all_message
                } else {
                    R.string.delete_history_message
                }
            ),
            DaumString.Resource(R.string.ok),
            DaumString.Resource(R.string.cancel),
            { _, which ->
                // The one listener hears both buttons: only the positive one deletes.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The lambda handed to the view model finishes the action mode if one is
                    // running. That runs onDestroyActionMode, which leaves edit mode.
                    viewModel.deleteHistory({ actionMode?.finish() }, isAll)
                }
            }
        )
    }

    /**
     * 기록페이지 수정모드 설정
     */
    private fun setEditMode(editMode: Boolean) {
        // Check mode is set both on the state and on every Content item. Selections are cleared on
        // entering and on leaving edit mode alike.
        viewModel.historyModel.update { state ->
            state.copy(isCheckMode = editMode, historyItems = state.historyItems.map {
                if (it is HistoryItemUiModel.Content) {
                    it.copy(isCheckMode = editMode, isSelected = false)
                } else {
                    it
                }
            })
        }
        // The keyboard is hidden only when entering edit mode, not when leaving it.
        if (editMode) {
            val windowToken = view?.windowToken
            val context = requireContext()
            if (windowToken != null) {
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }

    companion object {

        private const val KEY_HISTORY_EXTRAS = "key.history.extras"
        private const val KEY_HISTORY = "history"
        /**
         * This key is public so the parent can register for the selected-URL result.
         */
        const val KEY_HISTORY_REQUEST = "history_request_key"
    }
}

/**
 * 기록이 없을 때 보이는 화면
 */
@Composable
private fun EmptyView() {
    // A single text line, centred in the full size of the Compose view.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.browser_history_empty))
    }
}
