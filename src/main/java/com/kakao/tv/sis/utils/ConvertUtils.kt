package com.kakao.tv.sis.utils

/**
 * Kotlin object, so one instance is created on first access.
 */
internal object ConvertUtils {

    /**
     * The text with each space turned into a no-break space (U+00A0); null gives "".
     */
    fun replaceToNoBreak(text: String?): String = text.orEmpty().replace(' ', '\u00A0')
}
