/*
 * Holds one bookmark or folder entry as a mutable record with its parent id, position, timestamps,
 * sync fields, favicon bitmap and checked state.
 */
package net.daum.android.daum.bookmark.data

import android.graphics.Bitmap

/**
 * id and position default to -1, unlike the other numeric fields, which default to 0.
 */
data class BookmarkItem(
        var id: Long = -1,
        var title: String? = null,
        var url: String? = null,
        var bookmark: Int = 0,
        var createTime: Long = 0L,
        var syncType: Int = 0,
        var isChecked: Boolean = false,
        var favicon: Bitmap? = null,
        var thumbnailResourceId: Int = 0,
        var isFolder: Boolean = false,
        var parentId: Long = 0L,
        var position: Long = -1L,
        var modifiedTime: Long = 0L,
        var syncStatus: Int = 0)
