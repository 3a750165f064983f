package net.daum.android.daum.core.model.setting.values

/**
 * 로컬에 저장하는 날씨 위젯 데이터
 */
@JvmInline
value class WeatherWidgetDataCache(val value: String) : AppSettings
