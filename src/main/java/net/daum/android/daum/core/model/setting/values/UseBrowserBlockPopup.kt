/*
 * Wraps the popup-blocking Boolean as an AppSettings value, with DEFAULT_VALUE true.
 */
package net.daum.android.daum.core.model.setting.values

/**
 * 팝업 차단 설정값
 */
@JvmInline
value class UseBrowserBlockPopup(val value: Boolean) : AppSettings {
    companion object {
        const val DEFAULT_VALUE = true
    }
}
