/*
 * Converts to RecommendTagsEntity, treating a missing list as empty and dropping null entries: [a,
 * null, b] gives two.
 */
@file:JvmName("RecommendTagsDTOKt")

package net.daum.android.daum.data.dto.remote.zzim

import net.daum.android.daum.domain.entity.zzim.RecommendTagsEntity

fun RecommendTagsDTO.toEntity(): RecommendTagsEntity = RecommendTagsEntity(
  (tags ?: emptyList()).mapNotNull { it?.toEntity() }
)
