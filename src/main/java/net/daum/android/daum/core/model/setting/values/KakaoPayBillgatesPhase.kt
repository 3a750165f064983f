/*
 * Wraps this payment phase sandbox setting as an inline string, with default and alternate values
 * in the companion, both "real".
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class KakaoPayBillgatesPhase(val value: String) : SandboxSettings {
    companion object {
        val defaultValue: String = "real"
        val alternateValue: String = "real"
    }
}
