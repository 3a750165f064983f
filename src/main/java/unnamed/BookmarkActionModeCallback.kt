package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R

/**
 * The bookmark list's edit action mode, which BookmarkListFragment2 starts (moved whole out of the
 * merged ExtraData, where R8 had put it): primary holds the job that keeps the edit menu's items in
 * step with the list, secondary the fragment.
 */
class BookmarkActionModeCallback(fragment: BookmarkListFragment2) : ActionMode.Callback {
    var primary: Any? = null
    var secondary: Any? = fragment

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
        val fragment = secondary as BookmarkListFragment2
        var found: Any? = null
        val itemId: Int? = item?.itemId
        // Unknown item ids return false, so the event can be handled elsewhere. A known action
        // with no selected item still returns true.
        if (itemId == null || itemId != R.id.action_select_all) {
            if (itemId == null || itemId != R.id.action_release_all) {
                if (itemId == null || itemId != R.id.action_delete) {
                    if (itemId == null || itemId != R.id.action_folder_move) {
                        if (itemId == null || itemId != R.id.action_modify) {
                            if (itemId == null || itemId != R.id.action_add_shortcut) {
                                return false
                            }
                            val viewModel = fragment.viewModel
                            BookmarkEditClickEvent.ADD_SHORTCUT.send()
                            val items = (viewModel.editState.value as BookmarkEditState).items as Iterable<*>
                            val entries = ArrayList<Any?>()
                            // Only bookmark entries can get a shortcut. Folders are skipped, and
                            // only the first selected entry is used.
                            for (candidate in items) {
                                if (candidate is BookmarkEntry) {
                                    entries.add(candidate)
                                }
                            }
                            for (candidate in entries) {
                                if ((candidate as BookmarkEntry).isSelected) {
                                    found = candidate
                                    break
                                }
                            }
                            val entry = found as BookmarkEntry? ?: return true
                            val events = viewModel.eventState
                            // The update is retried until compareAndSet succeeds, so a concurrent
                            // change to the event state is not lost.
                            while (true) {
                                val value = events.value
                                if (events.compareAndSet(value,
                                        BookmarkEventState.withEvent(value as BookmarkEventState, AddShortcutEvent(entry)))) {
                                    break
                                }
                            }
                            return true
                        }
                        val viewModel = fragment.viewModel
                        BookmarkEditClickEvent.MODIFY.send()
                        for (candidate in (viewModel.editState.value as BookmarkEditState).items as Iterable<*>) {
                            if ((candidate as BookmarkListItem).isSelected) {
                                found = candidate
                                break
                            }
                        }
                        val selected = found as BookmarkListItem? ?: return true
                        val events = viewModel.eventState
                        do {
                            val value = events.value
                            val state = value as BookmarkEventState
                            // The first selected item may be an entry or a folder, and each maps
                            // to its own modify event.
                            val event: EditEvent = when (selected) {
                                is BookmarkEntry -> ModifyBookmarkEvent(selected)
                                is BookmarkFolderItem -> ModifyFolderEvent(selected)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } while (!events.compareAndSet(value, BookmarkEventState.withEvent(state, event)))
                        return true
                    }
                    BookmarkEditClickEvent.FOLDER_MOVE.send()
                    val folderId = fragment.viewModel.folder.id
                    val requestKey = fragment.requestKey
                    // The folder picker replaces this fragment on the back stack and receives the
                    // current folder id and the result request key. Any active action mode is then
                    // finished.
                    val folderFragment: Fragment = BookmarkFolderSelectFragment()
                    val bundle = Bundle()
                    bundle.putLong("key.bookmark.folder.id", folderId)
                    bundle.putString("key_fragment_result_request", requestKey)
                    folderFragment.setArguments(bundle)
                    val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.add(fragment.id, folderFragment, null)
                    transaction.addToBackStack(null)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    transaction.commit()
                    val actionMode = fragment.actionMode
                    if (actionMode != null) {
                        actionMode.finish()
                        return true
                    }
                    return true
                }
                BookmarkEditClickEvent.DELETE.send()
                // The confirmation message depends on whether the list shows history.
                Dialogs.showConfirm(fragment.activity, TextResource(R.string.bookmark_title_delete),
                    TextResource(if ((fragment.viewModel.uiState.value as BookmarkEditState).listConfig.origin.isHistory) R.string.delete_history_message
                    else R.string.bookmark_delete_with_folder_message), TextResource(R.string.ok), TextResource(R.string.cancel),
                    FragmentActions(fragment, 2), 224)
                return true
            }
            // Every item is rebuilt as unselected, with a retry on compareAndSet until the new
            // state is applied.
            val editState = fragment.viewModel.editState
            do {
                val value = editState.value
                val state = value as BookmarkEditState
                val items = state.items as Iterable<*>
                val list = items.map { BookmarkListItem.copyDefault(it as BookmarkListItem, false, false, 55) }
            } while (!editState.compareAndSet(value,
                    BookmarkEditState.copyDefault(state, false, false, null, list, null, false, false, 1983)))
            BookmarkEditClickEvent.RELEASE_ALL.send()
            return true
        }
        // Every item is rebuilt as selected, with a retry on compareAndSet until the new state is
        // applied.
        val editState = fragment.viewModel.editState
        do {
            val value = editState.value
            val state = value as BookmarkEditState
            val items = state.items as Iterable<*>
            val list = items.map { BookmarkListItem.copyDefault(it as BookmarkListItem, true, false, 55) }
        } while (!editState.compareAndSet(value,
                BookmarkEditState.copyDefault(state, false, false, null, list, null, false, false, 1983)))
        BookmarkEditClickEvent.SELECT_ALL.send()
        return true
    }

    /**
     * Cancels the job started in onCreateActionMode and leaves edit mode.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        val fragment = secondary as BookmarkListFragment2
        fragment.actionMode = null
        val job: Job? = primary as Job?
        job?.cancel(null)
        fragment.viewModel.setEditMode(false)
    }

    /**
     * Any previous collector job is cancelled before a new one starts, so only one job updates
     * this menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.setTitle(R.string.edit)
        mode.menuInflater.inflate(R.menu.bookmark_list_edit_context, menu)
        val job: Job? = primary as Job?
        job?.cancel(null)
        val lifecycle = (secondary as BookmarkListFragment2).viewLifecycleOwner.lifecycle
        primary = lifecycle.coroutineScope.launch(block = EditMenuStateCollector(lifecycle, null, this, menu))
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }
}
