/*
 * Turns a ZzimDTO into a ZzimEntity, replacing each null string with an empty one and a null tag
 * list with an empty list.
 */
@file:JvmName("ZzimDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimEntity

fun ZzimDTO.toEntity(): ZzimEntity = ZzimEntity(
    id = id.orEmpty(),
    url = url.orEmpty(),
    title = title.orEmpty(),
    thumbnailUrl = thumbnailUrl.orEmpty(),
    originService = originService.orEmpty(),
    // Null elements are dropped.
    tags = tags.orEmpty().filterNotNull(),
)
