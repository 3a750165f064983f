/*
 * Models a zzim page result as one of two cases.
 */
package net.daum.android.daum.domain.entity.zzim

sealed class ZzimPagingResultEntity {
    /**
     * Stands for a result with no list and no flag.
     */
    object Empty : ZzimPagingResultEntity()
    data class Data(
        val hasMore: Boolean,
        val zzimList: List<ZzimEntity>
    ) : ZzimPagingResultEntity()
}
