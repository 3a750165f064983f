package net.daum.android.daum.domain.entity.appwidget.weather.configure

/**
 * 지역 선택 히스토리 아이템
 */
data class RegionHistoryEntity(
    val id: String,
    val name1: String,
    val name2: String,
    val name3: String,
    val timestamp: Long
)
