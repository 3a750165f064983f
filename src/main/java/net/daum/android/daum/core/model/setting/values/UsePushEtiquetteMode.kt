package net.daum.android.daum.core.model.setting.values

/**
 * 푸시 에티켓 모드 사용 여부
 */
@JvmInline
value class UsePushEtiquetteMode(val value: Boolean) : AppSettings {
    /**
     * Empty, with no DEFAULT_VALUE; extensions can still be declared on it.
     */
    companion object
}
