/*
 * Room entity for a stored keyword, plus an extension that maps it to a suggestion model for
 * display.
 */
package net.daum.android.daum.data.dto.local.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.util.DateUtils

@Entity
data class KeywordHistory(
    @PrimaryKey @ColumnInfo val id: Int,
    @ColumnInfo val keyword: String?,
    @ColumnInfo val type: Int?,
    @ColumnInfo val timestamp: String?
) {
    companion object
}

fun KeywordHistory.toHistorySuggestModel(): HistorySuggestModel? {
    // A null or blank keyword yields no suggestion, so callers must handle null.
    if (keyword.isNullOrBlank()) return null

    // A null timestamp gives an empty date string instead of null.
    return HistorySuggestModel(
        keyword = keyword,
        date = timestamp?.let { DateUtils.formatTimestamp(it) }.orEmpty()
    )
}
