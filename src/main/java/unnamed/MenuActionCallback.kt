/*
 * A suspending callback that keeps one bookmark action-mode menu item in step with the bookmark
 * list's UI state. The index picks the menu item and the numeric codes passed to the flow wrapper
 * and the collector. distinctUntilChanged drops repeated values, so the collector only sees
 * changes. collect does not return until the flow completes or the calling coroutine is cancelled,
 * so each callback holds its coroutine for that whole time.
 */
package unnamed

import android.view.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import net.daum.android.daum.R

class MenuActionCallback(
    private val index: Int,
    private val parent: BookmarkActionModeCallback,
    private val menu: Menu?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 alone uses SelectionStateFlow; indexes 1 to 4 use MenuStateFlow with different
        // codes.
        when (index) {
            0 -> {
                // A null menu or a missing item ends the call without collecting anything.
                val menuItem = menu?.findItem(R.id.action_select_all) ?: return
                // Throws ClassCastException if the parent's fragment is not a BookmarkListFragment2.
                val fragment = parent.secondary as BookmarkListFragment2

                SelectionStateFlow(fragment.viewModel.uiState, 0).distinctUntilChanged()
                    .collect(MenuItemStateCollector(5, menuItem))
            }

            1 -> {
                val menuItem = menu?.findItem(R.id.action_release_all) ?: return
                val fragment = parent.secondary as BookmarkListFragment2

                MenuStateFlow(fragment.viewModel.uiState, 27).distinctUntilChanged()
                    .collect(MenuItemStateCollector(2, menuItem))
            }

            2 -> {
                val menuItem = menu?.findItem(R.id.action_delete) ?: return
                val fragment = parent.secondary as BookmarkListFragment2

                MenuStateFlow(fragment.viewModel.uiState, 26).distinctUntilChanged()
                    .collect(MenuItemStateCollector(1, menuItem))
            }

            3 -> {
                val menuItem = menu?.findItem(R.id.action_folder_move) ?: return
                val fragment = parent.secondary as BookmarkListFragment2

                MenuStateFlow(fragment.viewModel.uiState, 29).distinctUntilChanged()
                    .collect(MenuItemStateCollector(4, menuItem))
            }

            4 -> {
                val menuItem = menu?.findItem(R.id.action_modify) ?: return
                val fragment = parent.secondary as BookmarkListFragment2

                MenuStateFlow(fragment.viewModel.uiState, 28).distinctUntilChanged()
                    .collect(MenuItemStateCollector(3, menuItem))
            }

            else -> {
                // Every index outside 0 to 4, including negatives, drives the add-shortcut item.
                val menuItem = menu?.findItem(R.id.action_add_shortcut) ?: return
                val fragment = parent.secondary as BookmarkListFragment2

                MenuStateFlow(fragment.viewModel.uiState, 25).distinctUntilChanged()
                    .collect(MenuItemStateCollector(0, menuItem))
            }
        }
    }
}
