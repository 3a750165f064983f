package net.daum.android.daum.core.database.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "historyFlower")
data class FlowerHistoryEntity(
    @PrimaryKey(autoGenerate = true)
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
    val url: String?,

    @ColumnInfo
    val image: ByteArray?
) {

    companion object {}

    /**
     * The generated data-class equality would compare the image ByteArray by reference, so two
     * copies with identical bytes would not be equal. This version compares every column and uses
     * contentEquals for the image.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FlowerHistoryEntity

        if (id != other.id) return false
        if (name != other.name) return false
        if (scientificName != other.scientificName) return false
        if (flowerLang != other.flowerLang) return false
        if (timestamp != other.timestamp) return false
        if (cid != other.cid) return false
        if (url != other.url) return false
        // contentEquals on nullable arrays treats two null images as equal and a null image as
        // different from a non-null one.
        if (!image.contentEquals(other.image)) return false

        return true
    }

    /**
     * Uses the 31-multiplier fold over every field, with 0 for nulls. contentHashCode gives equal
     * images equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (scientificName?.hashCode() ?: 0)
        result = 31 * result + (flowerLang?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (cid?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (image?.contentHashCode() ?: 0)
        return result
    }
}
