/*
 * Declares one suspend call that fetches weather for a region code.
 */
package unnamed

interface WeatherApi {

    @qb7("search-weather/open-v1/weather?_caller1=ver_daum_2&extra=air,village,special")
    suspend fun fetchWeather(@nbe("lcode") regionId: String): WeatherResponse
}
