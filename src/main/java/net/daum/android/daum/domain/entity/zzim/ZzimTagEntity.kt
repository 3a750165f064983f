/*
 * Holds a tag's name, count and creation time as a Long.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimTagEntity(
    val name: String,
    val count: Int,
    val createdTime: Long
)
