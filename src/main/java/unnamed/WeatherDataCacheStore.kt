/*
 * Stores WeatherCacheData through a string setting, writing its value as a one-element array and
 * reading back the first string.
 */
package unnamed

object WeatherDataCacheStore : AbstractSuspendMapper<WeatherCacheData, String>(StringSetting("setting.widget.weather.data.cache", "")) {

    override fun transform(value: WeatherCacheData) = arrayOf(value.value)

    override fun combine(values: List<String>) = WeatherCacheData(values.first())
}
