package net.daum.android.daum.core.model.setting.values

/**
 * 날씨 위젯 업데이트 시간
 */
@JvmInline
value class WeatherWidgetUpdatedTime(val value: Long) : AppSettings
