/*
 * Decodes a weather response into a tree of serializable data classes, where WeatherModel wraps a
 * Result holding the delegate region's Weather. Every property is nullable with a null default, so
 * absent JSON keys decode as null rather than failing. Weather turns this raw data into display
 * values. getAirWrapData picks one pollutant's AirInfo by AirState and passes it to
 * createAirWrapData, which falls back to today's morning or afternoon summary when no current
 * reading exists. findVillageWeather picks a village forecast relative to a given time,
 * getSpecialReport filters and orders alerts, and isWeatherIconNight reads a Y/N flag.
 */
package net.daum.android.daum.weather

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.Serializable
import net.daum.android.daum.R
import net.daum.android.daum.home.weather.WeatherAirWrapData
import net.daum.android.daum.home.weather.WeatherAirWrapData.AirState
import net.daum.android.daum.util.LogUtils

@Serializable
data class WeatherModel(
    val result: Result? = null,
    val errorType: String? = null,
    val message: String? = null
) {
    @Serializable
    data class Result(
        val delegateRegionWeather: Weather? = null,
    )

    @Serializable
    data class Weather(
        val region: Region? = null,
        val shortTermForecast: ShortTermForecast? = null,
        val villageWeathers: List<VillageWeather?>? = null,
        val specialReports: List<SpecialReport?>? = null,
        val airPollution: AirPollution? = null
    ) {
        /**
         * with(airPollution) makes the nullable AirPollution the receiver, so each branch reads
         * its field through this?. and a missing airPollution yields a null airInfo.
         * createAirWrapData then returns placeholder "-" text with isOpen false. The branches
         * differ only in the AirInfo field, the title string and the icon.
         */
        fun getAirWrapData(context: Context, airState: AirState): WeatherAirWrapData {
            return with(airPollution) {
                return@with when (airState) {
                    AirState.COMBINE_AIR -> {
                        val airInfo = this?.combineAir
                        createAirWrapData(
                            airInfo, context, airState, R.string.combine_air, R.drawable.ic_weather_airstate_combine
                        )
                    }

                    AirState.FINE_DUST -> {
                        val airInfo = this?.fineDust
                        createAirWrapData(
                            airInfo, context, airState, R.string.fine_dust, R.drawable.ic_weather_airstate_finedust
                        )
                    }

                    AirState.ULTRA_FINE_DUST -> {
                        val airInfo = this?.ultraFineParticle
                        createAirWrapData(
                            airInfo, context, airState, R.string.ultra_fine_dust, R.drawable.ic_weather_airstate_ultrafine
                        )
                    }

                    AirState.ULTRAVIOLET -> {
                        val airInfo = this?.ultraviolet
                        createAirWrapData(
                            airInfo, context, airState, R.string.ultraviolet, R.drawable.ic_weather_airstate_ultraviolet
                        )
                    }

                    AirState.YELLOW_DUST -> {
                        val airInfo = this?.yellowDust
                        createAirWrapData(
                            airInfo, context, airState, R.string.yellow_dust, R.drawable.ic_weather_airstate_yellowdust
                        )
                    }

                    AirState.OZONE -> {
                        val airInfo = this?.ozone
                        createAirWrapData(
                            airInfo, context, airState, R.string.ozone, R.drawable.ic_weather_airstate_ozone
                        )
                    }
                }
            }
        }
        /**
         * VillageWeathers 중 applyTime 이 현재 시간 이전인 가장 최근 데이터를 기준으로
         * [offset] 만큼의 이전/이후 데이터를 사용 하도록 구현
         * @param nowInSeconds 현재시간 (Millisecond Unit)
         * @param offset 이전(음수)/이후(양수) offset
         */
        fun findVillageWeather(nowInSeconds: Long, offset:Int): VillageWeather? {
            // With no forecast list there is nothing to match, so the result is null.
            villageWeathers ?: return null
            val calendar = Calendar.getInstance(Locale.KOREA)
            // The argument is applied as epoch milliseconds, as the KDoc states, not as seconds.
            calendar.timeInMillis = nowInSeconds
            // Each applyTime must be a 14-digit timestamp such as 20240101130000, parsed in the
            // default time zone.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            // Walking from the end finds the last entry in list order whose applyTime is earlier
            // than now. If the offset target falls outside the list, the loop continues to earlier
            // matching entries instead of stopping. For applyTimes 12:00, 13:00 and 14:00 with now
            // 13:30, index 1 matches, so offset +1 returns index 2. Offset -2 gives index -1 and
            // then index -2 from the match at index 0, so the result is null.
            for (it in villageWeathers.indices.reversed()) {
                try {
                    // Null entries and entries without an applyTime are skipped, not treated as
                    // errors.
                    val time = villageWeathers[it]?.applyTime ?: continue
                    val applyDate = dateFormat.parse(time)
                    // after is strict, so an entry whose applyTime equals now to the second does
                    // not match.
                    if (calendar.time.after(applyDate)) {
                        val index = it + offset
                        if ((index) >= 0 && index < villageWeathers.size) {
                            return villageWeathers[index]
                        }
                    }
                } catch (exception: ParseException) {
                    // An unparsable applyTime is logged and that entry is skipped, and the scan
                    // goes on.
                    LogUtils.d(null, exception)
                }
            }
            return null
        }
        /**
         * now 데이터가 없으면 현재 시간에 따라 오늘 오전/오후 미세요약 data 로 분기
         */
        private fun createAirWrapData(
            airInfo: AirInfo?,
            context: Context,
            airState: AirState,
            @StringRes titleRes: Int,
            @DrawableRes drawableRes: Int
        ): WeatherAirWrapData {
            // The fallback applies only when the AirInfo exists but has no current reading. A null
            // AirInfo takes the else branch and produces null airData.
            val airData = if (airInfo?.now == null && airInfo != null) {
                // The hour comes from the device's default calendar and time zone, independent of
                // the nowInSeconds value used elsewhere.
                val time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // Hours 0 to 11 select todayAM and 12 to 23 select todayPM. At 14:05, for example,
                // the hour is 14, so the afternoon summary is used.
                val targetPollution = when (time) {
                    in 0..11 -> {
                        airInfo.todayAM
                    }
                    else -> {
                        airInfo.todayPM
                    }
                }
                // The copied summary drops value, so a fallback always displays "-" as its value
                // even when the summary carries text and desc.
                targetPollution?.let { it ->
                    AirData(
                        text = it.text,
                        code = it.code,
                        desc = it.desc,
                        value = null,
                        announceTime = it.announceTime,
                        observatoryName = it.observatoryName
                    )
                }
            } else {
                airInfo?.now
            }

            val title = context.resources.getString(titleRes)
            // Missing desc or value shows as "-", while isOpen still becomes true whenever any
            // AirData was found, even one with null fields.
            val desc = airData?.desc ?: "-"
            val value = airData?.value ?: "-"
            val isOpen = airData != null
            val icon = ContextCompat.getDrawable(context, drawableRes)
            val code = airData?.code
            return WeatherAirWrapData(title, desc, value, isOpen, icon, airState, code)
        }

        /**
         * Null list entries are removed first. Because sortedBy is stable, the second sort groups
         * reports by region code and keeps announceApplyDate order within each group.
         */
        fun getSpecialReport(): List<SpecialReport> {
            val reports = specialReports?.filterNotNull() ?: emptyList()

            // Reports with a null or empty region code are dropped.
            return reports.asSequence()
                .filter { !it.specialReportRegionCode.isNullOrEmpty() }
                .sortedBy { it.announceApplyDate }
                .sortedBy { it.specialReportRegionCode }
                .toList()
        }

        /**
         * The flag is compared case-insensitively, so "y" and "Y" both mean night. Null, empty or
         * any other value gives false.
         */
        val isWeatherIconNight: Boolean
            get() {
                val weatherIconNightYn = shortTermForecast?.weatherIconNightYn
                if (!weatherIconNightYn.isNullOrEmpty()) {
                    val yn = weatherIconNightYn.uppercase(Locale.getDefault())
                    return yn == "Y"
                }
                return false
            }

        data class AirDataBundle(
            val value: String? = null,
            val desc: String? = null,
            val text: String? = null
        )
    }

    /**
     * Readings for one pollutant across several time slots. createAirWrapData reads only now,
     * todayAM and todayPM.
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
     * All fields are strings as delivered. value is shown unchanged and code is passed through to
     * WeatherAirWrapData.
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

    /**
     * One AirInfo per pollutant, each selected by the matching AirState branch in getAirWrapData.
     */
    @Serializable
    data class AirPollution(
        val ultraviolet: AirInfo? = null,
        val combineAir: AirInfo? = null,
        val yellowDust: AirInfo? = null,
        val fineDust: AirInfo? = null,
        val ozone: AirInfo? = null,
        val ultraFineParticle: AirInfo? = null,
    )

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
     * weatherIconNightYn here is the flag that isWeatherIconNight reads.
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
     * applyTime must follow the yyyyMMddHHmmss pattern, or findVillageWeather skips the entry.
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
}
