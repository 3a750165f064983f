/*
 * Runs the bookmark list's edit action mode by inflating the edit menu, keeping three of its items
 * in step with view model state, and turning clicks into state updates, analytics sends, a delete
 * dialog, a folder screen or queued events. onCreateActionMode starts a view-lifecycle coroutine,
 * kept in job, that collects the mapped menu flows. onDestroyActionMode cancels that coroutine and
 * clears the fragment's actionMode. All shared state lives in the fragment's view model, which
 * this callback reads and writes directly.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.BookmarkTiara
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.ui.bookmark.BookmarkPageUiModel
import net.daum.android.daum.ui.bookmark.folder.BookmarkFolderFragment
import net.daum.android.daum.util.ext.showAlertDialog

class EditActionModeCallback(
    private val fragment: BookmarkListFragment
) : ActionMode.Callback {

    /**
     * Collection started by the latest onCreateActionMode; null before the first one.
     */
    private var job: Job? = null

    override fun onCreateActionMode(
        mode: ActionMode,
        menu: Menu?
    ): Boolean {
        mode.setTitle(R.string.edit)
        mode.menuInflater?.inflate(R.menu.bookmark_list_edit_context, menu)
        // Paired with the false call in onDestroyActionMode.
        fragment.viewModel.setAllChecked(true)

        // Cancels collectors left from an earlier mode so only one set updates the menu.
        job?.cancel()
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Ends with the view's lifecycle; repeatOnLifecycle stops collecting below RESUMED and
        // restarts on each resume, which also covers the folder-move branch capping this fragment
        // at STARTED.
        job = lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectActionModeState(menu)
            }
        }
        return true
    }

    // Keeps the edit menu items in step with the list state.
    private suspend fun collectActionModeState(menu: Menu?) {
        val uiState = fragment.viewModel.uiState
        // Suspends until all three children end, so it runs until repeatOnLifecycle cancels it; a
        // null menu turns every update into a no-op.
        coroutineScope {
            launch {
                MenuFlowMap4(uiState).collect { menu?.findItem(R.id.action_folder_move)?.applyMenu(it) }
            }
            launch {
                MenuFlowMap5(uiState).collect { menu?.findItem(R.id.action_modify)?.applyMenu(it) }
            }
            launch {
                MenuFlowMap6(uiState).collect { menu?.findItem(R.id.action_add_shortcut)?.applyMenu(it) }
            }
        }
    }

    /**
     * Applied on every emission, even when the flags repeat.
     */
    private fun MenuItem.applyMenu(state: BookmarkListMenu) {
        isVisible = state.isVisible
        isEnabled = state.isEnabled
    }

    override fun onPrepareActionMode(
        mode: ActionMode?,
        menu: Menu?
    ): Boolean {
        // False reports the menu unchanged, because the collectors push item state instead.
        return false
    }

    override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?
    ): Boolean {
        when (item?.itemId) {
            R.id.action_select_all -> {
                // Every page and folder is copied with isChecked true, keeping list size and
                // order; the when covers both item types.
                fragment.viewModel.mutableUiState.update {
                    val items = it.items.map { item ->
                        when (item) {
                            is BookmarkPageUiModel -> item.copy(isChecked = true)
                            is BookmarkFolderUiModel -> item.copy(isChecked = true)
                        }
                    }

                    it.copy(items = items)
                }
                BookmarkTiara.selectAll.send()
            }
            R.id.action_release_all -> {
                // Same mapping as select all, with isChecked false.
                fragment.viewModel.mutableUiState.update {
                    val items = it.items.map { item ->
                        when (item) {
                            is BookmarkPageUiModel -> item.copy(isChecked = false)
                            is BookmarkFolderUiModel -> item.copy(isChecked = false)
                        }
                    }

                    it.copy(items = items)
                }
                BookmarkTiara.releaseAll.send()
            }
            R.id.action_delete -> {
                BookmarkTiara.delete.send()
                // The positive button runs deleteCheckedItems. The message depends on the current
                // folder-move menu flag: enabled picks delete_history_message, and disabled picks
                // bookmark_delete_with_folder_message.
                fragment.requireContext().showAlertDialog(
                    R.string.bookmark_title_delete,
                    if (fragment.viewModel.uiState.value.menuState.folderMoveMenu.isEnabled) {
                        R.string.delete_history_message
                    } else {
                        R.string.bookmark_delete_with_folder_message
                    },
                    R.string.ok,
                    R.string.cancel,
                    { _, _ -> fragment.viewModel.deleteCheckedItems() }
                )
            }
            R.id.action_folder_move -> {
                BookmarkTiara.folderMove.send()

                // Opens at this list's parentId; the request key falls back to a random UUID when
                // the argument is missing.
                val folderFragment = BookmarkFolderFragment.newInstance(
                    parentId = fragment.viewModel.listParams.parentId,
                    requestKey = fragment.arguments?.getString("key_folder_request")
                        ?: UUID.randomUUID().toString()
                )

                fragment.parentFragmentManager.commit {
                    setCustomAnimations(
                        R.anim.slide_from_right_to_left,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_from_left_to_right,
                    )
                    // Added over this fragment in its container and put on the back stack; capping
                    // this fragment at STARTED stops menu collection until it resumes.
                    add(fragment.id, folderFragment)
                    addToBackStack(null)
                    setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }

                // 편집 모드 종료
                fragment.actionMode?.finish()
            }
            R.id.action_modify -> {
                val viewModel = fragment.viewModel
                BookmarkTiara.modify.send()

                // Uses the first checked item in list order; when nothing is checked, the click
                // still counts as handled.
                val checked = viewModel.mutableUiState.value.items.firstOrNull { it.isChecked }
                    ?: return true

                val event = when (checked) {
                    is BookmarkPageUiModel -> BookmarkListEvent.ShowPageModify(checked)
                    is BookmarkFolderUiModel -> BookmarkListEvent.ShowFolderModify(checked)
                }
                viewModel.mutableEvents.update { it.addEvent(event) }
            }
            R.id.action_add_shortcut -> {
                val viewModel = fragment.viewModel
                BookmarkTiara.addShortcut.send()

                // Checked folders are skipped, and the first checked page wins.
                val checked = viewModel.mutableUiState.value.items
                    .filterIsInstance<BookmarkPageUiModel>()
                    .firstOrNull { it.isChecked }
                    ?: return true

                viewModel.mutableEvents.update {
                    it.addEvent(
                        BookmarkListEvent.AddShortcut(
                            bookmark = checked
                        )
                    )
                }
            }
            else -> return false
        }

        // Every known id is consumed here; unknown ids returned false above.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs on any exit, including finish() from the folder-move branch.
        fragment.actionMode = null
        job?.cancel()
        fragment.viewModel.setAllChecked(checked = false)
    }

}
