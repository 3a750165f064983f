package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 저장함 태그 리스트 응답 DTO
 */
@JsonClass(generateAdapter = true)
data class ZzimTagListResultDTO(
    @Json(name = "tags")
    val tags: List<ZzimTagDTO?>?,

    @Json(name = "paging")
    val paging: ZzimPageInfoDTO?
)
