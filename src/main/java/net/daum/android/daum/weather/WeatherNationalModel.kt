/*
 * Serializable response with optional result, errorType and message, each null when absent.
 */
package net.daum.android.daum.weather

import kotlinx.serialization.Serializable

@Serializable
data class WeatherNationalModel(
    val result: WeatherNationalResult? = null,
    val errorType: String? = null,
    val message: String? = null
)
