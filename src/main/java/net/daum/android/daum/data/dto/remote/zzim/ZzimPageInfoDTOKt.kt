/*
 * Gives a missing page-info DTO an all-zero default and maps the DTO to its domain entity. Each
 * null field becomes 0, so entity users never handle null paging.
 */
@file:JvmName("ZzimPageInfoDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimPageInfoEntity

/**
 * Nullable ZzimPageInfoDTO를 위한 기본값 생성
 */
fun ZzimPageInfoDTO?.orEmpty(): ZzimPageInfoDTO {
    return this ?: ZzimPageInfoDTO(
        skipCount = 0,
        currentPage = 0,
        sizePerPage = 0,
        totalItemCount = 0,
        totalPageCount = 0
    )
}

/**
 * DTO -> Entity 변환
 */
fun ZzimPageInfoDTO.toEntity(): ZzimPageInfoEntity {
    // A field the server omitted becomes 0, which cannot be told apart from a real zero.
    return ZzimPageInfoEntity(
        skipCount = this.skipCount ?: 0,
        currentPage = this.currentPage ?: 0,
        sizePerPage = this.sizePerPage ?: 0,
        totalItemCount = this.totalItemCount ?: 0,
        totalPageCount = this.totalPageCount ?: 0
    )
}
