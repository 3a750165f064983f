/*
 * Converts the delete result to an entity, treating a missing or null count as 0.
 */
@file:JvmName("ZzimDeleteResultDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimDeleteResultEntity

fun ZzimDeleteResultDTO.toEntity(): ZzimDeleteResultEntity = ZzimDeleteResultEntity(
    removed = removed ?: 0,
    reverted = reverted ?: 0,
)
