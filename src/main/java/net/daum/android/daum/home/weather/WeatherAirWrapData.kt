package net.daum.android.daum.home.weather

import android.content.Context
import android.graphics.drawable.Drawable
import net.daum.android.daum.R

/**
 * Every field is mutable with a default, so an empty instance can be built first and filled in
 * afterwards.
 */
data class WeatherAirWrapData(
    var airTitle: String? = null,
    var airDescription: String? = null,
    var airValue: String? = null,
    var isAvailable: Boolean = false,
    var airIcon: Drawable? = null,
    var airState: AirState? = null,
    var airCode: String? = null
) {
    // The grade text ("-" when there is no reading), as the weather widget shows it.
    val text: String? get() = airDescription

    // No resource names a colour per grade code, so every grade takes the widget's description colour.
    fun getTextColor(context: Context, isTransparent: Boolean): Int = context.getColor(
        if (isTransparent) R.color.appwidget_weather_description_text_transparency else R.color.appwidget_weather_description_text
    )

    enum class AirState {
        COMBINE_AIR, FINE_DUST, ULTRA_FINE_DUST, ULTRAVIOLET, YELLOW_DUST, OZONE
    }
}
