package net.daum.android.daum.core.model.setting.values

/**
 * 내부브라우저 최근사용한 공유앱
 */
@JvmInline
value class RecentBrowserShareApp(val value: String) : AppSettings
