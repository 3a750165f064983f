/*
 * Describes one tag by its name, a count and its creation time.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimTagModel(
    val name: String,
    val count: Int,
    val createdTime: Long,
)
