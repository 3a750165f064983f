package net.daum.android.daum.core.model.setting.values

/**
 * 푸쉬 수신 가능 여부
 */
@JvmInline
value class Pushable(val value: Boolean) : AppSettings
