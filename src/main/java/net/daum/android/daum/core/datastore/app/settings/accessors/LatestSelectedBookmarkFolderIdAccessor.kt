/*
 * Stores the id of the most recently selected bookmark folder as one long preference.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.LongKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.LatestSelectedBookmarkFolderId

/**
 * As with the other LongKey accessors, no default is passed here, so the default comes from
 * LongKey itself.
 */
object LatestSelectedBookmarkFolderIdAccessor : UniqueKeyAccessor<LatestSelectedBookmarkFolderId>(
    LongKey("setting.bookmark.latest_selected_folder_id"),
) {
    override fun toKeyValues(value: LatestSelectedBookmarkFolderId): Array<Any> = arrayOf((value as LatestSelectedBookmarkFolderId).value)

    /**
     * Reading through Number.toLong widens any numeric entry. For example, an Int 42 becomes 42L,
     * but a non-numeric entry still makes the cast throw.
     */
    override fun fromKeyValues(list: List<Any?>): LatestSelectedBookmarkFolderId {
        val bookmarkFolderId = (list.first() as Number).toLong()
        return LatestSelectedBookmarkFolderId(bookmarkFolderId)
    }
}
