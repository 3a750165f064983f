/*
 * Converts the nullable paging data into the core model, replacing each missing field with zero.
 */
package net.daum.android.daum.core.network.model.zzim

import net.daum.android.daum.core.model.zzim.ZzimPageInfoModel

internal fun ZzimPageInfoApiModel.toModel () = ZzimPageInfoModel(
    skipCount = this.skipCount ?: 0,
    currentPage = this.currentPage ?: 0,
    sizePerPage = this.sizePerPage ?: 0,
    totalItemCount = this.totalItemCount ?: 0,
    totalPageCount = this.totalPageCount ?: 0,
)
