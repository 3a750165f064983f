package net.daum.android.daum.core.model.setting.values

/**
 * 개인화 푸쉬 수신 여부
 */
@JvmInline
value class PushPersonalEnable(val value: Boolean) : AppSettings
