/*
 * Holds a zzim's fields plus a mutable deletion flag and timestamps.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimEntity(
    val id: String,
    val url: String,
    val title: String,
    val thumbnailUrl: String,
    val originService: String,
    var tags: List<String>
) {
    /**
     * These body properties are left out of equals, hashCode and copy, so a copy resets this flag
     * and takes fresh timestamps from the clock.
     */
    var isDeleted = false
    val createdTime = System.currentTimeMillis()
    var updatedTime = System.currentTimeMillis()
}
