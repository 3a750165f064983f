/*
 * Maps a list result to an entity, skipping null items and turning a missing list into an empty
 * one.
 */
@file:JvmName("ZzimListResultDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimListResultEntity

fun ZzimListResultDTO.toEntity(): ZzimListResultEntity = ZzimListResultEntity(
    zzims = zzims.orEmpty()
        .mapNotNull { it?.toEntity() },
    paging = paging.orEmpty().toEntity(),
)
