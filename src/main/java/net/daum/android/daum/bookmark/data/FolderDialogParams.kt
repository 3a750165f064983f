/*
 * Holds a folder dialog's mode, folder id and current folder title as a Parcelable, with a
 * no-argument constructor that fills in defaults.
 */
package net.daum.android.daum.bookmark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder

@Parcelize
data class FolderDialogParams(
    val isEditMode: Boolean,
    val folderId: Long,
    val currentFolderTitle: String?
) : Parcelable {
    /**
     * Defaults are not edit mode, folder id 0, and the bookmark string resource as title, read
     * from resources at construction.
     */
    constructor() : this(
        false, 0, AppContextHolder.getApplication().getString(R.string.bookmark)
    )
}
