/*
 * Wraps a list of ZzimTagModel values offered as recommended tags.
 */
package net.daum.android.daum.core.model.zzim

data class RecommendTagsModel(
    val tags: List<ZzimTagModel>
)
