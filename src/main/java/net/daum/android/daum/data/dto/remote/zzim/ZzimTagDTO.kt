package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 저장함 태그 응답 DTO
 */
@JsonClass(generateAdapter = true)
data class ZzimTagDTO(
    /** 태그 값 */
    @Json(name = "name")
    val name: String?,

    /** 태그별 저장 아이템 수 */
    @Json(name = "count")
    val count: Int?
)
