/*
 * Requests weather for a region code and returns only the delegate region weather from the
 * response.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject

import net.daum.android.daum.core.network.model.weather.WeatherApiModel
import net.daum.android.daum.core.network.service.WeatherService

class ProductionWeatherRemoteDataSource @Inject constructor(
    private val weatherService: WeatherService,
) : WeatherRemoteDataSource {
    /**
     * A missing result or missing delegate weather throws IllegalStateException, so a successful
     * Result here always holds a non-null value.
     */
    override suspend fun getWeather(regionCode: String): Result<WeatherApiModel?> = runCatching {
        weatherService.getWeather(
            regionId = regionCode
        ).result?.delegateRegionWeather ?: throw IllegalStateException("weather is not existed")
    }
}
