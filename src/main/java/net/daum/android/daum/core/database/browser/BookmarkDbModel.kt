/*
 * Room entity for one bookmarks row, which is a bookmark or a folder (isFolder) placed at position
 * under parentId; isDeleted and isDirty stay on the row so soft-deleted entries remain stored.
 */
package net.daum.android.daum.core.database.browser

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class BookmarkDbModel(
    @PrimaryKey @ColumnInfo val id: Long?,
    @ColumnInfo val title: String?,
    @ColumnInfo val url: String?,
    @ColumnInfo val isFolder: Boolean,
    @ColumnInfo val parentId: Long?,
    @ColumnInfo val position: Long,
    @ColumnInfo val isDeleted: Boolean,
    @ColumnInfo val createdDate: Long?,
    @ColumnInfo val modifiedDate: Long?,
    @ColumnInfo val isDirty: Boolean,
    @ColumnInfo val daumId: String?,
    @ColumnInfo val sourceId: String?,
    @ColumnInfo val parentSourceId: String?
) {
    companion object
}
