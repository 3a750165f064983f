/*
 * Serializable result carrying a nullable list of possibly null weather entries.
 */
package net.daum.android.daum.weather

import kotlinx.serialization.Serializable

@Serializable
data class WeatherNationalResult(
    val weathers: List<WeatherModel.Weather?>? = null,
) {
}
