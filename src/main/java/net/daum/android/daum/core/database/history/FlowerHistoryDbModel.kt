/*
 * Holds one history row as read by the paged query, with the same columns as the table except the
 * image blob.
 */
package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo

data class FlowerHistoryDbModel(
    @ColumnInfo(name = "_id")
    val id: Int,

    @ColumnInfo
    val name: String?,

    @ColumnInfo(name = "name_sc")
    val scientificName: String?,

    @ColumnInfo(name = "flower_lang")
    val flowerLang: String?,

    @ColumnInfo
    val timestamp: String?,

    @ColumnInfo
    val cid: Int?,

    @ColumnInfo
    val url: String?
)
