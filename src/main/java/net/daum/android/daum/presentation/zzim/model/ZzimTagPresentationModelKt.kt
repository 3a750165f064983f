/*
 * Copies a ZzimTagEntity's name, count and createdTime unchanged into a ZzimTagPresentationModel.
 */
@file:JvmName("ZzimTagPresentationModelKt")

package net.daum.android.daum.presentation.zzim.model

import net.daum.android.daum.domain.entity.zzim.ZzimTagEntity

fun ZzimTagEntity.toPresentationModel() =
    ZzimTagPresentationModel(
        name = name,
        count = count,
        createdTime = createdTime
    )
