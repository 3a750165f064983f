package net.daum.android.daum.core.model.setting.values

/**
 * 브라우저 기록 저장
 * {@link UseBrowserSaveHistory#DEFAULT_VALUE}
 */
@JvmInline
value class UseBrowserSaveHistory(val value: Boolean) : AppSettings {
    companion object {
        /**
         * True, so saving browser history is the default setting.
         */
        const val DEFAULT_VALUE = true
    }
}
