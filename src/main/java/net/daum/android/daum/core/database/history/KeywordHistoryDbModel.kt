/*
 * Room row for one search keyword; timestamp is text, so DAO ordering and trimming compare it as a
 * string.
 */
package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeywordHistoryDbModel constructor(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo
        val id: Int,
        @ColumnInfo
        val keyword: String?,
        @ColumnInfo
        val type: Int?,
        @ColumnInfo
        val timestamp: String?
) {
    companion object
}
