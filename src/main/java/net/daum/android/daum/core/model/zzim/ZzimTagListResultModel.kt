/*
 * Holds one page of zzim tags together with its paging info and creation time.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimTagListResultModel(
    val tags: List<ZzimTagModel>,
    val paging: ZzimPageInfoModel,
    val createdTime: Long,
)
