/*
 * Declares one GET that fetches weather for a region id sent as lcode. The caller and extra values
 * are fixed in the path.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.weather.WeatherResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("weather/v2/weather.json?_caller1=ver_daum_2&extra=air,village,special")
    suspend fun getWeather(@Query("lcode") regionId: String): WeatherResultApiModel
}
