package net.daum.android.daum.core.model.setting.values

/**
 * 브라우저 전체화면 사용 여부
 */
@JvmInline
value class UseBrowserFullScreen(val value: Boolean) : AppSettings {
    /**
     * Empty, with no DEFAULT_VALUE; extensions can still be declared on it.
     */
    companion object
}
