/*
 * Serializable weather response holding an optional result with one region's weather, plus
 * optional error type and message.
 */
package net.daum.android.daum.core.network.model.weather

import kotlinx.serialization.Serializable

@Serializable
data class WeatherResultApiModel(
    val result: Result? = null,
    val errorType: String? = null,
    val message: String? = null
) {
    /**
     * Every field defaults to null, so a missing JSON key still decodes.
     */
    @Serializable
    data class Result(
        val delegateRegionWeather: WeatherApiModel? = null
    )
}
