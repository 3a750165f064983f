/*
 * Room entity for one flower history record, including raw image bytes. equals and hashCode are
 * written by hand because the generated data-class versions compare arrays by reference, so equal
 * images would not match.
 */
package net.daum.android.daum.data.dto.local.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FlowerHistory(
    @PrimaryKey @ColumnInfo val id: Int = 0,
    @ColumnInfo val name: String?,
    @ColumnInfo val scientificName: String?,
    @ColumnInfo val flowerLang: String?,
    @ColumnInfo val timestamp: String?,
    @ColumnInfo val cid: Int?,
    @ColumnInfo val url: String?,
    @ColumnInfo val image: ByteArray?
) {
    // The image is compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as FlowerHistory
        return id == other.id &&
            name == other.name &&
            scientificName == other.scientificName &&
            flowerLang == other.flowerLang &&
            timestamp == other.timestamp &&
            cid == other.cid &&
            url == other.url &&
            image.contentEquals(other.image)
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each field with multiplier 31. Null fields add 0, and
        // contentHashCode gives 0 for a null array, consistent with contentEquals.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (scientificName?.hashCode() ?: 0)
        result = 31 * result + (flowerLang?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (cid?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + image.contentHashCode()
        return result
    }

    companion object
}
