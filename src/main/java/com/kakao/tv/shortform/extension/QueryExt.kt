package com.kakao.tv.shortform.extension

import android.net.Uri
import java.net.URLEncoder

/**
 * The value of the query parameter [key] of this url, or null when the url or the key is absent.
 */
internal fun String?.getQueryParam(key: String): String? = this?.let { Uri.parse(it) }?.getQueryParameter(key)

/**
 * The fragment that appends [key]=[value] (encoded) to this url: "?k=v" or "&k=v", or "" when the
 * key is already there with a value other than "false" or "0". The caller adds it to the url.
 */
internal fun String?.appendQueryParam(key: String, value: String): String {
    if (this != null && Uri.parse(this).getBooleanQueryParameter(key, false)) {
        return ""
    }
    val separator = if (this != null && this.indexOf('?') == -1) "?" else "&"
    return "$separator$key=${URLEncoder.encode(value, "UTF-8")}"
}
