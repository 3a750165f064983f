/*
 * Maps the domain AddZzimRequestEntity to the wire DTO by copying its four fields unchanged, one
 * to one.
 */
@file:JvmName("AddZzimRequestDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity

fun AddZzimRequestEntity.toDTO(): AddZzimRequestDTO = AddZzimRequestDTO(
  url = url,
  title = title,
  thumbnailUrl = thumbnailUrl,
  originService = originService
)
