/*
 * Inflates the bookmark list action menu, keeps it in step with the view model's menu state, and
 * handles taps on the up, new-folder and edit items. onCreateMenu starts a collection of menuState
 * changes tied to the fragment's view lifecycle and keeps its job, so a later re-creation of the
 * menu can cancel the earlier one. onPrepareMenu reads the current state once to set the
 * new-folder item's visibility. onMenuItemSelected returns true for the three items it handles and
 * false for any other, leaving those to other handlers.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.BookmarkFolderDialogFragment
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.core.log.tiara.BookmarkTiara
import net.daum.android.daum.core.ui.utils.collectWhenResumed
import net.daum.android.daum.core.ui.utils.dispatchBackPressed

class BookmarkListMenuProvider(
    private val fragment: BookmarkListFragment,
) : MenuProvider {
    /**
     * Job of the menu-state collection for the most recently created menu; it is replaced each
     * time onCreateMenu runs.
     */
    private var menuJob: Job? = null

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.bookmark_list_actions, menu)

        // Cancel first so that, when the menu is re-created, an older collector stops writing to
        // the previous Menu instance.
        menuJob?.cancel()

        // Only distinct menuState values reach the collector, so uiState changes that leave
        // menuState equal do not re-apply the menu.
        BookmarkListFragment.run { fragment.viewModel.uiState }
            .map { it.menuState }
            .distinctUntilChanged()
            .onEach(menuStateCollector(menu))
            .collectWhenResumed(fragment.viewLifecycleOwner, Lifecycle.State.RESUMED)
            .let { menuJob = it }
    }

    override fun onPrepareMenu(menu: Menu) {
        // If the inflated menu has no such item, findItem gives null and nothing changes.
        menu.findItem(R.id.action_new_folder)?.let { newFolderItem ->
            newFolderItem.isVisible = fragment.viewModel.uiState.value.menuState.newFolder.isVisible
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when {
            menuItem.itemId == android.R.id.home -> {
                fragment.requireActivity().dispatchBackPressed()
                true
            }

            menuItem.itemId == R.id.action_new_folder -> {
                BookmarkTiara.newFolderEvent.send()

                // The dialog gets default params and the fragment's request key, so its result can
                // be routed back to this fragment.
                val params = BookmarkListFragment.run { FolderDialogParams() }
                val requestKey = fragment.folderDialogRequestKey

                val folderDialogFragment = BookmarkFolderDialogFragment.newInstance(params, requestKey)
                // The dialog is shown on the parent fragment manager with no tag.
                folderDialogFragment.show(
                    /* manager = */ fragment.parentFragmentManager,
                    /* tag = */ null
                )
                true
            }

            menuItem.itemId == R.id.action_bookmark_list_edit -> {
                BookmarkTiara.editEvent.send()

                // Only start edit mode when no action mode is active, so repeated taps do not
                // stack modes. If the activity is not an AppCompatActivity, actionMode stays null,
                // but the tap is still consumed.
                if (fragment.actionMode == null) {
                    val appCompatActivity = fragment.requireActivity() as? AppCompatActivity
                    val actionMode = appCompatActivity?.startSupportActionMode(
                        fragment.EditActionModeCallback()
                    )
                    fragment.actionMode = actionMode
                }
                true
            }

            else -> false
        }
    }
}
