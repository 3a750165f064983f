/*
 * Paging counters held as plain Ints; the class checks no relation between them.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimPageInfoModel(
    val skipCount : Int,
    val currentPage : Int,
    val sizePerPage : Int,
    val totalItemCount: Int,
    val totalPageCount: Int
)
