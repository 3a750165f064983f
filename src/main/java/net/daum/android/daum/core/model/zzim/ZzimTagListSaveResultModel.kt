/*
 * Pairs the saved tag names, as plain strings, with an updated timestamp.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimTagListSaveResultModel(
    val tags: List<String>,
    val updatedTime: Long,
)
