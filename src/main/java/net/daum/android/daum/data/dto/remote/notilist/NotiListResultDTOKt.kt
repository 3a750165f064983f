/*
 * Maps the DTO to NotiListResultEntity, replacing each null with 0, false, empty string or empty
 * list and dropping null notifications.
 */
@file:JvmName("NotiListResultDTOKt")

package net.daum.android.daum.data.dto.remote.notilist

import net.daum.android.daum.domain.entity.notilist.NotiListResultEntity

fun NotiListResultDTO.toEntity() = NotiListResultEntity(
    badgeCount = badgeCount ?: 0,
    notiList = notiList?.mapNotNull { it?.toEntity() } ?: emptyList(),
    context = context ?: "",
    hasMore = hasMore ?: false,
    visitedTs = visitedTs ?: 0L,
)
