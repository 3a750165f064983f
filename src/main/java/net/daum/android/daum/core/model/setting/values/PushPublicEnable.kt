package net.daum.android.daum.core.model.setting.values

/**
 * 공통 푸쉬 수신 여부
 */
@JvmInline
value class PushPublicEnable(val value: Boolean) : AppSettings
