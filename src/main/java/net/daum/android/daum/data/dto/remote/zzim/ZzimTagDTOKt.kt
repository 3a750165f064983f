/*
 * Maps a tag DTO to its entity, defaulting a null name to "" and a null count to 0. lastUpdated is
 * stamped with the current time at conversion.
 */
@file:JvmName("ZzimTagDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.ZzimTagEntity

/**
 * DTO -> Entity 변환
 */
fun ZzimTagDTO.toEntity(): ZzimTagEntity {
    return ZzimTagEntity(
        name = this.name ?: "",
        count = this.count ?: 0,
        lastUpdated = System.currentTimeMillis()
    )
}
