/*
 * Copies both the visible and enabled flags from a BookmarkListMenu state onto the release-all
 * item; a null menu or a missing item is skipped.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import net.daum.android.daum.R

internal class BookmarkListReleaseAllMenuUpdater(private val menu: Menu?) {
    fun update(menuState: BookmarkListMenu) {
        menu?.findItem(R.id.action_release_all)?.run {
            isVisible = menuState.isVisible
            isEnabled = menuState.isEnabled
        }
    }
}
