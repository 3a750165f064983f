/*
 * String helpers for browser URLs: normalizing typed addresses, checking them, encoding and
 * decoding, and reading query values. getValue goes through createURI, which retries with
 * removeIllegalCharacter when java.net.URI rejects the string, and then scans the raw query with
 * getQueryParameter. isValidWebUrl may run fixUrl first and then matches PatternsCompat.WEB_URL
 * after removing the query and fragment. Null input and encoding errors generally yield null, an
 * empty string or false instead of an exception.
 */
package net.daum.android.daum.util

import android.net.Uri
import android.webkit.URLUtil

import androidx.core.util.PatternsCompat

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

object URLUtils {
    private val STRIP_URL_PATTERN = Pattern.compile("^http://(.*?)/?$")

    /**
     * The retry can still throw IllegalArgumentException, which getValue catches.
     */
    private fun createURI(url: String): URI {
        return try {
            URI.create(url)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
            URI.create(removeIllegalCharacter(url))
        }
    }

    /**
     * Matches the key only at the start of the query or right after '&', so key "id" does not
     * match "pid=1". The value is returned raw, without decoding. Example: query "a=1&b=2" and key
     * "b" give separator "&b=", start 3, offset 6, no later '&', so the result is "2". A key
     * without '=' gives null.
     */
    private fun getQueryParameter(query: String?, key: String?): String? {
        if (query == null || key == null) {
            return null
        }
        val param = key + "="
        if (query.length < param.length) {
            return null
        }
        val offset: Int
        if (query.startsWith(param)) {
            offset = param.length
        } else {
            val separator = "&$param"
            val start = query.indexOf(separator)
            if (start == -1) {
                return null
            }
            offset = start + separator.length
        }
        val end = query.indexOf('&', offset)
        return query.substring(offset, if (end == -1) query.length else end)
    }

    /**
     * A null charset name gives null rather than a default charset.
     */
    fun decodeUrl(url: String?, enc: String?): String? { // url query 디코딩하는 부분
        if (url == null) {
            return null
        }

        return if (enc == null) {
            null
        } else try {
            URLDecoder.decode(url, enc)
        } catch (e: UnsupportedEncodingException) {
            LogUtils.e(null, e)
            null
        }

    }

    /**
     * Percent-encodes only '[', ']' and '|', using lowercase hex from Integer.toHexString:
     * "a[1]|b" becomes "a%5b1%5d%7cb". All other characters pass through unchanged.
     */
    fun encodePath(path: String?): String? {
        if (path == null) {
            return null
        }
        val pathArray = path.toCharArray()
        val plusExists = pathArray.any { p -> p == '[' || p == ']' || p == '|' }

        if (!plusExists) {
            return path
        }

        val encodedPathStringBuilder = StringBuilder("")
        val plusChar = arrayOf('[', ']', '|')
        for (single in pathArray) {
            if (single == plusChar[0] || single == plusChar[1] || single == plusChar[2]) {
                encodedPathStringBuilder.append('%')
                encodedPathStringBuilder.append(Integer.toHexString(single.toInt()))
            } else {
                encodedPathStringBuilder.append(single)
            }
        }
        return encodedPathStringBuilder.toString()
    }

    fun encodeUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        return try {
            // Uses form encoding on the whole string, so ':' and '/' are escaped too and spaces
            // become '+'.
            URLEncoder.encode(url, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            LogUtils.e(null, e)
            null
        }
    }

    // Protocol must be lower case.
    // A common problem that users might have is that they may type in a capitalized protocol
    // ({@code HTTP://www.example.com}). The protocol must be lower case.
    fun fixUrl(inUrl: String?): String {
        // Fix up the beginning of the URL.
        var url = inUrl ?: return ""

        var lower = true
        val colon = url.indexOf(':')
        for (i in 0 until colon) {
            val ch = url[i]
            if (!Character.isLetter(ch)) {
                break
            }
            lower = lower and Character.isLowerCase(ch)
            if (i == colon - 1 && !lower) {
                url = url.substring(0, colon)
                    .lowercase(Locale.KOREA) +
                        url.substring(colon)
            }
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Nothing to do.
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            if (url.startsWith("http:/") || url.startsWith("https:/")) {
                url = Pattern.compile("/").matcher(url).replaceFirst("//")
            } else {
                url = Pattern.compile(":").matcher(url).replaceFirst("://")
            }
        } else {
            url = "http://$url"
        }
        return url
    }

    fun getProtocolRelativeUrl(hostUrl: String?, url: String?): String? {
        try {
            val urlUri = URI.create(url)
            if (urlUri.isAbsolute || urlUri.isOpaque) { // 프로토콜 있으면 그대로
                return url
            }
            return URI.create(hostUrl)
                .resolve(urlUri).toString()
        } catch (e: Exception) {
        }
        return url
    }

    /**
     * A null or empty url, or one that createURI cannot parse, gives null.
     */
    fun getValue(url: String?, key: String?): String? {
        try {
            if (url != null && url.isNotEmpty()) {
                val uri = createURI(url)
                return getQueryParameter(uri.rawQuery, key)
            }
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }
        return null
    }

    /**
     * The whole string must match PatternsCompat.WEB_URL, not just a part of it.
     */
    fun isValidUrl(urlStr: String?): Boolean {
        if (urlStr != null && PatternsCompat.WEB_URL.matcher(
                urlStr
            ).matches()
        ) {
            return true
        }
        return false
    }

    fun isValidWebUrl(urlStr: String?, fixUrl: Boolean = false): Boolean {
        var url = urlStr
        if(fixUrl && !url.isNullOrEmpty()) {
            if(!Pattern.compile(":/{0,2}").matcher(url).find()) {
                url = this.fixUrl(url)
            }
        }
        // Only http and https URLs get this far. The query and fragment are removed so that their
        // characters cannot make the pattern match fail.
        if (URLUtil.isNetworkUrl(url)) {
            val builder = Uri.parse(url).buildUpon()
            builder.clearQuery()
            builder.fragment(null)
            return PatternsCompat.WEB_URL.matcher(builder.toString()).matches()
        }
        return false
    }

    /**
     * Rebuilds the URL from only its scheme, host, path and encoded query, replacing each '|' in
     * the query with its percent encoding. If parsing throws, the input is returned unchanged.
     */
    fun removeIllegalCharacter(url: String): String {
        if (url.isEmpty()) {
            return url
        }
        return try {
            val uri = Uri.parse(url)
            val query = uri.encodedQuery?.replace("|", Uri.encode("|"))
            String.format("%s://%s%s?%s", uri.scheme, uri.host, uri.path, query)

        } catch (ignore: Exception) {
            url
        }
    }
}
