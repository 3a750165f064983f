/*
 * Room entity for the "region" table, with one row per region keyed by regionId and holding three
 * name parts plus a timestamp.
 */
package net.daum.android.daum.data.dto.local.region

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "region")
data class RegionHistoryDTO(
    @PrimaryKey
    @ColumnInfo(name = "regionId")
    val id: String,
    @ColumnInfo val name1: String,
    @ColumnInfo val name2: String,
    @ColumnInfo val name3: String,
    @ColumnInfo val timestamp: Long,
) {
    /**
     * An empty companion gives a receiver for companion extension functions.
     */
    companion object
}
