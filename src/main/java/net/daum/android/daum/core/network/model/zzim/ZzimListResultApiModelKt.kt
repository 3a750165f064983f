/*
 * Converts a deserialized list result to the domain model, passing one caller-given createdTime to
 * every entry and to the result.
 */
package net.daum.android.daum.core.network.model.zzim

import net.daum.android.daum.core.model.zzim.ZzimListResultModel

fun ZzimListResultApiModel.toListResultModel(createdTime: Long): ZzimListResultModel {
    // A null list yields no entries, and null entries are skipped.
    val modelZzims = zzims.orEmpty().mapNotNull { it?.toZzimModel(createdTime) }
    // Missing paging falls back to an all-zero page info
    val modelPaging = (paging ?: ZzimPageInfoApiModel(0, 0, 0, 0, 0)).toModel()

    return ZzimListResultModel(
        modelZzims,
        modelPaging,
        createdTime
    )
}
