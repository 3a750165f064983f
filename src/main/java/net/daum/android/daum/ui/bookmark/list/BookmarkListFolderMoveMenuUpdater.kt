/*
 * Sets only the enabled flag of the folder-move item from a BookmarkListMenu state; a null menu or
 * a missing item is skipped.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import net.daum.android.daum.R

internal class BookmarkListFolderMoveMenuUpdater(private val menu: Menu?) {
    fun update(menuState: BookmarkListMenu) {
        menu?.findItem(R.id.action_folder_move)?.run {
            isEnabled = menuState.isEnabled
        }
    }
}
