/*
 * Wraps the fixed-address-bar Boolean as an AppSettings value, with no default constant.
 */
package net.daum.android.daum.core.model.setting.values

/**
 * 내부브라우저 주소창 고정
 */
@JvmInline
value class UseBrowserFixedAddressBar(val value: Boolean) : AppSettings {
    companion object
}
