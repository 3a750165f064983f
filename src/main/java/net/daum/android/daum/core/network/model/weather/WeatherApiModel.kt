/*
 * Describes the JSON shape of one weather response, which kotlinx.serialization decodes into a
 * single root object. That object nests the region, the current forecast, per-time village
 * forecasts, special weather reports and air-quality readings. Every field is nullable with a null
 * default, so a key missing from the payload decodes to null instead of failing, and callers must
 * handle null at each level. Values such as temperatures, times and flags ending in Yn stay as raw
 * strings. Only SpecialReport derives anything, turning its type and strength text into integer
 * ranks.
 */
package net.daum.android.daum.core.network.model.weather

import kotlinx.serialization.Serializable

/**
 * Root of the response; villageWeathers and specialReports are lists that may each be null or
 * empty regardless of what the other sections hold.
 */
@Serializable
data class WeatherApiModel (
    val region: Region? = null,
    val shortTermForecast: ShortTermForecast? = null,
    val villageWeathers: List<VillageWeather>? = null,
    val specialReports: List<SpecialReport>? = null,
    val airPollution: AirPollution? = null,
) {
    /**
     * Region identity; the numbered code and name fields are separate strings, and nothing here
     * checks that they agree with regionCode or regionName.
     */
    @Serializable
    data class Region(
        val regionCode: String? = null,
        val regionName: String? = null,
        val specialRegionName: String? = null,
        val depth: String? = null,
        val localCode: String? = null,
        val delegateYn: String? = null,
        val regionCode1: String? = null,
        val regionCode2: String? = null,
        val regionCode3: String? = null,
        val regionName1: String? = null,
        val regionName2: String? = null,
        val regionName3: String? = null,
        val regionName4: String? = null,
    )

    /**
     * Single current forecast; fields ending in 1HR, 2HR and 3HR repeat the description, icon code
     * and icon name fields, and every numeric reading arrives as a string the caller must parse.
     */
    @Serializable
    data class ShortTermForecast(
        val shortTermForecastId: String? = null,
        val regionCode: String? = null,
        val announceTime: String? = null,
        val applyTime: String? = null,
        val temperature: String? = null,
        val feelingTemperature: String? = null,
        val temperatureComparedToYesterday: String? = null,
        val rainfall: String? = null,
        val dailyAccumulationRainfall: String? = null,
        val windSpeed: String? = null,
        val windDirectionCode: String? = null,
        val windDirectionName: String? = null,
        val humidity: String? = null,
        val thunderboltYn: String? = null,
        val weatherDescription: String? = null,
        val weatherDescription1HR: String? = null,
        val weatherDescription2HR: String? = null,
        val weatherDescription3HR: String? = null,
        val weatherIconCode: String? = null,
        val weatherIconName: String? = null,
        val weatherIconCode1HR: String? = null,
        val weatherIconName1HR: String? = null,
        val weatherIconCode2HR: String? = null,
        val weatherIconName2HR: String? = null,
        val weatherIconCode3HR: String? = null,
        val weatherIconName3HR: String? = null,
        val weatherIconNightYn: String? = null,
        val sunriseTime: String? = null,
        val sunsetTime: String? = null,
        val kmaAnnounceDate: String? = null,
    )

    /**
     * One element of villageWeathers; it shares the regionCode, announceTime and applyTime names
     * with ShortTermForecast but is decoded on its own, with no link between the two.
     */
    @Serializable
    data class VillageWeather(
        val localForecastId: String? = null,
        val regionCode: String? = null,
        val announceTime: String? = null,
        val applyTime: String? = null,
        val temperature: String? = null,
        val minimumTemperature: String? = null,
        val maximumTemperature: String? = null,
        val rainfallProbability: String? = null,
        val rainfall: String? = null,
        val dailyAccumulationRainfall: String? = null,
        val snowfall: String? = null,
        val windSpeed: String? = null,
        val windDirectionCode: String? = null,
        val humidity: String? = null,
        val waveHeight: String? = null,
        val weatherDescription: String? = null,
        val weatherIconCode: String? = null,
        val weatherIconName: String? = null,
        val weatherIconNightYn: String? = null,
    )

    /**
     * Because typePriority and strengthPriority sit in the class body, the data-class equals,
     * hashCode and toString ignore them, while copy runs the initializers again on the copied type
     * and strength.
     */
    @Serializable
    data class SpecialReport(
        val specialReportRegionCode: String? = null,
        val specialReportRegionName: String? = null,
        val specialReportType: String? = null,
        val reportStrength: String? = null,
        val division: String? = null,
        val announceApplyDate: String? = null,
    ) {
        // Serialized body properties, defaulting to a priority derived from the type and strength
        val typePriority: Int = when (specialReportType) {
            "태풍" -> 1
            "해일" -> 2
            "태풍(비)" -> 3
            "태풍(바람)" -> 4
            "폭염" -> 5
            "한파" -> 6
            "호우" -> 7
            "대설" -> 8
            "강풍" -> 9
            "풍랑" -> 10
            "황사" -> 11
            "건조" -> 12
            "안개" -> 13
            else -> Int.MAX_VALUE
        }
        // Matching uses exact string equality, so any variant spelling falls through to
        // Int.MAX_VALUE, as does null; for example type "호우" with strength "주의보" yields
        // typePriority 7 and strengthPriority 4.
        val strengthPriority: Int = when (reportStrength) {
            "경보" -> 1
            "경보2급" -> 2
            "경보3급" -> 3
            "주의보" -> 4
            else -> Int.MAX_VALUE
        }
    }

    /**
     * Six pollutant categories, each one nullable on its own and each holding the same AirInfo set
     * of time slots.
     */
    @Serializable
    data class AirPollution(
        val ultraviolet: AirInfo? = null, // 자외선
        val combineAir: AirInfo? = null, // 통합대기
        val yellowDust: AirInfo? = null, // 황사
        val fineDust: AirInfo? = null, // 미세먼지
        val ozone: AirInfo? = null, // 오존
        val ultraFineParticle: AirInfo? = null, // 초미세먼지
    )

    /**
     * Seven fixed time slots; a slot missing from the payload is null, so callers cannot assume
     * that every forecast period is present.
     */
    @Serializable
    data class AirInfo(
        val todayAM: AirData? = null,
        val todayPM: AirData? = null,
        val now: AirData? = null,
        val tomorrowAM: AirData? = null,
        val tomorrowPM: AirData? = null,
        val dayAfterTomorrowAM: AirData? = null,
        val dayAfterTomorrowPM: AirData? = null,
    )

    /**
     * Single reading; value and code are plain strings, so no numeric range or set of codes is
     * enforced when decoding.
     */
    @Serializable
    data class AirData(
        val text: String? = null,
        val code: String? = null,
        val desc: String? = null,
        val value: String? = null,
        val announceTime: String? = null,
        val observatoryName: String? = null,
    )
}
