package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each nullable column is stored as NULL when absent. rowId is the primary key.
 */
@Entity
data class CodeHistoryDbModel(
    @PrimaryKey
    @ColumnInfo
    val rowId: Int,
    @ColumnInfo
    val type: String?,
    @ColumnInfo
    val data: String?,
    @ColumnInfo
    val contents: String?,
    @ColumnInfo
    val timestamp: String?,
) {
    /**
     * Prints rowId under the label "id".
     */
    override fun toString(): String = "CodeHistoryDbModel(id=$rowId, type=$type, data=$data, contents=$contents, timestamp=$timestamp)"

    companion object
}
