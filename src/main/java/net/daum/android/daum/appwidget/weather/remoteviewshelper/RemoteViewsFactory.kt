/*
 * Picks the RemoteViews provider for a weather widget from bit flags in its type. Bit 1 selects
 * the small providers, bit 2 the big ones, bit 4 their error variants, and 0x20 the small night
 * variant. Before choosing, a big type whose reported maximum height is below the 4x2 height is
 * rewritten as small, using a dp threshold that is computed once and cached.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.content.Context
import android.os.Bundle

import net.daum.android.daum.R
import net.daum.android.daum.weather.WeatherModel.Weather

internal object RemoteViewsFactory {

    /**
     * Zero means not yet computed; initWeatherWidget4x2HeightDpIfNeeded fills it in.
     */
    private var weatherWidget4x2HeightDp: Int = 0 // lazy load

    fun of(context: Context, widgetType: Int, widgetOptions: Bundle, weather: Weather?): AbstractRemoteViewsProvider {
        val newWidgetType = ensureWidgetTypeIsCorrect(context, widgetType, widgetOptions)

        // The error bit is checked before the night bit, so type 6 shrunk to 5 returns
        // SmallErrorViewsProvider.
        if (newWidgetType and 1 == 1) {
            if (newWidgetType and 4 == 4) {
                return SmallErrorViewsProvider(newWidgetType)
            }

            if (newWidgetType and 0x20 == 0x20) {
                // Non-error types need weather; a null weather throws NullPointerException.
                return SmallNightViewsProvider(newWidgetType, weather ?: throw NullPointerException())
            }

            return SmallViewsProvider(newWidgetType, weather ?: throw NullPointerException())
        }

        if (newWidgetType and 2 == 2) {
            if (newWidgetType and 4 == 4) {
                return BigErrorViewsProvider(newWidgetType)
            }

            val isAirDataView = widgetOptions.getBoolean("appwidget.is.airdata.view", false)
            return BigViewsProvider(newWidgetType, weather ?: throw NullPointerException(), isAirDataView)
        }

        return NullViewsProvider()
    }

    // 앱위젯 최대 높이가 4x2 높이보다 작으면 4x1 타입으로 바꿈
    private fun ensureWidgetTypeIsCorrect(context: Context, widgetType: Int, bundle: Bundle): Int {
        var newWidgetType = widgetType
        if (newWidgetType and 2 == 2) {
            // A missing key reads as 0, which is below any positive threshold and forces the small
            // type.
            val appWidgetMaxHeight = bundle.getInt("appWidgetMaxHeight")
            initWeatherWidget4x2HeightDpIfNeeded(context)
            if (appWidgetMaxHeight < weatherWidget4x2HeightDp) {
                // Example: type 2 becomes 3 and then 1 (small), or 0x21 if the current time counts
                // as night.
                newWidgetType = newWidgetType or 1
                newWidgetType = newWidgetType and 2.inv()
                if (Weather.isNightWeather(System.currentTimeMillis())) {
                    newWidgetType = newWidgetType or 0x20
                }
            }
        }
        return newWidgetType
    }

    // 4x2 앱위젯 높이(dp)를 처음 한 번만 계산
    private fun initWeatherWidget4x2HeightDpIfNeeded(context: Context) {
        if (weatherWidget4x2HeightDp == 0) {
            val resources = context.resources
            val heightDp = resources.getDimension(R.dimen.appwidget_weather_4x2_height_dp)
            // getDimension returns pixels, so dividing by density gives dp. A result of 0 leaves
            // the cache unset, so it is computed again on the next call.
            weatherWidget4x2HeightDp = (heightDp / resources.displayMetrics.density).toInt()
        }
    }
}
