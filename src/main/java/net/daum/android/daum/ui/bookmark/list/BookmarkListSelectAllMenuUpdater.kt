/*
 * Copies both the visible and enabled flags from a BookmarkListMenu state onto the select-all
 * item; a null menu or a missing item is skipped.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import net.daum.android.daum.R

internal class BookmarkListSelectAllMenuUpdater(private val menu: Menu?) {
    fun update(menuState: BookmarkListMenu) {
        menu?.findItem(R.id.action_select_all)?.run {
            isVisible = menuState.isVisible
            isEnabled = menuState.isEnabled
        }
    }
}
