/*
 * Shared base screen for a special-search history list: it shows the view model's items in a
 * RecyclerView, or a Compose empty screen when the view state is EMPTY, and runs an edit action
 * mode for checking and deleting entries. The options menu's edit item starts the action mode. Its
 * callback sets the view model's edit flag, handles select-all, deselect-all and a confirmed
 * delete, and clears every item's checked state when the mode ends. View-model events refresh the
 * menu or action mode, finish the mode, or open a result page. A subclass supplies the view model,
 * the search type and the result-page handling, and a private decoration pads the list and draws
 * the dividers.
 */
package net.daum.android.daum.specialsearch.history

import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import net.daum.android.daum.core.log.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.core.ui.compose.component.EmptyErrorScreen
import net.daum.android.daum.core.ui.compose.setContentWithTheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.databinding.FragmentSpecialSearchHistoryBinding
import net.daum.android.daum.specialsearch.history.adapter.SpecialSearchHistoryAdapter
import net.daum.android.daum.R

/**
 * Subclasses provide viewModel, searchType and showResultPage; all list, menu and action-mode
 * behaviour lives here.
 */
abstract class SpecialSearchHistoryBaseFragment : Fragment() {

    private lateinit var viewBinding: FragmentSpecialSearchHistoryBinding
    protected abstract val viewModel: SpecialSearchHistoryBaseViewModel
    protected abstract val searchType: SpecialSearchType
    private var editMenuItem: MenuItem? = null
    /**
     * Non-null only while the edit action mode is running. onDestroyActionMode resets it to null,
     * so the event observers and onDestroyView do nothing once the mode has ended.
     */
    private var actionMode: ActionMode? = null

    /**
     * The menu items are cached in onCreateActionMode so that onPrepareActionMode can update their
     * visibility and enabled state on each invalidate.
     */
    private val editActionModeCallback = object : ActionMode.Callback {
        private var deleteItem: MenuItem? = null
        private var selectAllItem: MenuItem? = null
        private var deselectAllItem: MenuItem? = null
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.select_all -> {
                    viewModel.setAllChecked(true)
                    true
                }
                R.id.deselect_all -> {
                    viewModel.setAllChecked(false)
                    true
                }
                R.id.delete -> {
                    // Returns true right away, before the user answers. Items are deleted only
                    // through the positive button, and any other button just dismisses the dialog.
                    activity.showAlertDialog(
                        title = R.string.delete_special_search_history_title,
                        message = R.string.delete_history_message,
                        positiveTextResId = R.string.ok,
                        negativeTextResId = R.string.cancel,
                        onClick = { dialog, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    viewModel.onDeleteActionClicked()
                                    dialog.dismiss()
                                }
                                else -> dialog.dismiss()
                            }
                        }
                    )
                    true
                }
                else -> false
            }
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.setTitle(R.string.delete)
            mode.menuInflater.inflate(R.menu.search_history_edit_context, menu)
            applyCondensedTitles(menu)
            deleteItem = menu.findItem(R.id.delete)
            selectAllItem = menu.findItem(R.id.select_all)
            deselectAllItem = menu.findItem(R.id.deselect_all)
            // Marks the view model as being in edit mode for as long as the action mode is alive;
            // onDestroyActionMode sets it back to false.
            viewModel.isEditMode.value = true
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Delete is enabled only when at least one item is checked, for example 2 checked
            // gives enabled and 0 checked gives disabled.
            var menuEnabled = viewModel.checkedCount() > 0

            deleteItem?.apply {
                // If delete is in group_history_edit and currently hidden, it is shown but left
                // disabled for this pass, whatever the checked count is.
                if (groupId == R.id.group_history_edit && !isVisible) {
                    isVisible = true
                    menuEnabled = false
                }
                isEnabled = menuEnabled
            }

            selectAllItem?.apply {
                // Exactly one of the two toggles is shown. With 5 items and 3 checked, select-all
                // is visible; with 5 of 5 checked, only deselect-all is. With 0 items and 0
                // checked, the counts are equal, so deselect-all shows.
                isVisible = viewModel.checkedCount() != viewModel.itemCount()
            }
            deselectAllItem?.apply {
                isVisible = viewModel.checkedCount() == viewModel.itemCount()
            }

            return true
        }

        // Runs however the mode ends (back, finish() from an event, or onDestroyView). It clears
        // the edit flag, isAllChecked and the checked value of each non-null item.
        override fun onDestroyActionMode(mode: ActionMode) {
            viewModel.isEditMode.value = false
            viewModel.isAllChecked = false
            viewModel.items.value?.forEach {
                it?.mutableChecked?.value = false
            }
            actionMode = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu callbacks are
        // not invoked.
        setHasOptionsMenu(true)
    }

    /**
     * Gives each item that has a non-empty title a condensed title formatted from
     * desc_button_custom around that title. Items without a title are left as they are, and a null
     * menu does nothing.
     */
    private fun applyCondensedTitles(menu: Menu?) {
        if (menu == null) return

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.title?.let {
                if (it.isNotEmpty()) {
                    menuItem.titleCondensed = getString(R.string.desc_button_custom, it)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_history_actions, menu)
        applyCondensedTitles(menu)
        // Cached so that onPrepareOptionsMenu can enable or disable the edit item without looking
        // it up again.
        editMenuItem = menu.findItem(R.id.action_history_edit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSpecialSearchHistoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Finishing here triggers onDestroyActionMode, so the view model's edit and checked state
        // is reset before the view goes away.
        actionMode?.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_history_edit -> {
                SpecialSearchHistoryTiara.editClick.track()
                val appCompatActivity = activity as? AppCompatActivity
                // The mode is started only when the host is an AppCompatActivity; otherwise
                // actionMode stays null and nothing happens.
                actionMode = appCompatActivity?.startSupportActionMode(editActionModeCallback)
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The edit item is enabled only when the list has items. It follows the same
        // hidden-in-group rule as the delete item: it is made visible but disabled for that pass.
        var enabled = viewModel.itemCount() > 0
        editMenuItem?.apply {
            if (groupId == R.id.group_history_edit && !isVisible) {
                isVisible = true
                enabled = false
            }
            isEnabled = enabled
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the list's last loaded key so the initial load can start from it again.
        viewBinding.historyList.adapter?.let {
            // Nothing is saved unless the adapter is a SpecialSearchHistoryAdapter and its current
            // list's lastKey is an Int. The value is written to the saved-state handle and to the
            // view model's field.
            val initialLoad = (it as? SpecialSearchHistoryAdapter)?.currentList?.lastKey as? Int

            initialLoad?.let { value ->
                viewModel.savedStateHandle["KEY_INITIAL_LOAD"] = value
                viewModel.initialLoad = value
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.historyList.apply {
            // The same context builds both the layout manager and the divider decoration.
            context.also {
                layoutManager = LinearLayoutManager(it)
                addItemDecoration(HistoryDividerItemDecoration(it))
            }
            adapter = SpecialSearchHistoryAdapter(viewModel, viewLifecycleOwner)
            // The cast expects RecyclerView's default animator. Turning off change animations
            // makes an item whose checked flag flips rebind in place instead of cross-fading.
            val itemAnim = itemAnimator as DefaultItemAnimator
            itemAnim.apply {
                supportsChangeAnimations = false
            }
        }

        viewModel.apply {
            // LIST shows only the list and EMPTY shows only the empty view; any other state hides
            // both.
            viewState.observe(viewLifecycleOwner) { state: SpecialSearchHistoryBaseViewModel.ViewState ->
                viewBinding.also { binding ->
                    binding.historyList.isVisible =
                        state == SpecialSearchHistoryBaseViewModel.ViewState.LIST
                    binding.emptyView.isVisible =
                        state == SpecialSearchHistoryBaseViewModel.ViewState.EMPTY
                }
            }

            items.observe(viewLifecycleOwner) { list ->
                viewBinding.historyList.adapter?.let { adapter ->
                    // An empty list is submitted as null.
                    (adapter as? SpecialSearchHistoryAdapter)?.submitList(
                        if (list.isNullOrEmpty()) null else list
                    )
                }
            }

            // Re-runs onPrepareOptionsMenu, so the edit item's enabled state follows the current
            // item count.
            invalidateMenuEvent.observe(viewLifecycleOwner) {
                activity?.invalidateOptionsMenu()
            }
            // Re-runs onPrepareActionMode, which refreshes the delete enablement and the
            // select/deselect toggles after checks change.
            invalidateActionModeEvent.observe(viewLifecycleOwner) {
                actionMode?.invalidate()
            }
            finishActionModeEvent.observe(viewLifecycleOwner) {
                actionMode?.finish()
            }
            // Each emitted item view model is passed to the subclass's showResultPage.
            showResultPageEvent.observe(viewLifecycleOwner, ::showResultPage)
        }
        // The subtitle is formatted with the name resource of the subclass's search type.
        viewBinding.emptyView.setContentWithTheme {
            EmptyErrorScreen(
                title = DaumString.Resource(R.string.search_history_empty_title),
                supportText = DaumString.ResourceFormat(
                    R.string.search_history_empty_subtitle,
                    DaumString.Resource(searchType.nameRes)
                ),
                topPadding = 160.dp
            )
        }
    }

    protected abstract fun showResultPage(model: SpecialSearchHistoryItemViewModel)

    /**
     * Adds vertical padding above the first item and below the last, plus a dividerHeight gap
     * between items. onDraw fills these gaps with the surface-container colour and draws a
     * horizontally inset divider line in each gap between items.
     */
    private class HistoryDividerItemDecoration(context: Context) :
        RecyclerView.ItemDecoration() {

        private val paddingHorizontal =
            context.resources.getDimensionPixelSize(R.dimen.special_search_history_list_item_h_padding)
        private val paddingVertical =
            context.resources.getDimensionPixelSize(R.dimen.special_search_history_list_padding_vertical)
        private val dividerHeight =
            context.resources.getDimensionPixelSize(R.dimen.special_search_history_list_divider_height)
        // The theme attribute is resolved with references followed, and its resourceId is then
        // turned into a colour.
        private val backgroundPaint =
            Paint().apply {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.colorSurfaceContainer,
                    typedValue,
                    true
                )
                color = ContextCompat.getColor(context, typedValue.resourceId)
            }
        private val dividerPaint =
            Paint().apply {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.colorDaumContentDivider,
                    typedValue,
                    true
                )
                color = ContextCompat.getColor(context, typedValue.resourceId)
            }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Without an adapter the offsets are left unchanged. When the adapter position is
            // pending, the holder's binding position is used instead, and the view is skipped if
            // that is also missing.
            val itemCount = parent.adapter?.itemCount ?: return
            var position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                position = parent.getChildViewHolder(view).bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
            }

            val padding = paddingVertical
            // With 4 items: position 0 gets top=padding, 1 and 2 get top=dividerHeight, and 3 gets
            // top=dividerHeight and bottom=padding. A single item gets padding on both sides.
            if (itemCount == 1) {
                outRect.top = padding
                outRect.bottom = padding
            } else if (position == 0) {
                outRect.top = padding
            } else if (position == itemCount - 1) {
                outRect.top = dividerHeight
                outRect.bottom = padding
            } else {
                outRect.top = dividerHeight
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.left.toFloat()
            val right = parent.right.toFloat()
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                var position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    position = parent.getChildViewHolder(child).bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        continue
                    }
                }
                val paint = backgroundPaint
                // draw border
                val padding = paddingVertical
                // Fills the top padding band that getItemOffsets reserves above the first item.
                if (position == 0) {
                    // Including translationY keeps the painted bands attached to the items while
                    // they animate.
                    val top = child.top - params.topMargin + child.translationY.roundToInt()
                    c.drawRect(left, (top - padding).toFloat(), right, top.toFloat(), paint)
                }
                // A gap is painted below every attached child except the last one: a full-width
                // background first, then the divider inset by paddingHorizontal on each side.
                if (i != parent.childCount - 1) {
                    val bottom =
                        child.bottom + params.bottomMargin + child.translationY.roundToInt()
                    val top = bottom + dividerHeight
                    c.drawRect(left, bottom.toFloat(), right, top.toFloat(), paint)
                    c.drawRect(
                        left + paddingHorizontal, bottom.toFloat(),
                        right - paddingHorizontal, top.toFloat(), dividerPaint
                    )
                }
                // This uses state.itemCount, which can differ from the adapter count used in
                // getItemOffsets during layout changes. It paints the bottom padding band below
                // the last item.
                if (position == state.itemCount - 1) {
                    val top =
                        child.bottom + params.bottomMargin + child.translationY.roundToInt()
                    c.drawRect(
                        left,
                        top.toFloat(),
                        right,
                        (top + padding).toFloat(),
                        paint
                    )
                }
            }
        }
    }

    /**
     * nameRes is the string put into the empty-view subtitle.
     */
    enum class SpecialSearchType(@StringRes val nameRes: Int) {
        Music(R.string.music),
        Flower(R.string.flower),
        Barcode(R.string.barcode)
    }
}
