package net.daum.android.daum.core.model.setting.values

/**
 * 저장된 푸쉬토큰
 */
@JvmInline
value class PushToken(val value: String) : AppSettings
