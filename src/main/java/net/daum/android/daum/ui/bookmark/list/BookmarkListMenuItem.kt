/*
 * Enables or disables the edit item from the menu state; a menu without that item is left as is.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.Menu
import net.daum.android.daum.R

internal fun Menu.setEditItemEnabled(menu: BookmarkListMenu) {
    findItem(R.id.action_bookmark_list_edit)?.isEnabled = menu.isEnabled
}
