/*
 * Shows a search history list loaded from a Cursor loader and lets the user delete rows one at a
 * time or several at once in an edit action mode. onActivityCreated starts the loader through
 * loaderCallbacks, and the subclass builds it in onCreateHistoryLoader. onLoadFinished swaps the
 * cursor into HistoryAdapter, ends any edit mode and chooses between the list and the empty view.
 * HistoryAdapter takes a ViewHolder from the subclass, binds rows through onBindView and shows
 * each checkbox only while editMode is true. Deletion turns the chosen rows into items with
 * getItemFromCursor and hands them to HistoryDeleteTask, which calls onDeleteItem for each item on
 * the AsyncTask worker thread.
 */
package net.daum.android.daum.specialsearch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.cursoradapter.widget.CursorAdapter
import androidx.fragment.app.ListFragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import java.lang.ref.WeakReference

import net.daum.android.daum.R
import net.daum.android.daum.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.util.ext.showAlertDialog
import net.daum.android.daum.view.ListEmptyView
import net.daum.android.framework.net.NetworkManager
import net.daum.android.framework.widget.LoadingIndicatorManager

/**
 * 특수검색 히스토리 Base ListFragment.
 *
 * 멀티 선택을 지원하며 선택 아이템은 공통으로 리스트 편집 액션모드에서 처리한다.
 * 아이템 확인 및 삭제는 각 구현체에서 처리한다.
 *
 * 구현 요소
 * - adapter : HistoryAdapter (@see [onCreateViewHolder])
 * - loader : [onCreateHistoryLoader] 를 통해 생성된 loader
 * - 삭제 : [onDeleteItem]
 * - 항목표시 : [onBindView] (@see [getItemTitle])
 * - 결과페이지로 이동 : [showResultPage]
 */

abstract class SpecialSearchHistoryBaseFragment<T> : ListFragment() {
    /**
     * 리스트 편집모드 여부
     */
    protected var editMode: Boolean = false
    /**
     * Captured in onCreateOptionsMenu and enabled in onPrepareOptionsMenu only while the adapter
     * has at least one row.
     */
    protected var actionEdit: MenuItem? = null
    /**
     * Non-null while the edit action mode runs. startChoiceMode sets it, and onDestroyActionMode
     * and finishChoiceMode clear it, so finishing or invalidating through it is a no-op once the
     * mode has ended.
     */
    protected var editActionMode: ActionMode? = null

    /**
     * 리스트 Adapter
     */
    protected var adapter: CursorAdapter? = null

    /**
     * 체크 버튼이 있는 뷰를 가지고 있는 ViewHolder를 반환한다.
     *
     * @param context
     * context
     * @param view
     * 선택된 view
     * @param parent
     * 부모 viewGroup
     * @return ViewHolder를 상속받은 class
     */
    protected abstract fun onCreateViewHolder(context: Context, view: View,
                                              parent: ViewGroup): ViewHolder

    /**
     * 뷰를 그려준다.
     *
     * @param holder
     * 뷰홀더
     * @param context
     * context
     * @param cursor
     * 커서
     */
    protected abstract fun onBindView(holder: ViewHolder?, context: Context,
                                      cursor: Cursor)

    /**
     * Loader를 생성한다.
     *
     * @param loaderId
     * loaderId
     * @param args
     * args
     * @return Loader
     */
    protected abstract fun onCreateHistoryLoader(loaderId: Int,
                                                 args: Bundle?): Loader<Cursor>

    /**
     * Loader ID를 반환한다.
     *
     * @return Loader ID
     */
    protected abstract val loaderId: Int

    /**
     * Item을 삭제한다.
     *
     * @param item
     * item
     */
    protected abstract fun onDeleteItem(item: T)

    /**
     * Cursor에 담긴 최소 정보를 이용해서 item 정보를 담은 객체를 반환한다.
     *
     * @param cursor
     * cursor
     * @return item
     */
    protected abstract fun getItemFromCursor(cursor: Cursor): T

    /**
     * Cursor에 담긴 아이템 명을 반환한다.
     *
     * @param cursor
     * cursor
     * @return 아이템 명
     */
    protected abstract fun getItemTitle(cursor: Cursor): String?

    /**
     * 결과페이지로 이동한다.
     *
     * @param cursor
     * cursor
     */
    protected abstract fun showResultPage(cursor: Cursor)

    /**
     * @return HistoryType
     */
    protected abstract val historyType: String

    /**
     * HistoryItem Layout ResourceId. 오버라이딩 시 checkbox id는 android.R.id.checkbox
     * 이어야함
     *
     * @return ResourceId of Layout
     */
    protected open val itemLayoutResourceId: Int
        get() = 0

    /**
     * The loader id comes from loaderId, and the loader itself comes from the subclass through
     * onCreateHistoryLoader.
     */
    private val loaderCallbacks = object : LoaderManager.LoaderCallbacks<Cursor> {
        override fun onCreateLoader(loaderId: Int, args: Bundle?): Loader<Cursor> {
            return onCreateHistoryLoader(loaderId, args)
        }

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            // A null result is ignored, so the previous cursor, the edit mode and the visibility
            // stay as they were.
            if (data == null) {
                return
            }

            if (adapter != null) {
                adapter!!.swapCursor(data)
            }
            // Every delivered result ends the edit action mode, so checked positions from the
            // previous cursor are not kept. It also invalidates the options menu, so the edit item
            // is re-evaluated against the new row count.
            finishChoiceMode()

            if (data.count > 0) {
                listView.visibility = View.VISIBLE
            } else {
                val v = view
                if (v != null) {
                    val emptyView = v.findViewById<View>(android.R.id.empty)
                    if (emptyView != null) {
                        emptyView.visibility = View.VISIBLE
                        // A ListEmptyView gets its style, image and title again on every empty
                        // result. Any other view under android.R.id.empty is only made visible.
                        if (emptyView is ListEmptyView) {
                            emptyView.initFromAttributes(v.context.theme,
                                    R.style.SpecialSearchHistory_Empty)
                            emptyView.setImageResource(R.drawable.img_history_big)
                            emptyView.setTitle(R.string.search_history_empty_title)
                            emptyView.showChildViews(true, true, false)
                            emptyView.visibility = View.VISIBLE
                        }
                    }
                }
                listView.visibility = View.GONE
            }
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {
            if (adapter != null) {
                // Passing null makes the adapter drop its reference to the cursor the loader is
                // about to release.
                adapter!!.swapCursor(null)
            }
        }
    }

    /**
     * Drives the edit mode. It switches the list to multiple choice, keeps the delete, select-all
     * and deselect-all items in step with the checked rows, and restores the plain list when the
     * mode ends.
     */
    private val editActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        private var actionDelete: MenuItem? = null
        private var actionSelectAll: MenuItem? = null
        private var actionDeselectAll: MenuItem? = null

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // editMode is set before invalidateViews, so bindView redraws every row with its
            // checkbox shown.
            editMode = true
            mode.setTitle(R.string.delete)
            mode.menuInflater.inflate(R.menu.search_history_edit_context, menu)
            setMenuCondensedTitle(menu)
            actionDelete = menu.findItem(R.id.delete)
            actionSelectAll = menu.findItem(R.id.select_all)
            actionDeselectAll = menu.findItem(R.id.deselect_all)

            // Multiple choice mode is what makes checkedItemIds and checkedItemPositions
            // meaningful for the delete flow.
            listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            listView.clearChoices()
            listView.invalidateViews()
            return true
        }

        // Runs again after each mode.invalidate(). With 5 rows and 2 checked, delete is enabled,
        // select-all is shown and deselect-all is hidden. With 5 of 5 checked, select-all is
        // hidden and deselect-all is shown. With 0 rows, 0 equals 0, so deselect-all is shown and
        // delete is disabled.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val lv = listView
            val checkedCount = lv.checkedItemIds.size
            val itemCount = lv.count

            setMenuEnabled(actionDelete, checkedCount > 0)
            setMenuVisible(actionSelectAll, checkedCount != itemCount)
            setMenuVisible(actionDeselectAll, checkedCount == itemCount)
            return true
        }

        // Sets every position in the list, then invalidates the mode so onPrepareActionMode
        // updates the menu.
        private fun toggleSelectAll(mode: ActionMode, checked: Boolean) {
            val lv = listView
            val itemCount = lv.count

            for (index in 0 until itemCount) {
                listView.setItemChecked(index, checked)
            }
            mode.invalidate()
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.delete ->
                    // 삭제
                    activity.showAlertDialog(R.string.delete_special_search_history_title,
                            R.string.delete_history_message,
                            R.string.ok, R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> {
                                        // checkedItemList is read when OK is pressed, not when the
                                        // dialog opens. The action mode is not finished here; it
                                        // ends when the next load result arrives.
                                        HistoryDeleteTask(checkedItemList, activity).execute()
                                        dialog.dismiss()
                                    }
                                    else -> dialog.dismiss()
                                }
                            })
                R.id.select_all ->
                    // select all
                    toggleSelectAll(mode, true)
                R.id.deselect_all ->
                    // deselect all
                    toggleSelectAll(mode, false)
                else -> return false
            }
            // Delete, select-all and deselect-all are reported as handled. Any other id returns
            // false above.
            return true
        }

        // Reverses onCreateActionMode. Clearing choices before CHOICE_MODE_NONE and then
        // invalidating redraws the rows without checkboxes.
        override fun onDestroyActionMode(mode: ActionMode) {
            editMode = false
            listView.clearChoices()
            listView.choiceMode = ListView.CHOICE_MODE_NONE
            listView.invalidateViews()
            editActionMode = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu, and with them the edit
        // entry point, are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ListFragment finds the list under android.R.id.list, and onLoadFinished looks up
        // android.R.id.empty in this same layout.
        return inflater.inflate(R.layout.listview_with_emptyview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Long presses on rows reach onCreateContextMenu below.
        listView.setOnCreateContextMenuListener(this)
        // The adapter starts with no cursor; the first cursor is swapped in by onLoadFinished.
        adapter = HistoryAdapter(activity, itemLayoutResourceId)
        listAdapter = adapter
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Whenever the fragment's menu is hidden, a running edit action mode is finished as well.
        if (!menuVisible) {
            if (editActionMode != null) {
                editActionMode!!.finish()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loader id must match the one destroyed in onDestroyView, so a recreated view gets a
        // fresh loader.
        loaderManager.initLoader(loaderId, null, loaderCallbacks)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_history_actions, menu)
        setMenuCondensedTitle(menu)

        actionEdit = menu.findItem(R.id.action_history_edit)
    }

    /**
     * Gives each item that has a title a condensed title formatted from desc_button_custom. Items
     * with an empty title are skipped. Both the options menu and the action mode menu use it.
     */
    internal fun setMenuCondensedTitle(menu: Menu?) {
        if (menu != null) {
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)
                val title = item.title
                if (!TextUtils.isEmpty(title)) {
                    item.titleCondensed = getString(R.string.desc_button_custom, title)
                }
            }
        }
    }

    /**
     * An item in group_history_edit that is currently hidden is made visible but disabled,
     * whatever enabled was passed in. For example, a hidden delete item with enabled=true ends up
     * visible and disabled. Items in other groups only get the enabled flag.
     */
    protected fun setMenuEnabled(item: MenuItem?, enabled: Boolean) {
        var enabled = enabled
        if (item != null) {
            if (item.groupId == R.id.group_history_edit && !item.isVisible) {
                item.isVisible = true
                enabled = false
            }
            item.isEnabled = enabled
        }
    }

    protected fun setMenuVisible(item: MenuItem?, visible: Boolean) {
        if (item != null) {
            item.isVisible = visible
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // finishChoiceMode invalidates the options menu after each load, so this check follows the
        // latest row count.
        setMenuEnabled(
                actionEdit,
                adapter != null && adapter!!.count > 0
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Records the edit tap and then opens the action mode. When the host is not an
            // AppCompatActivity, no mode starts.
            R.id.action_history_edit -> {
                SpecialSearchHistoryTiara.edit.track()

                startChoiceMode()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The row menu appears only outside edit mode and only for the list itself. Other views
        // and edit mode fall through to the default handling.
        if (!editMode && v.id == android.R.id.list) {
            val info = menuInfo as? AdapterView.AdapterContextMenuInfo
            if (info != null) {
                // CursorAdapter.getItem returns the cursor moved to that position. The header is
                // set only when a cursor is available.
                val c = adapter?.getItem(info.position) as Cursor?
                val inflater = MenuInflater(v.context)
                inflater.inflate(R.menu.search_history_context, menu)

                c?.let { menu.setHeaderTitle(getItemTitle(c)) }
            }
        } else {
            super.onCreateContextMenu(menu, v, menuInfo)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val menuInfo = item.menuInfo
        if (menuInfo is AdapterView.AdapterContextMenuInfo) {
            val targetView = menuInfo.targetView
            if (targetView != null) {
                // Only menus raised from this fragment's list are handled here. Items whose target
                // view belongs to another parent fall through to super.
                if (targetView.parent === listView) {
                    when (item.itemId) {
                        R.id.do_remove -> {
                            delete(menuInfo.position)
                            return true
                        }

                        R.id.do_view_info -> {
                            showResultPage(menuInfo.position)
                            return true
                        }

                        else -> return super.onContextItemSelected(item)
                    }
                }
            }
        }

        return super.onContextItemSelected(item)
    }

    /**
     * Outside edit mode, a tap opens the result page and is tracked only when the page opened.
     * historyType values other than the three listed are not tracked. In edit mode, the tap only
     * toggles the row's check, so the action mode menu is refreshed.
     */
    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)
        if (!editMode) {
            val result = showResultPage(position)

            if (result) {
                // Tiara Tracking
                when (historyType) {
                    "flower" -> SpecialSearchHistoryTiara.flowerItem.track()
                    "code" -> SpecialSearchHistoryTiara.codeItem.track()
                    "music" -> SpecialSearchHistoryTiara.musicItem.track()
                }
            }
        } else {
            // edit mode일 경우 action mode를 invalidate한다
            invalidateActionMode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with initLoader in onActivityCreated, so a recreated view gets a fresh loader.
        loaderManager.destroyLoader(loaderId)
    }

    /**
     * 리스트 Adapter
     */
    private inner class HistoryAdapter
    /**
     * 생성자
     *
     * @param context
     * context
     */
        (context: Context?, /**
     * item layout resource id
     */
                var layoutResId: Int) : CursorAdapter(context, null, false) {

        // With itemLayoutResourceId at its default of 0, rows use view_search_history_item. A
        // custom layout must contain android.R.id.checkbox. The holder is stored in the view's
        // tag, which bindView reads back.
        override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            val layoutId = if (layoutResId > 0) layoutResId else R.layout.view_search_history_item
            val retView = inflater.inflate(layoutId, parent, false)
            val holder = onCreateViewHolder(context, retView, parent)
            // Assigned after onCreateViewHolder, so any checkbox the subclass sets on the holder
            // is replaced by this lookup.
            holder.checkbox = retView.findViewById<View>(android.R.id.checkbox)
            retView.tag = holder
            return retView
        }

        override fun bindView(view: View, context: Context, cursor: Cursor) {
            val tag = view.tag as ViewHolder
            onBindView(tag, context, cursor)

            // Checkbox visibility follows editMode on every bind. This is why the action mode
            // callbacks call invalidateViews after changing editMode.
            if (editMode) {
                tag.checkbox?.visibility = View.VISIBLE
            } else {
                tag.checkbox?.visibility = View.GONE
            }
        }
    }

    /**
     * Subclasses extend it in onCreateViewHolder to hold their own row views. The adapter fills
     * checkbox afterwards.
     */
    open class ViewHolder {
        /**
         * 편집 모드일 때 표시되는 체크박스.
         */
        var checkbox: View? = null
    }

    /**
     * 삭제 항목의 Id List
     */
    internal val checkedItemList: ArrayList<T>
        get() {
            // Walks checkedItemPositions from the last entry to the first and keeps only entries
            // whose value is true, so items come out in descending position order. For example,
            // {1: true, 3: false, 4: true} gives the items at 4 and then 1. Each read builds a new
            // list.
            val deleteItems = ArrayList<T>()
            val lv = listView
            val checked = lv.checkedItemPositions
            if (checked != null) {
                for (index in checked.size() - 1 downTo 0) {
                    if (checked.valueAt(index)) {
                        val c = listView.getItemAtPosition(checked.keyAt(index)) as Cursor?
                        if (c != null) {
                            val historyItem = getItemFromCursor(c)
                            deleteItems.add(historyItem)
                        }
                    }
                }
            }
            return deleteItems
        }

    /**
     * 아이템 삭제
     *
     * @param position
     * 포지션
     */
    private fun delete(position: Int) {
        // Wraps the single row in a list so it goes through the same task as a multi-row delete.
        val cursor = adapter?.getItem(position) as Cursor?
        if (cursor != null) {
            val deleteItems = ArrayList<T>()
            deleteItems.add(getItemFromCursor(cursor))
            HistoryDeleteTask(deleteItems, activity).execute()
        }
    }

    /**
     * 결과페이지로 보내기
     *
     * @param position
     * 포지션
     * @return 성공시 true, 실패 시 false.
     */
    private fun showResultPage(position: Int): Boolean {
        // Returns false when the network check reports a disconnection or when there is no cursor
        // at that position. Otherwise it hands the cursor to the subclass overload and returns
        // true.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return false
        }

        val cursor = adapter?.getItem(position) as Cursor?
        if (cursor == null) {
            return false
        }
        showResultPage(cursor)
        return true
    }

    /**
     * 삭제 Async Task
     */
    private inner class HistoryDeleteTask
    /**
     * 생성자
     *
     * @param deleteItems
     * 삭제 아이템
     */
        (val deleteItems: ArrayList<T>, activity: Activity?) : AsyncTask<Void, Void, Void>() {
        // Held weakly so the running task does not keep the activity alive.
        val activityWeakReference: WeakReference<Activity>

        // Items are deleted in list order on the AsyncTask worker thread, so onDeleteItem
        // implementations run off the main thread.
        protected override fun doInBackground(vararg params: Void): Void? {
            for (item in deleteItems) {
                onDeleteItem(item)
            }
            return null
        }

        override fun onPreExecute() {
            // The loading indicator is skipped when the activity has already been released or is
            // finishing.
            val activity = activityWeakReference.get() ?: return
            if (!activity.isFinishing) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null, activity.getString(R.string.loading_indicator), false, null)
            }
        }

        override fun onPostExecute(result: Void?) {
            // Runs on the main thread after every item has been passed to onDeleteItem.
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(activityWeakReference.get())
        }

        init {

            activityWeakReference = WeakReference<Activity>(activity)
        }
    }

    /**
     * 리스트 편집 액션모드를 시작한다.
     */
    private fun startChoiceMode() {
        val activity = activity
        // The result stays null when the host is not an AppCompatActivity, so no edit mode begins
        // and editMode stays false.
        editActionMode = (activity as? AppCompatActivity)?.startSupportActionMode(editActionModeCallback)
    }

    /**
     * 리스트 편집 액션모드를 invalidate한다.
     */
    private fun invalidateActionMode() {
        if (editActionMode != null) {
            editActionMode!!.invalidate()
        }
    }

    /**
     * 리스트 편집 액션모드를 종료한다.
     */
    private fun finishChoiceMode() {
        if (editActionMode != null) {
            // finish() triggers onDestroyActionMode, which resets editMode and the list choices.
            // The options menu is then invalidated so the edit item's enabled state is recomputed.
            editActionMode!!.finish()
        }
        editActionMode = null
        if (activity != null) {
            activity!!.invalidateOptionsMenu()
        }
    }

    /**
     * 해당 View의 visibility값을 지정한다.
     *
     * @param parent
     * 부모 뷰
     * @param viewId
     * 뷰 Id
     * @param visible
     * visibility
     */
    protected fun setChildVisible(parent: View, viewId: Int, visible: Boolean) {
        // A thin wrapper for subclasses. A missing child is ignored by setViewVisible.
        setViewVisible(parent.findViewById(viewId), visible)
    }

    /**
     * 해당 View의 visibility 값을 지정한다.
     *
     * @param view
     * 대상 뷰
     * @param visible
     * visibility
     */
    protected fun setViewVisible(view: View?, visible: Boolean) {
        if (view != null) {
            // Hidden views use GONE rather than INVISIBLE, so they take no layout space.
            view.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
