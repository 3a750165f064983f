/*
 * Maps the tag-list DTO to its entity. A null tag list becomes empty, null tag entries are
 * dropped, and missing paging becomes all-zero paging.
 */
@file:JvmName("ZzimTagListResultDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimTagListResultEntity

/**
 * DTO -> Entity 변환
 */
fun ZzimTagListResultDTO.toEntity(): ZzimTagListResultEntity {
    return ZzimTagListResultEntity(
        tags = this.tags.orEmpty().mapNotNull { it?.toEntity() },
        paging = this.paging.orEmpty().toEntity()
    )
}
