/*
 * Same columns as FlowerHistory minus image. It is not an entity, so Room can fill it from queries
 * that leave out the bytes.
 */
package net.daum.android.daum.data.dto.local.history

import androidx.room.ColumnInfo

data class FlowerHistoryMinimal(
    @ColumnInfo val id: Int,
    @ColumnInfo val name: String?,
    @ColumnInfo val scientificName: String?,
    @ColumnInfo val flowerLang: String?,
    @ColumnInfo val timestamp: String?,
    @ColumnInfo val cid: Int?,
    @ColumnInfo val url: String?
)
