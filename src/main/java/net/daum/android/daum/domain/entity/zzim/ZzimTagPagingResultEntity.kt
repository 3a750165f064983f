/*
 * Models a paged tag result as either an empty case or data.
 */
package net.daum.android.daum.domain.entity.zzim

sealed class ZzimTagPagingResultEntity {
    object Empty : ZzimTagPagingResultEntity()
    /**
     * Carries a total count alongside the flag and the tag list.
     */
    data class Data(
        val hasMore: Boolean,
        val tagCategoryTotalCount: Int,
        val zzimTagList: List<ZzimTagEntity>
    ) : ZzimTagPagingResultEntity()
}
