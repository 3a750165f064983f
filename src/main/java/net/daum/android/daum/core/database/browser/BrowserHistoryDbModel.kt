/*
 * A Room row of the browser_history_entries table; five of its seven columns are nullable, and
 * toBrowserHistoryModel turns such gaps into defaults or a null model.
 */
package net.daum.android.daum.core.database.browser

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "browser_history_entries")
data class BrowserHistoryDbModel(
    @PrimaryKey @ColumnInfo val id: Long?,
    @ColumnInfo val title: String?,
    @ColumnInfo val url: String,
    @ColumnInfo val createdDate: Long?,
    @ColumnInfo val lastVisitedDate: Long?,
    @ColumnInfo val visitCount: Int,
    @ColumnInfo val isUserEntered: Boolean?
) {
    companion object
}
