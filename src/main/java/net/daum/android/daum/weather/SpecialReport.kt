/*
 * Holds one weather special report as parsed from JSON and ranks it by report type and by
 * strength. Lower numbers rank first, and unknown or null values get Int.MAX_VALUE.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SpecialReport(
        @Json(name = "specialReportRegionCode") val specialReportRegionCode: String?,
        @Json(name = "specialReportRegionName") val specialReportRegionName: String?,
        @Json(name = "specialReportType") var specialReportType: String?,
        @Json(name = "reportStrength") var reportStrength: String?,
        @Json(name = "division") var division: String?,
        @Json(name = "announceApplyDate") val announceApplyDate: String?,
) {

    // Computed once from the values passed at construction.
    val typePriority: Int = when (specialReportType) {
        "태풍" -> 1
        "해일" -> 2
        "태풍(비)" -> 3
        "태풍(바람)" -> 4
        "폭염" -> 5
        "한파" -> 6
        "호우" -> 7
        "대설" -> 8
        "강풍" -> 9
        "풍랑" -> 10
        "황사" -> 11
        "건조" -> 12
        "안개" -> 13
        else -> Int.MAX_VALUE
    }

    /**
     * Like typePriority, this is fixed at construction; for example, "경보" gives 1 and "주의보" gives
     * 4.
     */
    val strengthPriority: Int = when (reportStrength) {
        "경보" -> 1
        "경보2급" -> 2
        "경보3급" -> 3
        "주의보" -> 4
        else -> Int.MAX_VALUE
    }

    /**
     * Recomputed on each read, so it follows later changes to division; an unknown or null
     * division gives null.
     */
    val shouldShow: DivisionType?
        get() = when (division) {
            "발표", "연장", "대치발표", "변경발표" -> DivisionType.SHOW
            "해제", "대치해제", "변경해제" -> DivisionType.HIDE
            "정정" -> DivisionType.CORRECTION
            else -> null
        }

    enum class DivisionType {
        SHOW, HIDE, CORRECTION
    }

}
