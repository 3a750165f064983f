/*
 * One page of ZzimModel items with its ZzimPageInfoModel paging data and a createdTime value.
 */
package net.daum.android.daum.core.model.zzim

data class ZzimListResultModel(
    val zzims : List<ZzimModel>,
    val paging: ZzimPageInfoModel,
    val createdTime: Long
)
