/*
 * Room entity row keyed by an integer id, with nullable string type, data, contents and timestamp
 * columns.
 */
package net.daum.android.daum.data.dto.local.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CodeHistory(
    @PrimaryKey @ColumnInfo val id: Int,
    @ColumnInfo val type: String?,
    @ColumnInfo val data: String?,
    @ColumnInfo val contents: String?,
    @ColumnInfo val timestamp: String?
) {
    companion object
}
