/*
 * Immutable zzim record; date and createdTime are Long values, and tags are plain strings.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimModel(
    val id: String,
    val url: String,
    val title: String,
    val date: Long,
    val thumbnailUrl: String,
    val originService: String,
    val tags: List<String>,
    val createdTime: Long
)
