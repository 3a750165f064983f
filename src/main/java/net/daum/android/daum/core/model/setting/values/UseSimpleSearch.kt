/*
 * Wraps the simple-search Boolean as an AppSettings value, with DEFAULT_VALUE true.
 */
package net.daum.android.daum.core.model.setting.values

/**
 * 간편 검색 사용 여부
 */
@JvmInline
value class UseSimpleSearch(val value: Boolean) : AppSettings {
    companion object {
        const val DEFAULT_VALUE = true
    }
}
