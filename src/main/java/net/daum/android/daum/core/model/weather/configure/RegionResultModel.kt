/*
 * Pairs a result code with two RegionCodeModel records, hCode and bCode.
 */
package net.daum.android.daum.core.model.weather.configure

data class RegionResultModel(
    val resultCode: String,
    val hCode: RegionCodeModel,
    val bCode: RegionCodeModel
)
