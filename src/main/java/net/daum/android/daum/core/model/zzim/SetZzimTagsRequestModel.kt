/*
 * Pairs a ZzimModel with the tag strings to set on it.
 */
package net.daum.android.daum.core.model.zzim

data class SetZzimTagsRequestModel(
    val zzim: ZzimModel,
    val tags: List<String>
)
