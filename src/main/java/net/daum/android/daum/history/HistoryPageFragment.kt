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

import net.daum.android.daum.ui.cs.CsActivity

import unnamed.ActionMode
import unnamed.AppCompatActivity
import unnamed.AppContext
import unnamed.BrowserEvents
import unnamed.BundleCompat
import unnamed.CsUrls
import unnamed.Errors
import unnamed.FragmentBrowserHistoryBinding
import unnamed.HistoryEvents
import unnamed.LayoutResources
import unnamed.Lifecycle
import unnamed.MenuProvider
import unnamed.MenuResources
import unnamed.PrivateBrowserEvents
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.UiText
import unnamed.ViewBindings
import unnamed.bundleOf
import unnamed.launchWithLifecycle
import unnamed.setAppContent
import unnamed.setFragmentResult
import unnamed.showAlertDialog
import unnamed.submitList

class HistoryPageFragment : Hilt_HistoryPageFragment(), MenuProvider {

    private var actionMode: ActionMode? = null

    private val viewModel: HistoryViewModel by viewModels()

    private lateinit var viewBinding: FragmentBrowserHistoryBinding
    private lateinit var historyExtras: HistoryExtras

    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.setTitle(StringResources.edit)
            mode.menuInflater.inflate(MenuResources.history_page_edit_context, menu)
            setEditMode(true)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val state = viewModel.uiState.value
            // Select-all and release-all are never visible together. This runs again on every
            // state emission through actionMode?.invalidate(), so the choice tracks the current
            // selection.
            menu.findItem(ResourceIds.action_select_all)?.isVisible = !state.isAllSelected
            menu.findItem(ResourceIds.action_release_all)?.isVisible = state.isAllSelected
            menu.findItem(ResourceIds.action_delete)?.isEnabled = !state.isAllDeleted
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                ResourceIds.action_select_all -> {
                    viewModel.editState.update { state ->
                        state.copy(items = state.items.map {
                            if (it is HistoryItemUiModel.Content) {
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        })
                    }
                    HistoryEvents.selectAll.send()
                    true
                }

                ResourceIds.action_release_all -> {
                    viewModel.editState.update { state ->
                        state.copy(items = state.items.map {
                            if (it is HistoryItemUiModel.Content) {
                                it.copy(isSelected = false)
                            } else {
                                it
                            }
                        })
                    }
                    HistoryEvents.releaseAll.send()
                    true
                }

                ResourceIds.action_delete -> {
                    deleteHistory(false)
                    HistoryEvents.delete.send()
                    true
                }

                else -> {
                    false
                }
            }
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // The reference is cleared so later state emissions do not invalidate a finished mode.
            // setEditMode(false) then drops every selection.
            actionMode = null
            setEditMode(false)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.history_activity_actions, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(ResourceIds.action_history_edit)?.isEnabled =
            viewModel.uiState.value.items.isNotEmpty()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            ResourceIds.action_history_edit -> {
                // actionMode stays null when the host is not an AppCompatActivity, but the edit
                // event is still sent.
                actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(actionModeCallback)
                HistoryEvents.edit.send()
                true
            }

            else -> false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing parcel both fall back to a default HistoryExtras.
        historyExtras = arguments?.let {
            BundleCompat.getParcelable(it, KEY_HISTORY_EXTRAS, HistoryExtras::class.java)
        } ?: HistoryExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutResources.fragment_browser_history, container, false)
        // viewId always holds the ID that was looked up last, so the failure message names the
        // first required view that is missing.
        var viewId = ResourceIds.content_view
        val contentView = ViewBindings.findChildViewById(viewId, view) as RelativeLayout?
        if (contentView != null) {
            viewId = ResourceIds.empty_view
            val emptyView = ViewBindings.findChildViewById(viewId, view) as ComposeView?
            if (emptyView != null) {
                viewId = android.R.id.list
                val listView = ViewBindings.findChildViewById(android.R.id.list, view) as RecyclerView?
                if (listView != null) {
                    viewId = android.R.id.progress
                    val progressView = ViewBindings.findChildViewById(android.R.id.progress, view) as ProgressBar?
                    if (progressView != null) {
                        viewBinding = FragmentBrowserHistoryBinding(view as RelativeLayout, contentView, emptyView, listView, progressView)
                        return view
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is added only when hosted as the history screen. It is bound to the
        // view lifecycle, so it goes away with the view.
        if (historyExtras.isHistoryActivity) {
            requireActivity().addMenuProvider(this, viewLifecycleOwner)
        }

        val listView = viewBinding.list
        listView.adapter = HistoryAdapter(::onItemClick)
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.itemAnimator = DefaultItemAnimator().apply {
            // Change animations are off, so toggling a selection rebinds the row in place without
            // a crossfade.
            supportsChangeAnimations = false
        }
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The soft keyboard is hidden as soon as the user starts dragging the list, and
                // only if an input method is active.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val windowToken = recyclerView.windowToken
                    val context = AppContext.get()
                    if (windowToken != null) {
                        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                }
            }
        })

        viewBinding.emptyView.setAppContent {
            EmptyView()
        }

        // state
        viewModel.uiState.onEach { state ->
            viewBinding.list.submitList(state.items, null)

            // While loading, the list is INVISIBLE rather than GONE, so it keeps its layout space
            // under the progress bar.
            if (!state.isLoaded) {
                with(viewBinding) {
                    contentView.visibility = View.VISIBLE
                    progress.visibility = View.VISIBLE
                    list.visibility = View.INVISIBLE
                }
            } else {
                if (state.items.isEmpty()) {
                    viewBinding.emptyView.visibility = View.VISIBLE
                    viewBinding.contentView.visibility = View.GONE
                    viewBinding.progress.visibility = View.GONE

                    // The host is told whether the list is empty after every loaded emission, not
                    // only when the answer changes.
                    setFragmentResult(KEY_HISTORY, bundleOf("is_empty" to true))
                } else {
                    viewBinding.emptyView.visibility = View.GONE
                    viewBinding.contentView.visibility = View.VISIBLE
                    viewBinding.progress.visibility = View.GONE
                    viewBinding.list.visibility = View.VISIBLE

                    setFragmentResult(KEY_HISTORY, bundleOf("is_empty" to false))
                }
            }

            // This re-runs onPrepareMenu, so the edit action is enabled only while the list has
            // items.
            activity?.invalidateMenu()

            actionMode?.invalidate()
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun onItemClick(content: HistoryItemUiModel.Content) {
        // In edit mode a tap only flips the selection of the item with the same id. The new value
        // comes from the tapped model's isSelected.
        if (content.isActionMode) {
            viewModel.editState.update { state ->
                state.copy(items = state.items.map {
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
                // HistoryActivity takes precedence over the private flag when choosing which click
                // event to send.
                when {
                    this is HistoryActivity -> HistoryEvents.itemClick.send()
                    historyExtras.isPrivate -> PrivateBrowserEvents.historyItemClick.send()
                    else -> BrowserEvents.historyItemClick.send()
                }

                // CS URLs open CsActivity directly. Any other URL goes back to the host under
                // KEY_HISTORY_REQUEST as "web_history_result".
                if (CsUrls.isCsUrl(url)) {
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
        // isAll is true when every item is already selected or when isActionMode is true. The
        // delete action passes false, so there it follows isAllSelected alone. For example, with 3
        // of 3 items selected the dialog asks to delete all; with 2 of 3 it shows the normal
        // message.
        val isAll = viewModel.uiState.value.isAllSelected || isActionMode
        showAlertDialog(
            activity,
            UiText.Resource(StringResources.delete_history_title),
            UiText.Resource(
                if (isAll) {
                    StringResources.delete_history_all_message
                } else {
                    StringResources.delete_history_message
                }
            ),
            UiText.Resource(StringResources.ok),
            UiText.Resource(StringResources.cancel),
            { _, _ ->
                viewModel.delete(isAll, isActionMode)
            }
        )
    }

    /**
     * 기록페이지 수정모드 설정
     */
    private fun setEditMode(editMode: Boolean) {
        // Entering or leaving edit mode always clears every selection. Only Content items carry
        // the action-mode and selection flags; other item kinds pass through unchanged.
        viewModel.editState.update { state ->
            state.copy(isEditMode = editMode, items = state.items.map {
                if (it is HistoryItemUiModel.Content) {
                    it.copy(isActionMode = editMode, isSelected = false)
                } else {
                    it
                }
            })
        }
        // The keyboard is hidden only when entering edit mode. There is no window token while the
        // view is detached, and then nothing happens.
        if (editMode) {
            val windowToken = view?.windowToken
            val context = AppContext.get()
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
         * This key is public so hosts can listen for the URL the user picked.
         */
        const val KEY_HISTORY_REQUEST = "history_request_key"
    }
}
