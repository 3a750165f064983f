/*
 * Holds two shared SimpleDateFormat instances, both built with the device's default locale: a full
 * date-time pattern and a dotted date-only pattern.
 */
package com.kakao.tv.sis.extension

import java.text.SimpleDateFormat
import java.util.Locale

internal interface DateFormats {
    companion object {
        val dateTimeFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault(),
        )

        val dottedDateFormat = SimpleDateFormat(
            "yyyy.MM.dd.",
            Locale.getDefault(),
        )
    }
}
