/*
 * Fills the larger weather widget: after the shared weather binding, it walks six fixed slots and
 * writes an hour label, an icon and a temperature into each. Colours and icon sets follow the
 * inherited transparent flag. For slot n (1 to 6), the companion findForecast picks the village
 * forecast entry n places after the latest entry whose applyTime lies before the current time. One
 * timestamp, taken at the start, is used for every slot so all six agree. A slot without a usable
 * entry shows "-" text and the code 1 icon, and click intents are bound separately in
 * bindExtraViews.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.WidgetType
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.network.model.weather.WeatherApiModel

class BigViewsProvider(
    type: WidgetType,
    weather: WeatherApiModel,
) : AbstractRemoteViewsProvider(type, weather) {

    override val layoutIds: Pair<Int, Int>
        get() = R.layout.view_appwidget_weather_4x2_land to R.layout.view_appwidget_weather_4x2

    /**
     * Resource ids of the three views that make up one forecast slot in the layout.
     */
    data class VillageViewId(
        @IdRes val time: Int,
        @IdRes val icon: Int,
        @IdRes val temperature: Int,
    )
    /**
     * Six slots in display order; a slot's position here plus one is the diff passed to
     * findForecast, so the first slot shows the entry right after the latest past one.
     */
    private val viewIds = listOf(
        VillageViewId(
            R.id.weather1_time,
            R.id.weather1_icon,
            R.id.weather1_temperature
        ),
        VillageViewId(
            R.id.weather2_time,
            R.id.weather2_icon,
            R.id.weather2_temperature
        ),
        VillageViewId(
            R.id.weather3_time,
            R.id.weather3_icon,
            R.id.weather3_temperature
        ),
        VillageViewId(
            R.id.weather4_time,
            R.id.weather4_icon,
            R.id.weather4_temperature
        ),
        VillageViewId(
            R.id.weather5_time,
            R.id.weather5_icon,
            R.id.weather5_temperature
        ),
        VillageViewId(
            R.id.weather6_time,
            R.id.weather6_icon,
            R.id.weather6_temperature
        ),
    )

    /**
     * Only click targets are bound here; all view content comes from bindBaseViews.
     */
    override fun bindExtraViews(context: Context, views: RemoteViews) {
        bindClickIntents(context, views)
    }

    override fun bindBaseViews(context: Context, views: RemoteViews) {
        // With no model nothing is bound at all, not even the shared weather data, so the views
        // keep whatever the layout already holds.
        val weatherApiModel = model ?: return
        // Read once so all six slots are looked up against the same instant.
        val currentTimeInMillis = System.currentTimeMillis()

        bindWeatherData(context, views)
        for ((index, viewId) in viewIds.withIndex()) {
            val diff = index + 1

            val calendar = Calendar.getInstance().apply {
                timeInMillis = currentTimeInMillis
            }

            // Null when no entry qualifies, which leads to "-" below.
            val hourlyWeather = findForecast(weatherApiModel, currentTimeInMillis, diff)
            val timeValueString = hourlyWeather?.applyTime
            // applyTime is read as yyyyMMddHHmmss in the default locale and time zone, and only
            // its hour is shown: an entry whose hour field is 15 becomes weather_next_hour_desc
            // filled with 15. A string that fails to parse is logged and shown as "-".
            val timeString = if (!timeValueString.isNullOrEmpty()) {
                try {
                    val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    val date = format.parse(timeValueString) ?: throw IllegalArgumentException("parse fail")
                    calendar.timeInMillis = date.time
                    context.getString(R.string.weather_next_hour_desc, calendar[Calendar.HOUR_OF_DAY])
                } catch (e: ParseException) {
                    LogUtils.logDebug(null, e)
                    "-"
                }
            } else {
                "-"
            }
            views.setTextViewText(viewId.time, timeString)

            // Transparent widgets use the _transparency colour variant for the hour label.
            val textColor = if (transparent) {
                R.color.appwidget_weather_list_time_transparency
            } else {
                R.color.appwidget_weather_list_time
            }
            views.setTextColor(viewId.time, ContextCompat.getColor(context, textColor))

            // Same arguments as the lookup above, so this returns the same entry.
            val hourlyWeather2 = findForecast(weatherApiModel, currentTimeInMillis, diff)
            val wxFcstGubunCd = hourlyWeather2?.weatherIconCode
            // Night only when the flag is "Y" in any letter case; a missing flag counts as day.
            val isNight = "Y" == hourlyWeather2?.weatherIconNightYn?.uppercase(Locale.getDefault())
            // Icon per weather code; some codes have a separate night icon
            val iconResId = if (transparent) {
                // A null code becomes "0", which falls to else, so a missing or unknown code shows
                // the code 1 icon. Codes 1, 2, 3, 5, 6, 10, 13 and 16 have a night drawable; the
                // rest use the day one whatever isNight says. This branch uses drawables ending in
                // _d.
                when (wxFcstGubunCd ?: "0") {
                    "1" -> if (isNight) R.drawable.ico_weather_s_01_n_d else R.drawable.ico_weather_s_01_d_d
                    "2" -> if (isNight) R.drawable.ico_weather_s_02_n_d else R.drawable.ico_weather_s_02_d_d
                    "3" -> if (isNight) R.drawable.ico_weather_s_03_n_d else R.drawable.ico_weather_s_03_d_d
                    "4" -> R.drawable.ico_weather_s_04_d_d
                    "5" -> if (isNight) R.drawable.ico_weather_s_05_n_d else R.drawable.ico_weather_s_05_d_d
                    "6" -> if (isNight) R.drawable.ico_weather_s_06_n_d else R.drawable.ico_weather_s_06_d_d
                    "7" -> R.drawable.ico_weather_s_07_d_d
                    "8" -> R.drawable.ico_weather_s_08_d_d
                    "9" -> R.drawable.ico_weather_s_09_d_d
                    "10" -> if (isNight) R.drawable.ico_weather_s_10_n_d else R.drawable.ico_weather_s_10_d_d
                    "11" -> R.drawable.ico_weather_s_11_d_d
                    "12" -> R.drawable.ico_weather_s_12_d_d
                    "13" -> if (isNight) R.drawable.ico_weather_s_13_n_d else R.drawable.ico_weather_s_13_d_d
                    "14" -> R.drawable.ico_weather_s_14_d_d
                    "15" -> R.drawable.ico_weather_s_15_d_d
                    "16" -> if (isNight) R.drawable.ico_weather_s_16_n_d else R.drawable.ico_weather_s_16_d_d
                    "17" -> R.drawable.ico_weather_s_17_d_d
                    "18" -> R.drawable.ico_weather_s_18_d_d
                    "19" -> R.drawable.ico_weather_s_19_d_d
                    "20" -> R.drawable.ico_weather_s_20_d_d
                    else -> if (isNight) R.drawable.ico_weather_s_01_n_d else R.drawable.ico_weather_s_01_d_d
                }
            } else {
                // Same mapping with the _l drawables; a null code matches no branch and also
                // reaches else.
                when (wxFcstGubunCd) {
                    "1" -> if (isNight) R.drawable.ico_weather_s_01_n_l else R.drawable.ico_weather_s_01_d_l
                    "2" -> if (isNight) R.drawable.ico_weather_s_02_n_l else R.drawable.ico_weather_s_02_d_l
                    "3" -> if (isNight) R.drawable.ico_weather_s_03_n_l else R.drawable.ico_weather_s_03_d_l
                    "4" -> R.drawable.ico_weather_s_04_d_l
                    "5" -> if (isNight) R.drawable.ico_weather_s_05_n_l else R.drawable.ico_weather_s_05_d_l
                    "6" -> if (isNight) R.drawable.ico_weather_s_06_n_l else R.drawable.ico_weather_s_06_d_l
                    "7" -> R.drawable.ico_weather_s_07_d_l
                    "8" -> R.drawable.ico_weather_s_08_d_l
                    "9" -> R.drawable.ico_weather_s_09_d_l
                    "10" -> if (isNight) R.drawable.ico_weather_s_10_n_l else R.drawable.ico_weather_s_10_d_l
                    "11" -> R.drawable.ico_weather_s_11_d_l
                    "12" -> R.drawable.ico_weather_s_12_d_l
                    "13" -> if (isNight) R.drawable.ico_weather_s_13_n_l else R.drawable.ico_weather_s_13_d_l
                    "14" -> R.drawable.ico_weather_s_14_d_l
                    "15" -> R.drawable.ico_weather_s_15_d_l
                    "16" -> if (isNight) R.drawable.ico_weather_s_16_n_l else R.drawable.ico_weather_s_16_d_l
                    "17" -> R.drawable.ico_weather_s_17_d_l
                    "18" -> R.drawable.ico_weather_s_18_d_l
                    "19" -> R.drawable.ico_weather_s_19_d_l
                    "20" -> R.drawable.ico_weather_s_20_d_l
                    else -> if (isNight) R.drawable.ico_weather_s_01_n_l else R.drawable.ico_weather_s_01_d_l
                }
            }
            views.setImageViewResource(viewId.icon, iconResId)

            val hourlyWeather3 = findForecast(weatherApiModel, currentTimeInMillis, diff)
            val temp = hourlyWeather3?.temperature
            // A missing or empty temperature shows "-"; otherwise the raw string is placed into
            // weather_temperature.
            val tempText = if (!temp.isNullOrEmpty()) {
                context.getString(R.string.weather_temperature, temp)
            } else {
                "-"
            }
            views.setTextViewText(viewId.temperature, tempText)

            val tempColor = if (transparent) {
                R.color.appwidget_weather_text_transparency
            } else {
                R.color.appwidget_weather_text
            }
            views.setTextColor(viewId.temperature, ContextCompat.getColor(context, tempColor))
        }
    }

    companion object {
        /**
         * Scans entries from last to first, stops at the first whose applyTime is strictly before
         * date, and returns the entry diff places later. If that index runs past the end, the scan
         * goes on to earlier entries. Example with hourly entries 10:00 to 14:00 (size 5) and date
         * 12:30: index 2 (12:00) matches first; diff 1 returns 13:00, while diff 3 needs index 5,
         * so index 1 (11:00) matches and returns index 4, 14:00.
         */
        fun findForecast(
            weather: WeatherApiModel,
            date: Long,
            diff: Int,
        ): WeatherApiModel.VillageWeather? {
            val compareDate = Calendar.getInstance(Locale.KOREA).also { calendar ->
                calendar.timeInMillis = date
            }
            val fcstDates = weather.villageWeathers
            // A null list gives size 0, an empty range and a null result.
            val size = fcstDates?.size ?: 0
            (size -1 downTo 0).forEach { index ->
                try {
                    val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    // A missing applyTime becomes an empty string, which fails to parse; that
                    // entry is logged and skipped instead of ending the scan.
                    val fcstDate = fcstDates?.get(index)?.applyTime ?: ""
                    val localDate = format.parse(fcstDate)

                    if (compareDate.time.after(localDate)) {
                        // Checked before get so a match near the end never indexes past the list.
                        if (index + diff < size) {
                            return fcstDates?.get(index + diff)
                        }
                    }
                } catch (e: ParseException) {
                    LogUtils.logDebug(null, e)
                }
            }
            // Reached when no entry is before date or every match would index past the end.
            return null
        }
    }
}
