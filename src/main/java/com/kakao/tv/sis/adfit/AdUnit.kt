package com.kakao.tv.sis.adfit

/**
 * Represents an advertisement unit.
 *
 * @param adUnitId The ID of the ad unit (required).
 * @param channel An optional channel associated with the ad unit.
 * @param cp An optional cp value for the ad unit.
 */
data class AdUnit(
    val adUnitId: String,
    val channel: String?,
    val cp: String?,
)
