/*
 * Maps a domain ZzimEntity to a ZzimPresentationModel field by field, with no conversion. JvmName
 * fixes the Java class name for these extensions.
 */
@file:JvmName("ZzimPresentationModelKt")

package net.daum.android.daum.presentation.zzim.model

import net.daum.android.daum.domain.entity.zzim.ZzimEntity

fun ZzimEntity.toPresentationModel() =
    ZzimPresentationModel(
        id = id,
        url = url,
        title = title,
        thumbnailUrl = thumbnailUrl,
        originService = originService,
        tags = tags,
        isDeleted = isDeleted,
        createdTime = createdTime,
        updatedTime = updatedTime
    )
