package net.daum.android.daum.home.weather

import android.graphics.drawable.Drawable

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
    var airColor: Int = 0
) {
    enum class AirState {
        COMBINE_AIR, FINE_DUST, ULTRA_FINE_DUST, ULTRAVIOLET, YELLOW_DUST, OZONE
    }
}
