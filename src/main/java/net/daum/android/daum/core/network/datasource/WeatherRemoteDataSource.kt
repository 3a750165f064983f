/*
 * Weather lookup by region code. A successful Result can still hold null.
 */
package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.network.model.weather.WeatherApiModel

interface WeatherRemoteDataSource {
    suspend fun getWeather(regionCode: String): Result<WeatherApiModel?>
}
