/*
 * Wraps a charset name string; DEFAULT_ENCODING names the Korean encoding EUC-KR.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class BrowserTextEncoding(val value: String) : AppSettings {
    companion object {
        const val DEFAULT_ENCODING = "EUC-KR"
    }
}
