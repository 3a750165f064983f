package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All fields except id are nullable and are stored as SQL NULL when absent. On insert, id 0 lets
 * the database choose the key.
 */
@Entity
data class MusicHistoryDbModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    val id: Int,
    @ColumnInfo
    val albumTitle: String?,
    @ColumnInfo
    val albumTrackCount: Int?,
    @ColumnInfo
    val artist: String?,
    @ColumnInfo
    val genre: String?,
    @ColumnInfo
    val trackNumber: Int?,
    @ColumnInfo
    val trackTitle: String?,
    @ColumnInfo
    val timestamp: String?,
    @ColumnInfo
    val url: String?,
) {
    companion object
}
