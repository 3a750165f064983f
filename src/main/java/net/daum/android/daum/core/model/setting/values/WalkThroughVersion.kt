/*
 * Wraps the walkthrough version Int as an AppSettings value, with no default constant.
 */
package net.daum.android.daum.core.model.setting.values

/**
 * 워크스루 버전
 */
@JvmInline
value class WalkThroughVersion(val value: Int) : AppSettings {
    companion object
}
