package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 저장함 페이지 정보 응답 DTO
 */
@JsonClass(generateAdapter = true)
data class ZzimPageInfoDTO(
    /** 다음 저장함 페이지 요청시 필요한 시작 위치 값 */
    @Json(name = "skipCount")
    val skipCount: Int?,

    /** 현재 페이지 번호 */
    @Json(name = "currentPage")
    val currentPage: Int?,

    /** 페이지당 저장 아이템 수 */
    @Json(name = "sizePerPage")
    val sizePerPage: Int?,

    /** 전체 아이템 건수 */
    @Json(name = "totalItemCount")
    val totalItemCount: Int?,

    /** 전체 페이지 건수 */
    @Json(name = "totalPageCount")
    val totalPageCount: Int?
)
