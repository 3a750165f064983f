/*
 * Sets out the calls the bookmark list uses to open the new-folder and move-folder dialogs, and to
 * ask whether a folder may be deleted or moved.
 */
package net.daum.android.daum.features.bookmark.list

import androidx.fragment.app.FragmentActivity

interface BookmarkListNavigation {
    fun showNewFolderDialog(activity: FragmentActivity)
    fun showMoveFolderDialog(activity: FragmentActivity, destFolderId: String?)
    fun isDeletable(folderId: String?): Boolean
    fun isMovable(folderId: String?): Boolean
}
