/*
 * Defines fixed tracking actions for the home weather area and its expanded layer. Each one is
 * built once by ActionBuilder when the object is first accessed, and then shared as a read-only
 * value.
 */
package net.daum.android.daum.tiara

object HomeWeatherTiara {
    val weather = ActionBuilder("날씨 영역", "home_weather", "weather").build()
    val retry = ActionBuilder("날시 영역_다시시도", "home_weather", "retry").build()
    val location = ActionBuilder("날씨 영역_현위치", "home_weather", "here").build()
    val expand = ActionBuilder("날씨 영역_더보기", "home_weather", "more").build()
    val collapse = ActionBuilder("날씨 레이어_닫기", "home_weather", "layer_close").build()
    val layerLocation = ActionBuilder("날씨 레이어_현위치", "home_weather", "layer_here").build()
    val layerWeather = ActionBuilder("날씨 레이어_날씨", "home_weather", "layer_weather").build()
    /**
     * The four air-quality entries use the layer prefix in both the label and the last argument,
     * and differ only by pollutant.
     */
    val airFineDust = ActionBuilder("날씨 레이어_미세먼지", "home_weather", "layer_finedust").build()
    val airUltraFineDust = ActionBuilder("날씨 레이어_초미세먼지", "home_weather", "layer_ultrafineparticle").build()
    val airOzone = ActionBuilder("날씨 레이어_오존", "home_weather", "layer_ozone").build()
    val airYellowDust = ActionBuilder("날씨 레이어_황사", "home_weather", "layer_yellowdust").build()
}
