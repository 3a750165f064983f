/*
 * Shows the browsing history list. onCreateView binds four child views: a content area, a Compose
 * empty view, a RecyclerView and a progress bar. onViewCreated reads that binding, so onCreateView
 * must succeed first. HistoryExtras, read in onCreate, decides whether the options menu is
 * offered. The edit item starts an action mode, setSelectionMode rewrites edit flags in the view
 * model's filter state, and showDeleteDialog asks before deleting.
 */
package unnamed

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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.history.HistoryExtras

class HistoryFragment : BaseFragment(), MenuProvider {

    val actionModeCallback = SelectionActionCallback(this, 21)
    val viewModel: HistoryViewModel by viewModels()
    /**
     * Assigned only in onCreateView after all four child views are found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: DaumLoginWebviewBinding
    /**
     * Stays null when the host activity is not an AppCompatActivity, because the safe cast skips
     * the call.
     */
    var actionMode: ActionMode? = null
    lateinit var historyExtras: HistoryExtras

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // A default HistoryExtras is used when there are no arguments or the lookup yields null,
        // so onViewCreated can always read it.
        historyExtras = arguments?.let {
            CommentEditorUi.getParcelableCompat(it, "key.history.extras", HistoryExtras::class.java)
        } ?: HistoryExtras()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_browser_history, container, false)
        // Id of the view that is looked up next, reported if it is missing
        var missingId = R.id.content_view
        // Each successful lookup moves missingId to the next id, so a failure names the first view
        // not found; with the content and empty views present but no list, the message names
        // android:id/list.
        val contentView = MultiModeHandler.requireViewById<RelativeLayout>(R.id.content_view, view)
        if (contentView != null) {
            missingId = R.id.empty_view
            val emptyView = MultiModeHandler.requireViewById<ComposeView>(R.id.empty_view, view)
            if (emptyView != null) {
                missingId = android.R.id.list
                val listView = MultiModeHandler.requireViewById<RecyclerView>(android.R.id.list, view)
                if (listView != null) {
                    missingId = android.R.id.progress
                    val progressBar = MultiModeHandler.requireViewById<ProgressBar>(android.R.id.progress, view)
                    if (progressBar != null) {
                        // The cast requires the inflated layout root to be a RelativeLayout.
                        val root = view as RelativeLayout
                        viewBinding = DaumLoginWebviewBinding(root, contentView, emptyView, listView, progressBar, 17)
                        return root
                    }
                }
            }
        }
        ExceptionUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and
        // re-added when it is recreated.
        if (historyExtras.optionsEnable) {
            requireActivity().addMenuProvider(this, viewLifecycleOwner)
        }
        val rv = viewBinding.listView as RecyclerView
        rv.adapter = BrowserMenuAdapter(
            BoundFunctionReference(
                1, this, HistoryFragment::class.java, "onItemClick",
                "onItemClick(Lnet/daum/android/daum/history/HistoryItemUiModel\$Content;)V", 0, 12
            )
        )
        rv.layoutManager = LinearLayoutManager(rv.context)
        // With change animations off, an item whose edit or check flags changed is rebound in
        // place instead of running a change animation.
        rv.itemAnimator = HistoryItemAnimator().also { it.supportsChangeAnimations = false }
        rv.addOnScrollListener(HistoryScrollListener())
        ComposeUiUtils.setComposeContent(composeView = viewBinding.emptyView as ComposeView, theme = null, content = ComposableLambda2(
            key = -2067781766,
            composable = ComposeLambda7(this, 21),
            tracked = true
        ), transactional = 3
        )
        // UI state passes through HistoryPageSource and is collected against the view's lifecycle
        // at STARTED, not the fragment's.
        LifecycleFlowUtils.collectOnLifecycle(TransformFlow(
            flow = viewModel.uiStateFlow,
            transform = HistoryPageSource(this, null, 25),
            emitOnUnchanged = 3
        ), viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_activity_actions, menu)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Only the edit item is consumed; returning false lets other providers handle other items.
        if (item.itemId == R.id.action_history_edit) {
            actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(actionModeCallback)
            BrowsingHistoryLogEvents.historyEdit.send()
            return true
        }
        return false
    }

    override fun onPrepareMenu(menu: Menu) {
        // Checked each time the menu is prepared, so with an empty history list the edit item is
        // disabled and no action mode can start.
        menu.findItem(R.id.action_history_edit)?.isEnabled = viewModel.uiStateFlow.value.histories.isNotEmpty()
    }

    fun setSelectionMode(fullSelect: Boolean) {
        val flow = viewModel.filterState
        // update may rerun this lambda if the state changed meanwhile. Every HistoryItemContent
        // gets the new edit flag and is unchecked, and other item kinds pass unchanged. For
        // example, entering edit mode with one of three entries checked leaves all three in edit
        // mode and unchecked.
        flow.update { state ->
            val newItems = state.items.map { item ->
                if (item is HistoryItemContent) item.copy(isEditMode = fullSelect, isChecked = false) else item
            }
            state.copy(isEditMode = fullSelect, items = newItems)
        }
        // The keyboard is hidden only when entering selection mode, and only while the view has a
        // window token.
        if (!fullSelect) return
        val windowToken = view?.windowToken
        val context = AppGlobals.getDaumApplication()
        if (windowToken != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    fun showDeleteDialog(fullDelete: Boolean) {
        // The all-items message is chosen when fullDelete is set or every item is selected, so
        // fullDelete false with all selected still shows it; both flags go to the callbacks.
        val isAllSelected = viewModel.uiStateFlow.value.isSelectedAll || fullDelete
        ShareHelper.showConfirmDialog(
            activity = activity,
            title = StringResource(R.string.delete_history_title),
            message = StringResource(if (isAllSelected) R.string.delete_history_all_message else R.string.delete_history_message),
            positiveText = StringResource(R.string.ok),
            negativeText = StringResource(R.string.cancel),
            callbacks = HistoryDeleteCallbacks(this, isAllSelected, fullDelete),
            requestCode = 224
        )
    }
}
