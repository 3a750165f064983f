/*
 * Room entity for one music history entry, covering album, artist, genre, track, timestamp and
 * url, all nullable except the integer key.
 */
package net.daum.android.daum.data.dto.local.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MusicHistory(
    @PrimaryKey @ColumnInfo val id: Int,
    @ColumnInfo val albumTitle: String?,
    @ColumnInfo val albumTrackCount: Int?,
    @ColumnInfo val artist: String?,
    @ColumnInfo val genre: String?,
    @ColumnInfo val trackNumber: Int?,
    @ColumnInfo val trackTitle: String?,
    @ColumnInfo val timestamp: String?,
    @ColumnInfo val url: String?
) {
    companion object
}
