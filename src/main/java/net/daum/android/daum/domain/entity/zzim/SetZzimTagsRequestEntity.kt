/*
 * Carries the plain tag strings to be set on a zzim.
 */
package net.daum.android.daum.domain.entity.zzim

data class SetZzimTagsRequestEntity(
    val tags: List<String>
)
