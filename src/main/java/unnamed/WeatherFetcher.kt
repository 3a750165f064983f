/*
 * Fetches weather and wraps it, or any thrown error including a missing weather field, in a
 * Result.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class WeatherFetcher(val weatherApi: WeatherApi) {
    suspend fun fetchWeather(url: String): Result<Any> {
        val result: Result<Any> = try {
            val response = weatherApi.fetchWeather(url)
            val weather = response.data?.weather
                ?: throw IllegalStateException("weather is not existed")
            Result.success(weather)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The catch also captures cancellation, so this rethrows it if the coroutine was
        // cancelled.
        coroutineContext.ensureActive()
        return result
    }
}
