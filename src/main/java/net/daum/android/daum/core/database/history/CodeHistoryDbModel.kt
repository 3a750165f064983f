package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each nullable column is stored as NULL when absent. rowId is the primary key; CodeHistoryDao
 * names the table and its columns (keyword: the scanned data, result: its contents, createdAt).
 */
@Entity(tableName = "codeHistory")
data class CodeHistoryDbModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val rowId: Int,
    @ColumnInfo
    val type: String?,
    @ColumnInfo(name = "keyword")
    val data: String?,
    @ColumnInfo(name = "result")
    val contents: String?,
    @ColumnInfo(name = "createdAt")
    val timestamp: String?,
) {
    /**
     * Prints rowId under the label "id".
     */
    override fun toString(): String = "CodeHistoryDbModel(id=$rowId, type=$type, data=$data, contents=$contents, timestamp=$timestamp)"

    companion object
}
