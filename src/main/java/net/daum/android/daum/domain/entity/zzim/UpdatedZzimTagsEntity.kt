/*
 * Pairs a zzim id with its tag strings after an update.
 */
package net.daum.android.daum.domain.entity.zzim

data class UpdatedZzimTagsEntity(
    val id: String,
    val tags: List<String>
)
