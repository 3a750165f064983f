/*
 * Holds paging position, page size, and overall item and page totals.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimPageInfoEntity(
    val skipCount: Int,
    val currentPage: Int,
    val sizePerPage: Int,
    val totalItemCount: Int,
    val totalPageCount: Int
)
