/*
 * Copies the domain entity's tags list into the request DTO without filtering or converting its
 * entries.
 */
@file:JvmName("SetZzimTagsRequestDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.SetZzimTagsRequestEntity

fun SetZzimTagsRequestEntity.toDTO(): SetZzimTagsRequestDTO = SetZzimTagsRequestDTO(
  tags = tags
)
