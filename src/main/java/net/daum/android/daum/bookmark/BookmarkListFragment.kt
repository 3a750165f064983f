/*
 * Shows the bookmarks under one parent folder as a RecyclerView fed by a cursor loader. Taps open
 * subfolders as new instances of this fragment stacked in the same container, or open a bookmark
 * in the home, CS, KakaoTV or browser screen. A support action mode drives multi-select editing.
 * Checked rows live in a position-keyed SparseBooleanArray that the adapter, the menu enablement
 * logic and the edit actions all read. Drag reordering goes through ItemTouchHelper and is saved
 * on drop. Each write through BookmarkUtils is expected to trigger a reload, and onLoadFinished
 * uses actionModeAutoFinish to decide whether that reload also ends edit mode. listParams must be
 * set in onCreateView before the loader, adapter or header views run, because they all read it.
 */
package net.daum.android.daum.bookmark

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference
import java.util.ArrayList

import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.bookmark.data.BookmarkItem
import net.daum.android.daum.bookmark.data.EditParams
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.bookmark.data.FolderParams
import net.daum.android.daum.bookmark.data.ListParams
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.browser.DaumCSActivity
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.tiara.BookmarkTiara
import net.daum.android.daum.tiara.BrowserAddressBarTiara
import net.daum.android.daum.tiara.UrlInputTiara
import net.daum.android.daum.util.BookmarkUtils
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.InputManagerUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.ext.isDaumCSUrl
import net.daum.android.daum.util.ext.isHomeUrl
import net.daum.android.daum.util.ext.showAlertDialog
import net.daum.android.daum.util.uri.ServerUris
import net.daum.android.daum.view.FaviconView
import net.daum.android.daum.view.ListEmptyView
import net.daum.android.framework.net.NetworkManager
import net.daum.android.framework.util.ShortcutCreator
import net.daum.android.framework.widget.CheckableRelativeLayout

/**
 * One instance lists one folder, given by listParams.parentId, where 0 is the root. Only the root
 * gets the whole/folder filter header. The sync headers appear only when
 * listParams.isHeaderFilterEnabled is true.
 */
class BookmarkListFragment :
    Fragment() {
    /**
     * When true, the next onLoadFinished finishes the edit action mode. Delete, folder rename and
     * onCreateView set it to true. onItemDrop clears it, so the reload after a reorder keeps the
     * user in edit mode.
     */
    private var actionModeAutoFinish = false
    /**
     * These six action-mode items are non-null only between onCreateActionMode and
     * onDestroyActionMode. checkEditMode does nothing unless all six are set.
     */
    internal var actionDelete: MenuItem? = null
    internal var actionFolderMove: MenuItem? = null
    internal var actionModify: MenuItem? = null
    internal var actionReleaseAll: MenuItem? = null
    internal var actionSelectAll: MenuItem? = null
    internal var actionShortcut: MenuItem? = null
    private var bookmarkFilter: RadioGroup? = null
    /**
     * Running count of checked rows kept by checkItem and reset to 0 when the action mode is
     * destroyed.
     */
    internal var checkedItemCount = 0
    /**
     * Snapshot of the checked items taken before the folder picker opens. Finishing the action
     * mode clears checkedItemPositions, so the move has to work from this copy. The
     * FolderChangeEvent observer consumes it and then nulls it.
     */
    private var checkedItems: ArrayList<BookmarkItem>? = null
    /**
     * Set by an item tap just before openBookmark. openBookmark and modifyBookmarkFolder do
     * nothing when this is null and nothing is checked, and both clear it after passing that
     * check.
     */
    private var contextMenuItem: BookmarkItem? = null
    /**
     * 0 means the whole list and 1 means folders only. It uses the same values as the "filter"
     * bundle entry that onCreateLoader reads.
     */
    private var currentFilter = 0
    internal var editActionMode: ActionMode? = null
    /**
     * True from onPrepareActionMode until onDestroyActionMode. Row binding, tap handling, drag
     * checks and the header views all switch on it.
     */
    internal var editMode = false
    private var filterView: ViewStub? = null
    /**
     * True between onAttach and onDetach. refreshMenuItems and CheckSyncRestoreTask check it
     * before touching the UI.
     */
    private var isAttached = false
    private lateinit var itemTouchHelper: ItemTouchHelper
    internal lateinit var listAdapter: BookmarkListAdapter
    private lateinit var listLayout: View
    private lateinit var listParams: ListParams
    internal lateinit var listView: RecyclerView
    private var optionMenu: Menu? = null
    private lateinit var progressBar: ProgressBar
    private var syncNotice: View? = null
    private var syncedBookmark: View? = null
    /**
     * Keys are adapter positions and values are checked flags. Because the keys are positions
     * rather than ids, onItemMove swaps entries so the flags follow dragged rows. A missing key
     * reads as false.
     */
    internal val checkedItemPositions = SparseBooleanArray()
    /**
     * Callback for the edit action mode. It caches the menu items on create, turns on editMode in
     * prepare, and resets all selection state on destroy.
     */
    private val editActionModeCallback: ActionMode.Callback =
        object : ActionMode.Callback {
            private val clickListener = View.OnClickListener { view ->
                if (view.id == R.id.view_selected_count) {
                    toggleAllItem()
                }
            }

            // Routes edit-menu taps to the matching operation and logs a tracking event. It
            // returns true for every id it knows, even when the operation ends up doing nothing.
            override fun onActionItemClicked(
                actionMode: ActionMode,
                menuItem: MenuItem,
            ): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_add_shortcut -> {
                        addShortcut()
                        BookmarkTiara.editHomeShortcut.track()
                        true
                    }
                    R.id.action_delete -> {
                        // checkEditMode disables folder move whenever a checked item is a folder,
                        // so a disabled move stands for "selection contains a folder". For
                        // example, with one folder and two bookmarks checked, folderCount is 1,
                        // move is disabled, and withFolder is true, which picks the folder-aware
                        // warning.
                        deleteCheckedItems(!actionFolderMove!!.isEnabled)
                        BookmarkTiara.editDelete.track()
                        true
                    }
                    R.id.action_folder_move -> {
                        startBookmarkFolderFragment()
                        BookmarkTiara.editMove.track()
                        true
                    }
                    R.id.action_modify -> {
                        val items = getCheckedItems()
                        // Modify acts only on a single selection. With two or more checked items
                        // it still returns true but does nothing.
                        if (items.size == 1) {
                            val item = items[0]
                            if (item.isFolder) {
                                modifyBookmarkFolder(item)
                            } else {
                                modifyBookmark(item)
                            }
                            BookmarkTiara.editEdit.track()
                        }
                        true
                    }
                    R.id.action_release_all -> {
                        // Both select-all and release-all go through toggleAllItem. That method
                        // picks the direction by comparing the checked count with the item count,
                        // not by which button was pressed.
                        toggleAllItem()
                        BookmarkTiara.editReleaseAll.track()
                        true
                    }
                    R.id.action_select_all -> {
                        toggleAllItem()
                        BookmarkTiara.editSelectAll.track()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateActionMode(
                actionMode: ActionMode,
                menu: Menu,
            ): Boolean {
                // Inflates the edit menu and keeps references to its items so checkEditMode can
                // enable or hide them as the selection changes.
                actionMode.setTitle(R.string.edit)
                actionMode.menuInflater.inflate(R.menu.bookmark_list_edit_context, menu)
                actionSelectAll = menu.findItem(R.id.action_select_all)
                actionReleaseAll = menu.findItem(R.id.action_release_all)
                actionDelete = menu.findItem(R.id.action_delete)
                actionFolderMove = menu.findItem(R.id.action_folder_move)
                actionModify = menu.findItem(R.id.action_modify)
                actionShortcut = menu.findItem(R.id.action_add_shortcut)
                listView.invalidate()
                return true
            }

            // Clears every piece of selection state and rebinds the rows so checkboxes disappear.
            // It nulls the cached items so checkEditMode becomes a no-op, then re-runs the header
            // refreshes so the filter and sync views can reappear now that editMode is false.
            override fun onDestroyActionMode(actionMode: ActionMode) {
                editMode = false
                checkedItemCount = 0
                checkedItemPositions.clear()
                listAdapter.notifyDataSetChanged()
                editActionMode = null
                actionSelectAll = null
                actionReleaseAll = null
                actionDelete = null
                actionFolderMove = null
                actionModify = null
                actionShortcut = null
                refreshFilterView()
                refreshSyncedBookmarkView()
                refreshSyncNoticeView()
            }

            // Sets editMode before notifyDataSetChanged so the rebind shows checkboxes and drag
            // icons. The header refreshes then hide the filter and sync views, because each checks
            // editMode.
            override fun onPrepareActionMode(
                actionMode: ActionMode,
                menu: Menu,
            ): Boolean {
                editMode = true
                listAdapter.notifyDataSetChanged()
                refreshFilterView()
                refreshSyncedBookmarkView()
                refreshSyncNoticeView()
                return true
            }
        }
    /**
     * Loads the rows of listParams.parentId with loader id 0. It swaps the resulting cursor into
     * the adapter and drives the empty state, the header views and the auto-finish of edit mode.
     */
    private val loaderCallbacks: LoaderManager.LoaderCallbacks<Cursor> =
        object : LoaderManager.LoaderCallbacks<Cursor> {
            private fun createBookmarkCursorLoader(): Loader<Cursor> {
                // All children of the current parent, capped at listParams.queryLimit.
                return BrowserProviderUtils.getBookmarksCursorLoader(
                    requireContext(),
                    BrowserProviderUtils.BookmarkQueryBuilder()
                        .setParentId(listParams.parentId)
                        .setLimit(listParams.queryLimit)
                )
            }

            private fun createBookmarkFolderCursorLoader(): Loader<Cursor> {
                // Same query as the full list with the folder filter set, used when the "filter"
                // argument is 1.
                return BrowserProviderUtils.getBookmarksCursorLoader(
                    requireContext(),
                    BrowserProviderUtils.BookmarkQueryBuilder()
                        .setLimit(listParams.queryLimit)
                        .setParentId(listParams.parentId)
                        .setFilterFolder(1)
                )
            }

            // Scans every row for the largest column-3 value, which getBookmarkItemFromPosition
            // maps to createTime. It only ever raises the shared BookmarkUtils value. For example,
            // if the stored value is 500 and the rows hold 300 and 700, 700 is saved; if the rows
            // hold 300 and 400, 500 stays.
            private fun setLastCreatedTime(cursor: Cursor?) {
                var latestTime: Long = 0
                if (cursor != null) {
                    // An IllegalStateException while reading stops the scan. The maximum found so
                    // far is still applied below.
                    try {
                        while (cursor.moveToNext()) {
                            latestTime = Math.max(latestTime, cursor.getLong(3))
                        }
                    } catch (illegalStateException: IllegalStateException) {
                    }
                }
                if (latestTime > BookmarkUtils.bookmarkLatestCreatedTime) {
                    BookmarkUtils.bookmarkLatestCreatedTime = latestTime
                }
            }

            override fun onCreateLoader(
                id: Int,
                bundle: Bundle?,
            ): Loader<Cursor> {
                // Only an explicit filter value of 1 selects the folder query. A null bundle or
                // any other value loads the full list.
                return if (bundle == null || bundle.getInt("filter", 0) != 1) {
                    createBookmarkCursorLoader()
                } else {
                    createBookmarkFolderCursorLoader()
                }
            }

            override fun onLoadFinished(
                loader: Loader<Cursor>,
                cursor: Cursor?,
            ) {
                // The cursor is swapped in before the refresh calls below, because each of them
                // reads listAdapter.itemCount or row contents.
                setLastCreatedTime(cursor)
                listAdapter.swapCursor(cursor)
                progressBar.visibility = View.GONE
                // Ends edit mode after reloads caused by delete or folder rename. A reorder clears
                // the flag first, so dragging does not close the mode.
                if (actionModeAutoFinish) {
                    editActionMode?.finish()
                }
                refreshMenuItems()
                refreshFilterView()
                refreshSyncedBookmarkView()
                // If the view is already gone, the adapter and menus are still updated but the
                // empty-state handling is skipped.
                val view = view ?: return
                if (cursor == null || cursor.count == 0) {
                    // On the first empty result the id still resolves to a ViewStub. It is
                    // inflated into a ListEmptyView and styled once. Later lookups of the same id
                    // are cast straight to ListEmptyView.
                    var stub = view.findViewById<View>(android.R.id.empty)
                    val summaryView: ListEmptyView
                    if (stub is ViewStub) {
                        stub = stub.inflate()
                        summaryView =
                            stub as ListEmptyView
                        // The empty view picks a different style when the synced-bookmark header
                        // is showing above the list.
                        if (this@BookmarkListFragment.syncedBookmark != null && this@BookmarkListFragment.syncedBookmark!!.visibility == View.VISIBLE) {
                            summaryView.initFromAttributes(
                                summaryView.context?.theme,
                                R.style.Bookmark_Empty_SyncClose
                            )
                        } else {
                            summaryView.initFromAttributes(
                                summaryView.context?.theme,
                                R.style.Bookmark_Empty
                            )
                        }
                        summaryView.setSummary(R.string.bookmark_list_empty_summary)
                        summaryView.setImageResource(R.drawable.img_favorite_empty)
                    } else {
                        summaryView =
                            stub as ListEmptyView
                    }
                    // Sub folders without edit support hide the empty view
                    if (!listParams.isEditModeEnabled && listParams.parentId != 0L) {
                        summaryView.visibility = View.GONE
                    } else {
                        summaryView.visibility = View.VISIBLE
                    }
                    summaryView.setTitle(R.string.bookmark_list_empty)
                    summaryView.showChildViews(true, true, true)
                    // The RecyclerView is hidden while empty. The early return keeps the code
                    // below from making it visible again.
                    listView.visibility = View.GONE
                    return
                }
                // With rows present, the empty view is hidden only if it was ever inflated. A stub
                // that is still uninflated draws nothing anyway.
                val emptyView = view.findViewById<View>(android.R.id.empty)
                if (emptyView !is ViewStub) {
                    emptyView.visibility = View.GONE
                }
                listView.visibility = View.VISIBLE
            }

            // Releases the adapter's cursor when the loader is reset, as happens after
            // destroyLoader in onDestroyView.
            override fun onLoaderReset(loader: Loader<Cursor>) {
                listAdapter.changeCursor(null as Cursor?)
            }
        }
    /**
     * Connects the adapter's drag-icon touch to itemTouchHelper. This is the only way a drag
     * starts, because long-press dragging is turned off in the callback.
     */
    private val onStartDragListener: OnStartDragListener =
        object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
            }
        }

    /**
     * Installs one home-screen shortcut per checked item using its url and title. checkEditMode
     * disables this action when any folder is checked, so only bookmarks with urls reach here
     * through the menu. The action mode is finished even if no activity is available.
     */
    internal fun addShortcut() {
        val containerActivity = activity
        if (containerActivity != null) {
            val it = getCheckedItems().iterator()
            while (it.hasNext()) {
                val data = it.next()
                ShortcutCreator.installWebShortcut(
                    containerActivity,
                    data.url, data.title,
                    null
                )
            }
        }
        editActionMode?.finish()
    }

    /**
     * Recomputes edit-menu state from the current selection. Zero checked disables delete, move,
     * modify and shortcut. Two bookmarks enable delete, move and shortcut but not modify. One
     * folder enables delete and modify but not move or shortcut. Select-all shows until every row
     * is checked: with 5 rows and 3 checked, select-all shows; with 5 of 5, release-all shows.
     * With no rows, both are hidden.
     */
    private fun checkEditMode() {
        if (actionDelete != null && actionFolderMove != null && actionModify != null && actionSelectAll != null && actionReleaseAll != null && actionShortcut != null) {
            val checkedItems = getCheckedItems()
            val bookmarkCount = listAdapter.itemCount
            var folderCount = 0
            var checkedCount = 0
            for (data in checkedItems) {
                if (data.isFolder) {
                    folderCount++
                } else {
                    checkedCount++
                }
            }
            // Before this line checkedCount holds only bookmarks. Adding folders makes it the
            // total used by the when.
            checkedCount += folderCount
            when {
                checkedCount == 0 -> {
                    actionDelete!!.isEnabled = false
                    actionFolderMove!!.isEnabled = false
                    actionModify!!.isEnabled = false
                    actionShortcut!!.isEnabled = false
                }
                checkedCount != 1 -> {
                    actionDelete!!.isEnabled = true
                    actionFolderMove!!.isEnabled = folderCount == 0
                    actionModify!!.isEnabled = false
                    actionShortcut!!.isEnabled = folderCount == 0
                }
                else -> {
                    actionDelete!!.isEnabled = true
                    actionFolderMove!!.isEnabled = folderCount == 0
                    actionModify!!.isEnabled = true
                    actionShortcut!!.isEnabled = folderCount == 0
                }
            }
            if (bookmarkCount > 0) {
                val checkedItemsSize = getCheckedItems().size
                val isSelectTab = bookmarkCount != checkedItemsSize
                actionSelectAll!!.isVisible = isSelectTab
                actionReleaseAll!!.isVisible = !isSelectTab
                return
            }
            actionSelectAll!!.isVisible = false
            actionReleaseAll!!.isVisible = false
        }
    }

    /**
     * Does nothing when the flag already has the requested value. That keeps checkedItemCount from
     * drifting when toggleAllItem re-checks rows that are already checked.
     */
    private fun checkItem(
        i: Int,
        isChecked: Boolean,
    ) {
        if (checkedItemPositions[i] == isChecked) {
            return
        }
        checkedItemPositions.put(i, isChecked)
        checkedItemCount = if (isChecked) {
            ++checkedItemCount
        } else {
            --checkedItemCount
        }
    }

    /**
     * The checked items are captured before the dialog opens, so the confirmed delete uses the
     * selection as it stood at that moment. On OK, actionModeAutoFinish is set before deleting, so
     * the reload that follows closes edit mode. Cancel leaves everything as it was.
     */
    internal fun deleteCheckedItems(withFolder: Boolean) {
        val checkedItems = getCheckedItems()
        if (checkedItems.isEmpty()) {
            return
        }
        activity.showAlertDialog(
            R.string.bookmark_title_delete,
            if (withFolder) R.string.bookmark_delete_with_folder_message else R.string.delete_history_message,
            R.string.ok,
            R.string.cancel
        ) { dialog: DialogInterface?, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                actionModeAutoFinish = true
                BookmarkUtils.deleteBookmark(activity, checkedItems)
            }
        }
    }

    /**
     * Walks the sparse array in ascending key order, skipping false entries and positions the
     * adapter cannot turn into an item. The result therefore follows list order.
     */
    internal fun getCheckedItems(): ArrayList<BookmarkItem> {
        val arrayList = ArrayList<BookmarkItem>()
        val size = checkedItemPositions.size()
        for (i in 0 until size) {
            if (checkedItemPositions.valueAt(i)) {
                val bookmarkItem = listAdapter.getBookmarkItemFromPosition(
                    checkedItemPositions.keyAt(
                        i
                    )
                )
                if (bookmarkItem != null) {
                    arrayList.add(bookmarkItem)
                }
            }
        }
        return arrayList
    }

    /**
     * Prefers daumId and falls back to loginId only when daumId is empty.
     */
    private fun getSyncUserId(): String? {
        val aLMInstance = AppLoginManager
        val daumId = aLMInstance.daumId
        return if (daumId.isEmpty()) aLMInstance.loginId else daumId
    }

    /**
     * Only the root list gets the filter header. The radio listener maps the folder button to
     * filter 1 and the whole button to filter 0. The header starts hidden; refreshFilterView shows
     * it once rows exist.
     */
    private fun initHeaderFilter(view: View) {
        if (listParams.parentId == 0L) {
            filterView =
                view.findViewById<View>(R.id.view_stub_filter) as ViewStub?
            val findViewById =
                filterView!!.inflate().findViewById<View>(R.id.bookmark_list_filter)
            bookmarkFilter =
                findViewById as RadioGroup?
            bookmarkFilter!!.setOnCheckedChangeListener(
                RadioGroup.OnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
                    if (i == R.id.folder_view) {
                        reloadBookmarkListIfNeeded(1)
                        BookmarkTiara.filterFolder.track()
                        return@OnCheckedChangeListener
                    }
                    if (i == R.id.whole_view) {
                        reloadBookmarkListIfNeeded(0)
                        BookmarkTiara.filterAll.track()
                    }
                })
            filterView!!.visibility = View.GONE
        }
    }

    /**
     * Opens the bookmark editor on top of this list in the same container, since id is this
     * fragment's container id. It goes on the back stack and becomes the primary navigation
     * fragment, then the edit mode ends.
     */
    internal fun modifyBookmark(bookmarkItem: BookmarkItem) {
        val instance = BookmarkEditFragment.newInstance(
            EditParams().apply {
                isEditMode = true
                bookmarkTitle = bookmarkItem.title
                bookmarkUrl = bookmarkItem.url
                finishAfterAction = false
            }
        )
        val supportFragmentManager = fragmentManager
        if (supportFragmentManager != null) {
            with(
                supportFragmentManager.beginTransaction()
            ) {
                setCustomAnimations(
                    R.anim.slide_from_right_to_left, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_from_left_to_right
                )
                add(id, instance)
                addToBackStack(null)
                setPrimaryNavigationFragment(instance)
                commit()
            }
        }
        editActionMode?.finish()
    }

    /**
     * Opens the folder dialog in edit mode for the given folder. actionModeAutoFinish is set so
     * the reload after a rename closes edit mode.
     */
    internal fun modifyBookmarkFolder(bookmarkItem: BookmarkItem) {
        if (contextMenuItem == null && getCheckedItems().isEmpty()) {
            return
        }
        contextMenuItem = null
        val params = FolderDialogParams().apply {
            isEditMode = true
            folderId = bookmarkItem.id
            currentFolderTitle = bookmarkItem.title
        }
        if (fragmentManager != null) {
            BookmarkFolderDialogFragment.newInstance(params)
                .show(requireFragmentManager(), null)
        }
        actionModeAutoFinish = true
    }

    /**
     * Goes through openBrowser only when the call comes from a tapped row or an active selection,
     * and clears contextMenuItem so the next call has to set it again.
     */
    internal fun openBookmark(str: String?) {
        if (contextMenuItem == null && getCheckedItems().isEmpty()) {
            return
        }
        contextMenuItem = null
        openBrowser(str)
    }

    /**
     * Pushes a new list fragment for the folder. It copies the edit, options, limit, timestamp,
     * overlay and new-tab settings, but turns off the header filter so subfolders get no filter or
     * sync headers. This fragment is hidden rather than removed, so popping the back stack shows
     * it again with its state intact.
     */
    private fun openBookmarkFolder(
        title: String?,
        folderId: Long,
    ) {
        val instance = newInstance(
            ListParams().apply {
                parentId = folderId
                this.title = title
                isEditModeEnabled = listParams.isEditModeEnabled
                isHeaderFilterEnabled = false
                isOptionsEnabled = listParams.isOptionsEnabled
                queryLimit = listParams.queryLimit
                timeStamp = listParams.timeStamp
                isLaunchedByOverlay = listParams.isLaunchedByOverlay
                asNewTab = listParams.asNewTab
            }
        )
        val supportFragmentManager = fragmentManager
        if (supportFragmentManager != null) {
            with(
                supportFragmentManager.beginTransaction()
            ) {
                setCustomAnimations(
                    R.anim.slide_from_right_to_left, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_from_left_to_right
                )
                add(id, instance, TAG)
                hide(this@BookmarkListFragment)
                addToBackStack(null)
                setPrimaryNavigationFragment(instance)
                commit()
            }
        }
    }

    /**
     * Picks a destination in order. With no network it shows a message and stops. A home URL goes
     * to the home screen. A CS URL opens DaumCSActivity and closes the host. A URL that
     * KakaoTVPlayerUtils accepts also closes the host. Anything else goes to the browser.
     */
    private fun openBrowser(str: String?) {
        val containerActivity = activity ?: return
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return
        }
        if (str.isHomeUrl()) {
            val homeIntent =
                HomeUtils.getHomeIntent(containerActivity)
            val homeExtras = HomeIntentExtras().apply {
                homeUrl = str
                byHomeButton = true
                isReloadHome = byHomeButton
            }
            HomeUtils.startActivityAsHome(containerActivity, homeIntent, homeExtras)
        } else if (str.isDaumCSUrl()) {
            startActivity(Intent(context, DaumCSActivity::class.java))
            containerActivity.finish()
        } else if (KakaoTVPlayerUtils.showKakaoTvViewer(str)) {
            containerActivity.finish()
        } else {
            val intent =
                BrowserUtils.getBrowserIntent(containerActivity)
            // The return inside this apply block is a non-local return from openBrowser. An
            // overlay launch therefore hands the browser intent back as the activity result and
            // skips the keyboard and start-browser steps.
            val extras = BrowserIntentExtras(str).apply {
                if (listParams.isLaunchedByOverlay) {
                    BrowserUtils.setActivityResult(containerActivity, intent, this)
                    containerActivity.finish()
                    return
                }
            }
            InputManagerUtils.hideSoftKeyboard(containerActivity.window.decorView.windowToken)
            // asNewTab controls both browser target flags together.
            extras.isTargetBlank = listParams.asNewTab
            extras.isTargetNoParent = listParams.asNewTab
            BrowserUtils.startActivityAsBrowser(containerActivity, intent, extras, true)
        }
    }

    /**
     * Does nothing unless the root filter header exists. The header is hidden with no rows or in
     * edit mode. Otherwise the folder radio is enabled only when at least one loaded row is a
     * folder; the whole radio is always enabled.
     */
    internal fun refreshFilterView() {
        val filterView = filterView ?: return
        val bookmarkFilter = bookmarkFilter ?: return
        if (listAdapter.itemCount <= 0 || editMode) {
            filterView.visibility = View.GONE
            return
        }
        filterView.visibility = View.VISIBLE
        var hasFolder = false
        for (i in 0 until listAdapter.itemCount) {
            val bookmarkItem = listAdapter.getBookmarkItemFromPosition(i)
            if (bookmarkItem != null && bookmarkItem.isFolder) {
                hasFolder = true
                break
            }
        }
        val wholeView =
            bookmarkFilter.findViewById<View>(R.id.whole_view) as RadioButton
        val folderView =
            bookmarkFilter.findViewById<View>(R.id.folder_view) as RadioButton
        wholeView.isEnabled = true
        folderView.isEnabled = hasFolder
    }

    /**
     * Runs only when a menu exists and the fragment is attached and visible. Add-folder shows only
     * at the root, and only when the showAsAction resource flag is true. Edit is enabled only in
     * the whole-list filter with at least one row.
     */
    private fun refreshMenuItems() {
        if (optionMenu != null && isAttached && isVisible) {
            val menu = optionMenu
            val addFolderItem = menu!!.findItem(R.id.action_new_folder)
            val editItem = menu.findItem(R.id.action_bookmark_list_edit)
            if (addFolderItem != null && editItem != null) {
                val isRootFolder = listParams.parentId == 0L
                val isFullList = currentFilter == 0
                val hasItems = listAdapter.itemCount > 0
                val showAddFolder = resources.getBoolean(R.bool.action_new_folder_showAsAction_always)
                addFolderItem.isVisible = isRootFolder && showAddFolder
                editItem.isEnabled = isFullList && hasItems
            }
        }
    }

    /**
     * Hidden in edit mode, in non-editable lists, in subfolders, when sync UI is off, or once the
     * user has closed the notice. Otherwise the stub is inflated while it can still be found,
     * which sets its listeners once, and then the cached view is shown.
     */
    internal fun refreshSyncNoticeView() {
        val visibility =
            if (editMode || !listParams.isEditModeEnabled || !listParams.isHeaderFilterEnabled || !BookmarkUtils.isSyncUiEnabled || BookmarkUtils.isSyncNoticeClosed) {
                View.GONE
            } else {
                val stub = view?.findViewById<View>(R.id.view_stub_sync_notice) as ViewStub?
                stub?.inflate()?.apply {
                    setOnClickListener { openBrowser(SYNC_NOTICE_URL) }
                    findViewById<View>(R.id.close_notice).setOnClickListener {
                        // Closing stores the flag in BookmarkUtils and re-runs this method, which
                        // now takes the hidden branch.
                        BookmarkUtils.isSyncNoticeClosed = true
                        refreshSyncNoticeView()
                    }
                    this@BookmarkListFragment.syncNotice = this
                }
                View.VISIBLE
            }
        syncNotice?.visibility = visibility
    }

    /**
     * Same inflate-once pattern as the sync notice, but without the editable or closed checks. The
     * click runs through AppLoginManager.runWithLogin before calling openBookmark.
     */
    internal fun refreshSyncedBookmarkView() {
        val visibility =
            if (editMode || !listParams.isHeaderFilterEnabled || !BookmarkUtils.isSyncUiEnabled) {
                View.GONE
            } else {
                val stub = view?.findViewById<View>(R.id.view_stub_synced_bookmark) as ViewStub?
                stub?.inflate()?.apply {
                    setOnClickListener {
                        AppLoginManager.runWithLogin(activity) {
                            openBookmark(
                                SYNCED_BOOKMARK_URL
                            )
                        }
                    }
                    this@BookmarkListFragment.syncedBookmark = this
                }
                View.VISIBLE
            }
        syncedBookmark?.visibility = visibility
    }

    /**
     * Restarts loader 0 only when the filter actually changes, passing the new value under
     * "filter". Restarting the loader replaces its query, and the new cursor arrives through
     * onLoadFinished.
     */
    private fun reloadBookmarkListIfNeeded(currentFilter: Int) {
        if (this.currentFilter != currentFilter) {
            val args = Bundle()
            args.putInt("filter", currentFilter)
            loaderManager.restartLoader(0, args, loaderCallbacks)
            refreshMenuItems()
            this.currentFilter = currentFilter
        }
    }

    /**
     * Checks for restorable bookmarks at most once per process, using the companion flag. It runs
     * only for editable lists and only when a logged-in user has a non-empty sync id.
     */
    private fun showSyncRestoreIfNeeded() {
        if (isShownSyncRestorePopup || !listParams.isEditModeEnabled) {
            return
        }
        if (AppLoginManager.isLogin) {
            val daumId = getSyncUserId()
            if (!daumId.isNullOrEmpty()) {
                CheckSyncRestoreTask(this, daumId).execute()
            }
        }
    }

    internal fun startBookmarkFolderFragment() {
        // The selection is snapshotted before finish(), because onDestroyActionMode clears
        // checkedItemPositions. The FolderChangeEvent observer later applies the chosen folder to
        // this copy.
        checkedItems = getCheckedItems()
        val instance = BookmarkFolderFragment.newInstance(
            FolderParams().apply {
                folderId = listParams.parentId
            }
        )
        val supportFragmentManager = fragmentManager
        if (supportFragmentManager != null) {
            with(
                supportFragmentManager.beginTransaction()
            ) {
                setCustomAnimations(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_from_left_to_right
                )
                add(id, instance)
                addToBackStack(null)
                setPrimaryNavigationFragment(instance)
                commit()
            }
        }
        editActionMode?.finish()
    }

    /**
     * Edit mode needs an AppCompatActivity host. Otherwise editActionMode stays null and nothing
     * happens.
     */
    private fun startEditActionMode() {
        val activity = activity
        if (activity is AppCompatActivity) {
                editActionMode = activity.startSupportActionMode(
                    editActionModeCallback
                )
        }
    }

    /**
     * Checks every row if any row is unchecked, and unchecks all rows otherwise. For example, with
     * 5 rows and 3 checked, selectTab is true and all 5 become checked; with 5 of 5 checked, all
     * become unchecked. It then updates the menu and rebinds the rows.
     */
    internal fun toggleAllItem() {
        val count = listAdapter.itemCount
        val selectCount: Int = getCheckedItems().size
        val selectTab = count != selectCount
        for (i in 0 until count) {
            checkItem(i, selectTab)
        }
        checkEditMode()
        listAdapter.notifyDataSetChanged()
    }

    private fun toggleCheckItem(i: Int) {
        checkItem(
            i,
            !checkedItemPositions[i, false]
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    /**
     * A context-menu request on the list starts edit mode, in the whole filter and only when
     * editing is allowed. In every other case the default context menu handling runs.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu,
        view: View,
        contextMenuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        if (listParams.isEditModeEnabled && !editMode && currentFilter == 0 && view.id == android.R.id.list) {
            startEditActionMode()
            return
        }
        super.onCreateContextMenu(menu, view, contextMenuInfo)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // Clearing first leaves the menu holding only this fragment's actions. The menu is kept so
        // refreshMenuItems can adjust it later.
        menu.clear()
        menuInflater.inflate(R.menu.bookmark_list_actions, menu)
        optionMenu = menu
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val arguments = arguments
        // Without the "bookmark.list.params" argument that newInstance stores, no view is created.
        val listParams = arguments?.getParcelable<ListParams>("bookmark.list.params") ?: return null
        this.listParams = listParams
        val appCompatActivity = activity as? AppCompatActivity
        // The action bar title follows the folder this instance shows. onPrepareOptionsMenu sets
        // it again when this fragment's menu is prepared.
        appCompatActivity?.supportActionBar?.title = this.listParams.title

        val view = inflater.inflate(R.layout.view_bookmark_list, container, false)
        if (this.listParams.isHeaderFilterEnabled) {
            initHeaderFilter(view)
        }
        listView = view.findViewById<View>(R.id.id_bookmark_list) as RecyclerView
        // Non-editable subfolder lists get a back row that pops the fragment stack.
        if (!this.listParams.isEditModeEnabled && this.listParams.parentId != 0L) {
            val viewStub = view.findViewById<View>(R.id.view_stub_prev_list) as ViewStub?
            viewStub?.inflate()?.setOnClickListener { fragmentManager?.popBackStack() }
        }
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(activity)
        // The adapter is subclassed here so each new holder gets a click handler with access to
        // this fragment's state.
        listAdapter = object : BookmarkListAdapter(context, null, onStartDragListener) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BookmarkListViewHolder {
                val holder = super.onCreateViewHolder(parent, viewType)
                holder.itemView.setOnClickListener {
                    // Outside edit mode, a tap logs a tracking event chosen by the host type and
                    // the fromBrowser flag, then opens a folder or a bookmark.
                    if (!editMode) {
                        when (activity) {
                            is BookmarkActivity -> {
                                BookmarkTiara.item.track()
                            }
                            else -> {
                                if (listParams.fromBrowser) {
                                    BrowserAddressBarTiara.bookmarkItem.track()
                                } else {
                                    UrlInputTiara.bookmarkItem.track()
                                }
                            }
                        }
                        // Taps on a row the adapter cannot resolve are ignored.
                        val bookmarkItem = listAdapter.getBookmarkItemFromPosition(holder.adapterPosition)
                            ?: return@setOnClickListener
                        // Taps are ignored while this fragment is hidden, as it is after
                        // openBookmarkFolder pushes a subfolder.
                        if (isHidden) {
                            return@setOnClickListener
                        }
                        if (bookmarkItem.isFolder) {
                            openBookmarkFolder(bookmarkItem.title, bookmarkItem.id)
                        } else {
                            // Setting contextMenuItem lets openBookmark's guard pass for a plain
                            // tap with no selection.
                            contextMenuItem = bookmarkItem
                            openBookmark(bookmarkItem.url)
                        }
                    } else {
                        (holder.itemView as CheckableRelativeLayout).toggle()
                        toggleCheckItem(holder.adapterPosition)
                        checkEditMode()
                    }
                }
                return holder
            }
        }
        listView.adapter = listAdapter
        listView.setOnCreateContextMenuListener(this)
        if (!listParams.isEditModeEnabled) {
            // Non-editable lists hide the soft keyboard as soon as the user starts dragging the
            // list.
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        InputManagerUtils.hideSoftKeyboard(this@BookmarkListFragment.view?.windowToken)
                    }
                }
            })
        }
        itemTouchHelper =
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(3, 0) {
                private var dragEndPos = 0
                private var dragStartPos = 0
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // Rows can only be dropped over rows of the same view type. Each accepted move
                    // updates dragEndPos and moves the row visually.
                    return if (viewHolder.itemViewType != target.itemViewType) {
                        false
                    } else {
                        dragEndPos = target.adapterPosition
                        listAdapter.onItemMove(viewHolder.adapterPosition, dragEndPos)
                    }
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }

                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // State 0 is idle, meaning the drop, and state 2 is dragging. The drop
                    // persists the move. The start of a drag sets both positions to the grabbed
                    // row, so a drop in place ends up with from equal to to.
                    if (actionState == 0) {
                        LogUtils.d("drop")
                        listAdapter.onItemDrop(dragStartPos, dragEndPos)
                    } else if (actionState == 2 && viewHolder != null) {
                        LogUtils.d("drag : " + viewHolder.adapterPosition)
                        dragEndPos = viewHolder.adapterPosition
                        dragStartPos = dragEndPos
                    }
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            })
        itemTouchHelper.attachToRecyclerView(listView)
        // The progress bar stays visible until the first onLoadFinished hides it.
        val progressBar = view.findViewById<View>(android.R.id.progress)
        this.progressBar = progressBar as ProgressBar
        val bundle = Bundle()
        bundle.putInt("filter", currentFilter)
        // Starts loader 0 with the current filter. initLoader reuses an existing loader with that
        // id instead of creating a new query.
        loaderManager.initLoader(0, bundle, loaderCallbacks)
        listLayout = view.findViewById(R.id.list_layout)
        view.requestFocus()
        // Reloads that arrive right after view creation close any edit mode until an operation
        // clears this flag.
        actionModeAutoFinish = true
        // The options menu is requested only when listParams allows options.
        setHasOptionsMenu(this.listParams.isOptionsEnabled)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying loader 0 with the view makes onLoaderReset detach the cursor from the
        // adapter.
        loaderManager.destroyLoader(0)
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The toolbar up button acts like the system back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.action_bookmark_list_edit -> {
                startEditActionMode()
                BookmarkTiara.edit.track()
                true
            }
            // Opens the folder dialog in create mode, with no folder id.
            R.id.action_new_folder -> {
                BookmarkTiara.addFolder.track()
                if (fragmentManager != null) {
                    BookmarkFolderDialogFragment.newInstance(
                        FolderDialogParams().apply {
                            isEditMode = false
                        }
                    )
                        .show(requireFragmentManager(), null)
                }
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Resets the shared action bar title to this folder's title, because a pushed subfolder
     * fragment changes it. It also refreshes the menu state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = listParams.title
        refreshMenuItems()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
        // When another fragment becomes primary in the same container, this hidden list and its
        // children are removed from accessibility. They are restored when this fragment is primary
        // again.
        view?.importantForAccessibility =
            if (isPrimaryNavigationFragment) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun onResume() {
        super.onResume()
        // Each resume may trigger the one-time restore check.
        showSyncRestoreIfNeeded()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        // The observer is tied to the view lifecycle, so it stops with the view. Hidden parent
        // lists also receive the event. The isHidden check means only the visible list moves its
        // snapshot, and nulling the snapshot afterwards keeps a repeated event from applying it
        // twice.
        BusProvider.observe(
            BookmarkEvents.FolderChangeEvent::class.java,
            viewLifecycleOwner,
            { folderChangeEvent ->
                val checkedItems = this@BookmarkListFragment.checkedItems ?: return@observe
                if (!isHidden && checkedItems.isNotEmpty()) {
                    checkedItems.forEach {
                        it.parentId = folderChangeEvent.folderId
                    }
                    BookmarkUtils.updateBookmark(
                        activity,
                        checkedItems, true
                    )
                    this@BookmarkListFragment.checkedItems = null
                }
            }
        )
        refreshSyncedBookmarkView()
        refreshSyncNoticeView()
    }

    /**
     * Returns true only when it switched a root list back from the folder filter to the whole
     * list; checking the radio fires the listener that reloads. It returns false with no filter
     * header, when not added, in edit mode, or when already on the whole list.
     */
    fun resetFilter(): Boolean {
        val bookmarkFilter = bookmarkFilter ?: return false
        if (isAdded && !editMode && currentFilter != 0) {
            bookmarkFilter.check(R.id.whole_view)
            return true
        }
        return false
    }

    /**
     * Holds the row views that onBindViewHolder toggles: checkbox and drag icon in edit mode, the
     * folder arrow, the title and the favicon.
     */
    class BookmarkListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: View = itemView.findViewById(android.R.id.checkbox)
        val dragIcon: View = itemView.findViewById(R.id.drag_icon)
        val rightArrow: View = itemView.findViewById(R.id.arrow_right)
        val textTitle = itemView.findViewById<View>(android.R.id.text1) as TextView
        val faviconView = itemView.findViewById<View>(R.id.favicon) as FaviconView
    }

    /**
     * Lets the adapter start a drag without holding the ItemTouchHelper itself.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Inner class so binding can read editMode, checkedItemPositions and listParams directly. Rows
     * come from the cursor in column order: 0 id, 1 url, 2 title, 3 created time, 4 folder flag, 5
     * parent id, 6 position and 7 modified time.
     */
    open inner class BookmarkListAdapter(
        context: Context?,
        cursor: Cursor?,
        val onStartDragListener: OnStartDragListener,
    ) : CursorRecyclerViewAdapter<BookmarkListViewHolder>(cursor) {
        private fun bindViewAsBookmark(
            view: View,
            cursor: Cursor,
            bookmarkListViewHolder: BookmarkListViewHolder,
        ) {
            // Title is column 2 and url is column 1. An empty title falls back to the url on
            // screen, and the favicon is looked up from the url.
            val string = cursor.getString(2)
            val string2 = cursor.getString(1)
            bookmarkListViewHolder.textTitle.text = if (string.isNullOrEmpty()) string2 else string
            bookmarkListViewHolder.faviconView.setSite(string2)
            bookmarkListViewHolder.rightArrow.visibility = View.GONE
            if (!editMode) {
                view.isSelected = false
                bookmarkListViewHolder.textTitle.contentDescription = "$string, ${getString(R.string.desc_item_link)}, 버튼"
            } else {
                bookmarkListViewHolder.textTitle.contentDescription = string
            }
        }

        private fun bindViewAsFolder(
            view: View,
            cursor: Cursor,
            bookmarkListViewHolder: BookmarkListViewHolder,
        ) {
            // Folders show their title, a folder icon and the right arrow, though edit-mode
            // binding hides the arrow afterwards.
            val string = cursor.getString(2)
            bookmarkListViewHolder.textTitle.text = string
            bookmarkListViewHolder.faviconView.setFolder(string)
            bookmarkListViewHolder.rightArrow.visibility = View.VISIBLE
            if (!editMode) {
                view.isSelected = false
                bookmarkListViewHolder.textTitle.contentDescription = "$string ${getString(R.string.desc_bookmark_folder_open)}, 버튼"
            } else {
                bookmarkListViewHolder.textTitle.contentDescription = "$string ${getString(R.string.desc_bookmark_folder)}"
            }
        }

        /**
         * Marks rows created after listParams.timeStamp as activated, but only outside edit mode.
         * For example, with a timeStamp of 1000, a row created at 1200 is activated and one
         * created at 900 is not.
         */
        private fun setListBackground(
            view: View,
            cursor: Cursor,
        ) {
            view.isActivated =
                !editMode && cursor.getLong(3) > listParams.timeStamp
        }

        /**
         * Returns null when there is no cursor or when moving to the position throws. Folder rows
         * get no url. Bookmark rows with an empty title take their url as the title, the same
         * fallback the list display uses.
         */
        fun getBookmarkItemFromPosition(position: Int): BookmarkItem? {
            val cursor = getCursor()
            if (cursor == null) {
                return null
            }
            try {
                cursor.moveToPosition(position)
            } catch (e: CursorIndexOutOfBoundsException) {
                LogUtils.e(null, e)
                return null
            }
            return BookmarkItem().apply {
                id = cursor.getLong(0)
                isFolder = cursor.getInt(4) == 1
                title = cursor.getString(2)
                parentId = cursor.getLong(5)
                if (!isFolder) {
                    url = cursor.getString(1)
                    if (title.isNullOrEmpty()) {
                        title = url
                    }
                }
                this.position = cursor.getLong(6)
                createTime = cursor.getLong(3)
                modifiedTime = cursor.getLong(7)
            }
        }

        /**
         * The cursor is not reordered during a drag, because notifyItemMoved only moves views. Its
         * rows at from and to are therefore still the original rows, and their stored column-6
         * values are sent. For example, with values 10 at row 1 and 40 at row 4, dragging 1 to 4
         * sends positions 10 and 40 under the current parent. Clearing actionModeAutoFinish keeps
         * edit mode open across the reload.
         */
        fun onItemDrop(
            from: Int,
            to: Int,
        ) {
            if (from == to) {
                return
            }
            val cursor = getCursor() ?: return
            val itemList = ArrayList<BookmarkItem>()
            cursor.moveToPosition(from)
            var position = cursor.getLong(6)
            itemList.add(
                BookmarkItem(parentId = listParams.parentId, position = position)
            )
            cursor.moveToPosition(to)
            position = cursor.getLong(6)
            itemList.add(
                BookmarkItem(parentId = listParams.parentId, position = position)
            )
            actionModeAutoFinish = false
            BookmarkUtils.updateBookmarkPosition(activity, itemList)
        }

        /**
         * Only moves the row visually and, in edit mode, swaps the two checked flags so the
         * selection follows the row. Persisting happens in onItemDrop.
         */
        fun onItemMove(
            from: Int,
            to: Int,
        ): Boolean {
            if (editMode) {
                val value = checkedItemPositions[from]
                checkedItemPositions.put(from, checkedItemPositions[to])
                checkedItemPositions.put(to, value)
            }
            notifyItemMoved(from, to)
            return true
        }

        override fun onBindViewHolder(
            viewHolder: BookmarkListViewHolder,
            cursor: Cursor,
        ) {
            // Column 4 equal to 1 marks a folder row.
            if (cursor.getInt(4) == 1) {
                bindViewAsFolder(viewHolder.itemView, cursor, viewHolder)
            } else {
                bindViewAsBookmark(viewHolder.itemView, cursor, viewHolder)
            }
            // In edit mode the checkbox and drag icon show, the arrow hides, and the checked state
            // is restored from checkedItemPositions.
            if (editMode) {
                viewHolder.checkBox.visibility = View.VISIBLE
                viewHolder.dragIcon.visibility = View.VISIBLE
                viewHolder.rightArrow.visibility = View.GONE
                val isChecked =
                    checkedItemPositions[viewHolder.adapterPosition]
                (viewHolder.itemView as CheckableRelativeLayout).isChecked =
                    isChecked
            } else {
                viewHolder.checkBox.visibility = View.GONE
                viewHolder.dragIcon.visibility = View.GONE
            }
            // Touching down on the drag icon starts the drag. Returning false leaves the touch
            // event unconsumed.
            viewHolder.dragIcon.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    onStartDragListener.onStartDrag(viewHolder)
                }
                false
            }
            // Long clicks are consumed and the pressed state is cleared.
            viewHolder.itemView.setOnLongClickListener { view: View ->
                view.isPressed = false
                true
            }
            setListBackground(viewHolder.itemView, cursor)
        }

        /**
         * Builds a plain holder. The fragment's subclass of this adapter wraps it to add the click
         * handler.
         */
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            i: Int,
        ): BookmarkListViewHolder {
            val context = viewGroup.context
            val holder = BookmarkListViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.view_bookmark_list_item, viewGroup, false)
            )
            return holder
        }
    }

    /**
     * Counts in the background the bookmarks stored under the sync id. Only a weak reference to
     * the fragment is kept.
     */
    class CheckSyncRestoreTask(
        fragment: BookmarkListFragment,
        private val daumId: String?,
    ) : AsyncTask<Void, Void, Int>() {
        private val fragmentReference: WeakReference<BookmarkListFragment> = WeakReference(fragment)

        override fun doInBackground(vararg voids: Void): Int {
            return BookmarkUtils.getBookmarkCount(BrowserProviderUtils.BookmarkQueryBuilder().setDaumId(daumId))
        }

        /**
         * Shows the restore dialog only if the fragment is still resumed, attached and has a view,
         * the count is positive, the activity is not finishing, and the popup has not been shown
         * in this process. The flag is set before the dialog appears.
         */
        override fun onPostExecute(i: Int) {
            val fragment = fragmentReference.get()
            if (fragment == null || !fragment.isResumed) {
                return
            }
            val view = fragment.view
            if (!fragment.isAttached || view == null || i <= 0) {
                return
            }
            val activity = fragment.activity
            if (activity == null || activity.isFinishing) {
                return
            }
            if (!isShownSyncRestorePopup) {
                isShownSyncRestorePopup = true
            } else {
                return
            }
            fragment.activity.showAlertDialog(
                0, 0,
                R.string.sync_bookmark_sync_restore,
                R.string.sync_bookmark_sync_later,
                { dialog: DialogInterface?, which: Int ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // Restore starts ChangeUserTask with the same sync id. Later only logs
                            // a tracking event.
                            ChangeUserTask(fragment.activity, daumId).execute()
                            BookmarkTiara.restoreOk.track()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            BookmarkTiara.restoreLater.track()
                        }
                    }
                },
                null, null,
                R.layout.view_bookmark_restore_dialog
            )
        }
    }

    companion object {
        private const val FILTER_FOLDER = 1
        private const val FILTER_NONE = 0
        private const val LOADER_ID_BOOKMARK_LIST = 0
        private const val LOADER_KEY_FILTER = "filter"
        private const val SYNC_NOTICE_URL = "https://channel.portal.example/content/1219017?dmp_channel=notice"

        /**
         * Built once when the companion is initialized, from ServerUris.Prada.currentHost as it
         * was at that moment.
         */
        @JvmField
        val SYNCED_BOOKMARK_URL: String =
            Uri.Builder().scheme("https").authority(
                ServerUris.Prada.currentHost
            ).path("/delivery/bookmark/notice").toString()
        const val TAG = "BookmarkListFragment"

        /**
         * Stores the params under the key that onCreateView reads. Without that argument,
         * onCreateView returns no view.
         */
        @JvmStatic
        fun newInstance(listParams: ListParams): BookmarkListFragment {
            return BookmarkListFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("bookmark.list.params", listParams)
                }
            }
        }

        /**
         * Shared by every instance in the process, so the restore popup appears at most once per
         * process.
         */
        private var isShownSyncRestorePopup = false
    }
}
