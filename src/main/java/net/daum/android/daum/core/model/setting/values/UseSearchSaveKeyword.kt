/*
 * Wraps the keyword-saving Boolean as an AppSettings value, with DEFAULT_VALUE true.
 */
package net.daum.android.daum.core.model.setting.values

/**
 * 검색 키워드 저장 유무
 */
@JvmInline
value class UseSearchSaveKeyword(val value: Boolean) : AppSettings {
    companion object {
        const val DEFAULT_VALUE = true
    }
}
