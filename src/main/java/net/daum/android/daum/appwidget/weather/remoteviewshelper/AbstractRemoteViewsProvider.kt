/*
 * Builds the RemoteViews content of a weather app widget from a WeatherApiModel snapshot, with the
 * look chosen by bit flags on the WidgetType. Subclasses supply the two layout ids and the two
 * bind hooks, and createRemoteViews inflates a layout and runs those hooks in order. The shared
 * bindClickIntents and bindWeatherData methods read the same model, loading and transparent state.
 * They wire the search, region and refresh taps, and fill the region, icon, temperatures,
 * description, air quality and special report views. colorMap pairs each text view with an opaque
 * and a transparent color, and applyTextColor picks from it for most text views.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.WidgetType
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.network.model.weather.WeatherApiModel
import net.daum.android.daum.home.weather.WeatherAirWrapData
import net.daum.android.daum.net.SearchUrlBuilder
import net.daum.android.daum.util.AppWidgetUtils

// The region setting screen of the app's graph, named so that the widget opens it whether or not its class is built.
internal const val REGION_SETTING_ACTIVITY = "net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity"

/**
 * A null model is allowed: both shared bind methods return at once without touching the views. In
 * that case the views keep whatever the layout or the subclass hooks set.
 */
abstract class AbstractRemoteViewsProvider(type: WidgetType, val model: WeatherApiModel?) {
    /**
     * Bit 3 of the type flags marks a refresh in progress. For example, flags 24 (8 + 16) make
     * both loading and transparent true, and flags 8 make only loading true.
     */
    val loading = (type.flags and 8) == 8
    /**
     * Bit 4 (0x10) selects the transparent palette for colors, backgrounds and icons. It does not
     * choose the layout, which createRemoteViews takes from its isTransparent argument.
     */
    val transparent = (type.flags and 0x10) == 16
    /**
     * first is the layout used when isTransparent is true, and second is the layout for the opaque
     * look.
     */
    abstract val layoutIds: Pair<Int, Int>

    /**
     * Each call inflates a fresh RemoteViews, so nothing carries over from an earlier update. The
     * hooks run base first, then extra, so extra bindings can override base ones on the same view.
     */
    fun createRemoteViews(context: Context, appWidgetId: Int, isTransparent: Boolean): RemoteViews {
        val remoteViews = if(isTransparent)
            RemoteViews(context.packageName, layoutIds.first)
        else
            RemoteViews(context.packageName, layoutIds.second)

        bindBaseViews(context, remoteViews)
        bindExtraViews(context, remoteViews)
        return remoteViews
    }

    /**
     * An id missing from colorMap throws inside runCatching and is swallowed, so the view keeps
     * its current color instead of failing. For a mapped id, the pair's first color is used when
     * opaque and the second when transparent.
     */
    fun applyTextColor(@IdRes id: Int, context: Context, remoteViews: RemoteViews) {
        runCatching {
            (colorMap[id] ?: throw IllegalArgumentException())
                .run { if(transparent) second else first }
        }.onSuccess { textColor ->
            remoteViews.setTextColor(id, ContextCompat.getColor(context, textColor))
        }
    }

    /**
     * Each pair is (opaque color, transparent color) for one view id. max_temperature maps to the
     * same color in both slots. It is built in the constructor after loading and transparent, and
     * ids not listed here are ignored by applyTextColor.
     */
    val colorMap: Map<Int, Pair<Int, Int>> = mapOf(
        R.id.region to Pair(
            R.color.appwidget_weather_text,
            R.color.appwidget_weather_text_transparency
        ),

        R.id.temperature to Pair(
            R.color.appwidget_weather_text,
            R.color.appwidget_weather_text_transparency
        ),
        R.id.min_temperature to Pair(
            R.color.appwidget_weather_min_temperature,
            R.color.appwidget_weather_min_temperature_transparency
        ),
        R.id.temperature_divider to Pair(
            R.color.appwidget_weather_divider,
            R.color.appwidget_weather_divider_transparency
        ),
        R.id.max_temperature to Pair(
            R.color.appwidget_weather_max_temperature,
            R.color.appwidget_weather_max_temperature
        ),

        R.id.weather_description to Pair(
            R.color.appwidget_weather_description_text,
            R.color.appwidget_weather_description_text_transparency
        ),
        R.id.weather_description_divider to Pair(
            R.color.appwidget_weather_divider,
            R.color.appwidget_weather_divider_transparency
        ),
        R.id.weather_compare_to_yesterday to Pair(
            R.color.appwidget_weather_description_text,
            R.color.appwidget_weather_description_text_transparency
        ),
        R.id.no_weather_description to Pair(
            R.color.appwidget_weather_empty,
            R.color.appwidget_weather_empty_transparency
        ),

        R.id.fine_dust to Pair(
            R.color.appwidget_weather_description_text,
            R.color.appwidget_weather_description_text_transparency
        ),
        R.id.fine_dust_divider to Pair(
            R.color.appwidget_weather_divider,
            R.color.appwidget_weather_divider_transparency
        ),
        R.id.ultra_fine_dust to Pair(
            R.color.appwidget_weather_description_text,
            R.color.appwidget_weather_description_text_transparency
        ),
        R.id.no_fine_dust to Pair(
            R.color.appwidget_weather_empty,
            R.color.appwidget_weather_empty_transparency
        )
    )

    /**
     * Subclass hooks called in this order by createRemoteViews, once per newly created
     * RemoteViews.
     */
    abstract fun bindBaseViews(context: Context, views: RemoteViews)
    abstract fun bindExtraViews(context: Context, views: RemoteViews)

    /**
     * Binds three tap targets on the views: the update view opens a search, the region view opens
     * region settings, and refresh_layout sends a refresh broadcast. With no model, nothing is
     * bound, so existing click handlers on the views stay as they are.
     */
    fun bindClickIntents(context: Context, remoteViews: RemoteViews) {
        val model = model ?: return
        // While loading, the three click handlers are removed by passing null, so taps do nothing
        // until a later bind sets them again.
        if(loading) {
            remoteViews.setOnClickPendingIntent(R.id.update, null)
            remoteViews.setOnClickPendingIntent(R.id.region, null)
            remoteViews.setOnClickPendingIntent(R.id.refresh_layout, null)
            return
        }

        // The search intent has no component, so the system resolves it by its daumapps URI.
        // FLAG_ACTIVITY_NEW_TASK is set because the activity starts from outside an activity
        // context.
        run {
            val intent = Intent()
            intent.putExtra("net.daum.android.daum.parent", "appwidget")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val stringBuilder = StringBuilder()
            // Each region name that is non-empty is followed by one space. For example, names "A",
            // null, "B" and "" give "A B " and then the fixed suffix.
            listOf(
                model.region?.regionName1,
                model.region?.regionName2,
                model.region?.regionName3,
                model.region?.regionName4
            ).filter { !it.isNullOrEmpty() }.forEach { string ->
                stringBuilder.append(string)
                stringBuilder.append(" ")
            }
            // The suffix is always appended, so the builder is non-empty when the check below
            // runs.
            stringBuilder.append("날씨")

            var schemeParam = "search"
            if (stringBuilder.isNotEmpty()) {
                val query = stringBuilder.toString()
                // The search URL is built from the region query and is URL-encoded below so it can
                // travel as the url parameter of the app scheme.
                val searchUrl = SearchUrlBuilder().also { it.query = query }.toString()

                var encodedUrl: String? = null
                try {
                    // URLEncoder.encode also escapes ':', '/', '?' and '&', so the whole search
                    // URL stays one parameter value.
                    encodedUrl = URLEncoder.encode(searchUrl, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    LogUtils.logDebug(null, e)
                }

                schemeParam = "web?url=$encodedUrl"
            }
            intent.data = Uri.parse("daumapps://$schemeParam")
            intent.putExtra("dpath", "weather search")
            intent.putExtra("DA", "4WH")

            // Request codes 0, 2 and 3 keep the three PendingIntents distinct, so
            // FLAG_UPDATE_CURRENT refreshes each one's extras without them replacing one another.
            // FLAG_IMMUTABLE stops the widget host from altering the intent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.update, pendingIntent)
        }

        run {
            // The graph's region setting screen (ui.appwidget.weather.configure.RegionSettingActivity), by name.
            val intent = Intent().setClassName(context, REGION_SETTING_ACTIVITY)
            intent.putExtra("net.daum.android.daum.parent", "appwidget")
            intent.putExtra("dpath", "weather region setting")

            val pendingIntent = PendingIntent.getActivity(
                context,
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.region, pendingIntent)
        }

        run {
            // The refresh intent comes from AppWidgetUtils and is sent as a broadcast, not as an
            // activity start.
            val refreshIntent = AppWidgetUtils.buildIntent(
                context,
                3,
                0,
                false
            )
            refreshIntent.putExtra("net.daum.android.daum.parent", "appwidget")
            refreshIntent.putExtra("dpath", "weather refresh")

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                3,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.refresh_layout, pendingIntent)
        }
    }

    /**
     * Fills every data view from the model. Temperatures and air values that cannot be found show
     * "-" in the no-data color. Text views listed in colorMap get their colors through
     * applyTextColor.
     */
    fun bindWeatherData(context: Context, remoteViews: RemoteViews) {
        val model = model ?: return

        val noDataColor = if (transparent) ContextCompat.getColor(context, R.color.appwidget_weather_empty_transparency)
        else ContextCompat.getColor(context, R.color.appwidget_weather_empty)
        // setBackgroundResource is called by name through setInt, because RemoteViews can only
        // invoke remotable setters.
        remoteViews.setInt(R.id.background, "setBackgroundResource", if (transparent) R.drawable.bg_appwidget_box_transparency else R.drawable.bg_appwidget_box)

        // 기본 날씨

        // 지역명
        remoteViews.setTextViewText(R.id.region, model.region?.regionName?.takeIf { it.isNotEmpty() } ?: "-")
        // The arrow drawable is put in the end (right) compound slot of the region text, and the
        // left, top and bottom slots are cleared with 0.
        applyTextColor(R.id.region, context, remoteViews)
        remoteViews.setTextViewCompoundDrawables(R.id.region, 0, 0, if (transparent) R.drawable.ico_appwidget_arrow_transparency else R.drawable.ico_appwidget_arrow, 0)

        // 날씨 아이콘 & 현재기온
        val nowWeather = model.shortTermForecast
        // Night is on only when the flag, uppercased, equals "Y", so "y" also counts. A null or
        // empty flag means day.
        val isNight = nowWeather?.weatherIconNightYn?.takeIf { it.isNotEmpty() }?.uppercase(Locale.getDefault()) == "Y"
        // A missing icon code becomes "0", which weatherIconRes maps to its default icon 01 for
        // day or night.
        val wIcon = nowWeather?.weatherIconCode ?: "0"
        remoteViews.setImageViewResource(R.id.weather_icon, weatherIconRes(wIcon, isNight))

        remoteViews.setTextViewText(
            R.id.temperature,
            nowWeather?.temperature?.takeIf { it.isNotEmpty() }?.let {
                context.getString(R.string.home_weather_location_temperature, it)
            } ?: "-"
        )
        applyTextColor(R.id.temperature, context, remoteViews)

        // 최저, 최고기온
        val nowVillageWeather: WeatherApiModel.VillageWeather? = model.villageWeathers?.let { villageWeathers ->
            val nowCalendar = Calendar.getInstance()
            val dateFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

            // The list is scanned from the last entry to the first. The first hit returns either
            // an entry whose applyTime equals the current forecast's applyTime, or the latest
            // entry whose time is earlier than now. Example: entries at 09:00, 12:00 and 15:00,
            // now 13:30, and no applyTime match: 15:00 is skipped and 12:00 is chosen.
            for (i in villageWeathers.size - 1 downTo 0) {
                if (!nowWeather?.applyTime.isNullOrEmpty() &&
                    nowWeather?.applyTime == villageWeathers[i]?.applyTime) {
                    return@let villageWeathers[i]
                }

                try {
                    // A null applyTime becomes an empty string, which fails to parse. The
                    // ParseException is logged and the loop moves on to the previous entry.
                    val firstDate = dateFormatter.parse(villageWeathers[i]?.applyTime ?: "")
                    val groundDate = nowCalendar.time

                    if (groundDate.after(firstDate)) {
                        return@let villageWeathers[i]
                    }
                } catch (e: ParseException) {
                    LogUtils.logDebug(null, e)
                }
            }
            null
        }
        // The chosen entry's min and max are used only when both parse as integers. If either is
        // missing or non-numeric, both come from the hourly scan below.
        val nowVillageMinTemp = nowVillageWeather?.minimumTemperature?.toIntOrNull()
        val nowVillageMaxTemp = nowVillageWeather?.maximumTemperature?.toIntOrNull()

        // The sentinels mean no value found. If they survive the code below, the text becomes "-".
        var minTemp = Int.MAX_VALUE
        var maxTemp = Int.MIN_VALUE
        if (nowVillageMinTemp != null && nowVillageMaxTemp != null) {
            minTemp = nowVillageMinTemp
            maxTemp = nowVillageMaxTemp
        } else {
            // Local midnight today and midnight tomorrow bound a half-open range, so an entry at
            // exactly 00:00 tomorrow is left out.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val today0am = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrow0am = calendar.timeInMillis

            val dateFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            // Entries whose time fails to parse, or falls outside today, are skipped. Example:
            // today's hourly temperatures 3, -1 and 5 give a minimum of -1 and a maximum of 5.
            model.villageWeathers?.forEach { villageWeather ->
                runCatching {
                    dateFormatter.parse(villageWeather?.applyTime ?: "")?.time
                }.getOrNull()?.let { applyTime ->
                    if (applyTime in today0am..<tomorrow0am) {
                        villageWeather?.temperature?.toIntOrNull()?.let { temperature ->
                            minTemp = min(temperature, minTemp)
                            maxTemp = max(temperature, maxTemp)
                        }
                    }
                }
            }
        }
        val minTempText = if(minTemp == Int.MAX_VALUE) "-" else context.getString(
            R.string.home_weather_location_temperature,
            minTemp.toString()
        )
        val maxTempText = if(maxTemp == Int.MIN_VALUE) "-" else context.getString(
            R.string.home_weather_location_temperature,
            maxTemp.toString()
        )
        remoteViews.setTextViewText(R.id.min_temperature, minTempText)
        remoteViews.setTextViewText(R.id.max_temperature, maxTempText)
        // A missing value is painted in the no-data color instead of its mapped color. The divider
        // between the two values always takes its mapped color.
        if(minTempText == "-") {
            remoteViews.setTextColor(R.id.min_temperature, noDataColor)
        } else {
            applyTextColor(R.id.min_temperature, context, remoteViews)
        }
        applyTextColor(R.id.temperature_divider, context, remoteViews)
        if(maxTempText == "-") {
            remoteViews.setTextColor(R.id.max_temperature, noDataColor)
        } else {
            applyTextColor(R.id.max_temperature, context, remoteViews)
        }

        // The progress indicator and the refresh button swap visibility, so only one of them shows
        // at a time.
        if (loading) {
            remoteViews.setViewVisibility(R.id.progress, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.refresh_button, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.progress, View.GONE)
            remoteViews.setViewVisibility(R.id.refresh_button, View.VISIBLE)
        }

        // 날씨상태 및 어제와의 기온변화
        val compareToYesterdayText = nowWeather?.temperatureComparedToYesterday?.let { compared ->
            try {
                // The difference is parsed as an integer. Zero uses the same-as-yesterday string.
                // Otherwise the absolute value and a higher or lower word fill the format, so "-3"
                // becomes 3 with the lower word. A non-numeric value gives an empty text, and so
                // does a null value.
                compared.toInt().let { temp ->
                    when {
                        temp == 0 -> {
                            context.getString(R.string.weather_temperature_compared_to_yesterday_same)
                        }
                        temp > 0 -> {
                            context.getString(
                                R.string.weather_widget_temperature_compared_to_yesterday,
                                temp,
                                "높음"
                            )
                        }
                        else -> {
                            context.getString(
                                R.string.weather_widget_temperature_compared_to_yesterday,
                                abs(temp),
                                "낮음"
                            )
                        }
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                ""
            }
        } ?: ""

        // Plain let (not ?.let) runs even when the status is null. The area is hidden only when
        // both the status and the comparison are empty, and a null status then sets the
        // description to null.
        nowWeather?.weatherIconName.let { weatherStatus ->
            if (weatherStatus.isNullOrEmpty() && compareToYesterdayText.isEmpty()) {
                remoteViews.setViewVisibility(R.id.weather_description_area, View.GONE)
                remoteViews.setViewVisibility(R.id.no_weather_description, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.weather_description_area, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.no_weather_description, View.GONE)
                remoteViews.setTextViewText(R.id.weather_description, weatherStatus)
                remoteViews.setTextViewText(R.id.weather_compare_to_yesterday, compareToYesterdayText)
            }
        }

        applyTextColor(R.id.weather_description, context, remoteViews)
        applyTextColor(R.id.weather_description_divider, context, remoteViews)
        applyTextColor(R.id.weather_compare_to_yesterday, context, remoteViews)
        applyTextColor(R.id.no_weather_description, context, remoteViews)

        // 미세먼지
        fun buildAirItem(airInfo: WeatherApiModel.AirInfo?, context: Context, state: WeatherAirWrapData.AirState, isNight: Boolean, @StringRes stringResId: Int, @DrawableRes iconId: Int): WeatherAirWrapData {
            // The current reading is preferred. Without one, the PM forecast is used at night and
            // the AM forecast by day, copied into an AirData with its fourth argument set to null.
            // The item has data whenever either source is present.
            val airStatus = if (airInfo != null) {
                airInfo.now ?: if (isNight) {
                    airInfo.todayPM?.let { WeatherApiModel.AirData(it.text, it.code, it.desc, null, it.announceTime, it.observatoryName) }
                } else {
                    airInfo.todayAM?.let { WeatherApiModel.AirData(it.text, it.code, it.desc, null, it.announceTime, it.observatoryName) }
                }
            } else {
                null
            }

            val labelName = context.resources.getString(stringResId)
            val airStatusStr = airStatus?.desc ?: "-"
            val airValueStr = airStatus?.value ?: "-"
            val hasData = airStatus != null
            val drawable = ContextCompat.getDrawable(context, iconId)
            return WeatherAirWrapData(labelName, airStatusStr, airValueStr, hasData, drawable, state, airStatus?.code)
        }

        // Night here means 12:00 or later by the device clock. For example, hour 14 selects
        // todayPM and hour 9 selects todayAM. This differs from the icon's night flag above.
        fun buildAirData(context: Context, model: WeatherApiModel, state: WeatherAirWrapData.AirState): WeatherAirWrapData {
            val calendar = Calendar.getInstance()
            val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            val isNight = !(hourOfDay >= 0 && hourOfDay < 12)

            return when (state) {
                WeatherAirWrapData.AirState.COMBINE_AIR -> buildAirItem(model.airPollution?.combineAir, context, state, isNight, R.string.combine_air, R.drawable.ic_weather_airstate_combine)
                WeatherAirWrapData.AirState.FINE_DUST -> buildAirItem(model.airPollution?.fineDust, context, state, isNight, R.string.fine_dust, R.drawable.ic_weather_airstate_finedust)
                WeatherAirWrapData.AirState.ULTRA_FINE_DUST -> buildAirItem(model.airPollution?.ultraFineParticle, context, state, isNight, R.string.ultra_fine_dust, R.drawable.ic_weather_airstate_ultrafine)
                WeatherAirWrapData.AirState.ULTRAVIOLET -> buildAirItem(model.airPollution?.ultraviolet, context, state, isNight, R.string.ultraviolet, R.drawable.ic_weather_airstate_ultraviolet)
                WeatherAirWrapData.AirState.YELLOW_DUST -> buildAirItem(model.airPollution?.yellowDust, context, state, isNight, R.string.yellow_dust, R.drawable.ic_weather_airstate_yellowdust)
                WeatherAirWrapData.AirState.OZONE -> buildAirItem(model.airPollution?.ozone, context, state, isNight, R.string.ozone, R.drawable.ic_weather_airstate_ozone)
            }
        }

        // Only the fine dust and ultra-fine dust items are shown. Their text is compared against
        // "-" below to decide what to display.
        val fineDustItem = buildAirData(context, model, WeatherAirWrapData.AirState.FINE_DUST)
        val ultraFineDustItem = buildAirData(context, model, WeatherAirWrapData.AirState.ULTRA_FINE_DUST)

        val specialReportDivisions = setOf("발표", "연장", "대치발표", "변경발표")
        // Only reports whose division is in the set are kept. Because sortedBy is stable, the
        // second sort orders by strengthPriority, and typePriority breaks ties between equal
        // strengths. The first report is formatted with its type and strength.
        val specialReportStatus = (model.specialReports ?: emptyList()).asSequence().filterNotNull().filter {
            specialReportDivisions.contains(it.division)
        }.sortedBy {
            it.typePriority
        }.sortedBy {
            it.strengthPriority
        }.firstOrNull()?.run {
            context.getString(
                R.string.weather_text_special_report_description,
                specialReportType,
                reportStrength
            )
        } ?: ""

        // An active special report takes priority and hides the dust area. Otherwise, the no-data
        // message replaces the area only when both dust texts are "-". If just one is "-", the
        // area still shows, with that value in the no-data color.
        if (specialReportStatus.isNotEmpty()) {
            remoteViews.setViewVisibility(R.id.fine_dust_area, View.GONE)
            remoteViews.setViewVisibility(R.id.no_fine_dust, View.GONE)
            remoteViews.setViewVisibility(R.id.special_report, View.VISIBLE)
            remoteViews.setTextViewText(R.id.special_report, specialReportStatus)
        } else if (fineDustItem.text == "-" && ultraFineDustItem.text == "-") {
            remoteViews.setViewVisibility(R.id.fine_dust_area, View.GONE)
            remoteViews.setViewVisibility(R.id.no_fine_dust, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.special_report, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.fine_dust_area, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.no_fine_dust, View.GONE)
            remoteViews.setViewVisibility(R.id.special_report, View.GONE)

            remoteViews.setTextViewText(R.id.fine_dust_value, fineDustItem.text)
            remoteViews.setTextViewText(R.id.ultra_fine_dust_value, ultraFineDustItem.text)
            remoteViews.setTextColor(
                R.id.fine_dust_value,
                if(fineDustItem.text == "-") noDataColor
                else fineDustItem.getTextColor(context, transparent)
            )

            remoteViews.setTextColor(
                R.id.ultra_fine_dust_value,
                if(ultraFineDustItem.text == "-") noDataColor
                else ultraFineDustItem.getTextColor(context, transparent)
            )
        }

        // The label and divider colors are applied in every branch, even to views that the branch
        // above hid.
        applyTextColor(R.id.fine_dust, context, remoteViews)
        applyTextColor(R.id.fine_dust_divider, context, remoteViews)
        applyTextColor(R.id.ultra_fine_dust, context, remoteViews)
        applyTextColor(R.id.no_fine_dust, context, remoteViews)
    }

    /**
     * Transparent mode uses the _d drawable set and opaque mode uses the _l set. Codes 1 to 20
     * have their own icon, but only codes 1, 2, 3, 5, 6, 10, 13 and 16 have a night variant. Any
     * other code, including "0", falls back to icon 01.
     */
    private fun weatherIconRes(code: String, isNight: Boolean): Int = if(transparent) {
        when (code) {
            "1" -> if (isNight) R.drawable.ico_weather_m_01_n_d else R.drawable.ico_weather_m_01_d_d
            "2" -> if (isNight) R.drawable.ico_weather_m_02_n_d else R.drawable.ico_weather_m_02_d_d
            "3" -> if (isNight) R.drawable.ico_weather_m_03_n_d else R.drawable.ico_weather_m_03_d_d
            "4" -> R.drawable.ico_weather_m_04_d_d
            "5" -> if (isNight) R.drawable.ico_weather_m_05_n_d else R.drawable.ico_weather_m_05_d_d
            "6" -> if (isNight) R.drawable.ico_weather_m_06_n_d else R.drawable.ico_weather_m_06_d_d
            "7" -> R.drawable.ico_weather_m_07_d_d
            "8" -> R.drawable.ico_weather_m_08_d_d
            "9" -> R.drawable.ico_weather_m_09_d_d
            "10" -> if (isNight) R.drawable.ico_weather_m_10_n_d else R.drawable.ico_weather_m_10_d_d
            "11" -> R.drawable.ico_weather_m_11_d_d
            "12" -> R.drawable.ico_weather_m_12_d_d
            "13" -> if (isNight) R.drawable.ico_weather_m_13_n_d else R.drawable.ico_weather_m_13_d_d
            "14" -> R.drawable.ico_weather_m_14_d_d
            "15" -> R.drawable.ico_weather_m_15_d_d
            "16" -> if (isNight) R.drawable.ico_weather_m_16_n_d else R.drawable.ico_weather_m_16_d_d
            "17" -> R.drawable.ico_weather_m_17_d_d
            "18" -> R.drawable.ico_weather_m_18_d_d
            "19" -> R.drawable.ico_weather_m_19_d_d
            "20" -> R.drawable.ico_weather_m_20_d_d
            else -> if (isNight) R.drawable.ico_weather_m_01_n_d else R.drawable.ico_weather_m_01_d_d
        }
    } else {
        when (code) {
            "1" -> if (isNight) R.drawable.ico_weather_m_01_n_l else R.drawable.ico_weather_m_01_d_l
            "2" -> if (isNight) R.drawable.ico_weather_m_02_n_l else R.drawable.ico_weather_m_02_d_l
            "3" -> if (isNight) R.drawable.ico_weather_m_03_n_l else R.drawable.ico_weather_m_03_d_l
            "4" -> R.drawable.ico_weather_m_04_d_l
            "5" -> if (isNight) R.drawable.ico_weather_m_05_n_l else R.drawable.ico_weather_m_05_d_l
            "6" -> if (isNight) R.drawable.ico_weather_m_06_n_l else R.drawable.ico_weather_m_06_d_l
            "7" -> R.drawable.ico_weather_m_07_d_l
            "8" -> R.drawable.ico_weather_m_08_d_l
            "9" -> R.drawable.ico_weather_m_09_d_l
            "10" -> if (isNight) R.drawable.ico_weather_m_10_n_l else R.drawable.ico_weather_m_10_d_l
            "11" -> R.drawable.ico_weather_m_11_d_l
            "12" -> R.drawable.ico_weather_m_12_d_l
            "13" -> if (isNight) R.drawable.ico_weather_m_13_n_l else R.drawable.ico_weather_m_13_d_l
            "14" -> R.drawable.ico_weather_m_14_d_l
            "15" -> R.drawable.ico_weather_m_15_d_l
            "16" -> if (isNight) R.drawable.ico_weather_m_16_n_l else R.drawable.ico_weather_m_16_d_l
            "17" -> R.drawable.ico_weather_m_17_d_l
            "18" -> R.drawable.ico_weather_m_18_d_l
            "19" -> R.drawable.ico_weather_m_19_d_l
            "20" -> R.drawable.ico_weather_m_20_d_l
            else -> if (isNight) R.drawable.ico_weather_m_01_n_l else R.drawable.ico_weather_m_01_d_l
        }
    }
}
