/*
 * Pairs a result code with two region records, hCode and bCode.
 */
package net.daum.android.daum.domain.entity.appwidget.weather.configure

data class RegionResultEntity(
    val resultCode: String,
    val hCode: RegionCodeEntity,
    val bCode: RegionCodeEntity
)
