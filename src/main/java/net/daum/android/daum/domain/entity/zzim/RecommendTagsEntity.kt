/*
 * Wraps a list of zzim tag entities that are offered as recommendations.
 */
package net.daum.android.daum.domain.entity.zzim

data class RecommendTagsEntity(
    val tags: List<ZzimTagEntity>
)
