package net.daum.android.daum.core.common.utils

import android.net.Uri
import android.webkit.URLUtil
import androidx.core.net.toUri
import androidx.core.util.PatternsCompat
import java.net.IDN
import java.net.URI
import java.util.Locale

/**
 * url 을 처리하는데에 필요한 함수들의 집합체입니다.
 *
 */
object URLUtils {
    /**
     * host 가 퓨니코드(IDN)로 되어 있으면 유니코드 host 로 바꾼 url 을 반환합니다.
     * 변환할 수 없으면 [url]을 그대로 반환합니다.
     */
    @JvmStatic
    fun toUnicodeUrl(url: String?): String? {
        url ?: return null
        val parsed = url.toUri()
        return runCatching {
            // Any failure during conversion, including a missing host, falls back to returning url
            // unchanged.
            val unicodeHost = IDN.toUnicode(parsed.host)
            if (unicodeHost == parsed.host) {
                url
            } else {
                // Encoded user info and the port are carried over, so only the host text in the
                // authority changes. A port of -1 means none, so no ":" is added.
                val userInfo = parsed.encodedUserInfo?.plus("@") ?: ""
                val port = if (parsed.port == -1) "" else ":" + parsed.port
                parsed.buildUpon()
                    .encodedAuthority(userInfo + unicodeHost + port)
                    .build()
                    .toString()
            }
        }.getOrDefault(url)
    }

    @JvmStatic
    fun addHttpSchemeIfMissing(inUrl: String): String {
        // Any string that Uri gives a scheme is returned as is. For example, "ftp:x" and "HTTP:x"
        // are both left alone.
        if (inUrl.toUri().isAbsolute) {
            return inUrl
        }
        var url = inUrl
        var allLowerCase = true
        val protocolEnd = url.indexOf(':')
        for (i in 0 until protocolEnd) {
            val c = url[i]
            if (!c.isLetter()) {
                break
            }
            allLowerCase = allLowerCase and c.isLowerCase()
            if (i == protocolEnd - 1 && !allLowerCase) {
                url = (url.substring(0, protocolEnd).lowercase(Locale.KOREA)
                        + url.substring(protocolEnd))
            }
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Do nothing
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            // 스킴 뒤의 빠진 슬래시만 채운다
            if (url.startsWith("http:/") || url.startsWith("https:/")) {
                url = Regex("/").replaceFirst(url, "//")
            } else {
                url = Regex(":").replaceFirst(url, "://")
            }
        } else {
            url = "http://$url"
        }
        return url
    }


    /**
     * 원본 URL 의 기본 영역(host 정보)를 제외한 상대경로를 사용하는 [relativeURL]을 [baseURL]의
     * 절대경로로 변환 한다. URL 형식의 [relativeURL]로 입력되어 변환 할 수 없는 경우에는
     * [relativeURL]을 반환한다
     *
     * 예를 들어,
     * [baseURL]이 "http://www.abc.com/folderA/fileB.html" 인 경우
     * [relativeURL]
     *
     * (1) "http://www.abc.com/~aaa/bbb/ccc.css" 라면 그 결과는
     *      "http://www.abc.com/~aaa/bbb/ccc.css"가 된다.
     * (2) "./ccc.css" 라면 그 결과는
     *      "http://www.abc.com/folderA/ccc.css"가 된다.
     * (3) "/folderC/ccc.css" 라면 그 결과는
     *      "http://www.abc.com/folderC/ccc.css"가 된다.
     *
     * @param baseURL host 정보를 포함하는 절대경로의 URL.
     * @param relativeURL 상대경로 혹은 절대경로의 URL
     * @return 변환된 결과 URL.
     */
    @JvmStatic
    fun resolveUrl(baseURL: String?, relativeURL: String?): String? {
        if (relativeURL.isNullOrEmpty()) {
            return relativeURL
        }
        return runCatching {
            val uri = URI.create(relativeURL)
            // An absolute or opaque URI such as "mailto:x" gives null here, so relativeURL is
            // returned unchanged. A malformed relative or base URL also falls back to relativeURL.
            if (uri.isAbsolute || uri.isOpaque) {
                // This is an absolute relativeURL, no base needed
                null
            } else {
                // This is a partial or relative relativeURL, resolve it against base
                val baseUri = URI.create(baseURL)
                baseUri.resolve(uri).toString()
            }
        }.getOrNull() ?: relativeURL
    }

    @JvmStatic
    fun isWebUrl(url: String?): Boolean {
        return url != null && PatternsCompat.WEB_URL.matcher(url).matches()
    }

    @JvmStatic
    fun isValidWebUrl(url: String?, checkNormalizing: Boolean = false): Boolean {
        var tempUrl = url
        // ":/{0,2}" also matches a bare ":", so a scheme is added only when url contains no colon
        // at all.
        if (checkNormalizing
            && !url.isNullOrEmpty()
            && !Regex(":/{0,2}").containsMatchIn(url)
        ) {
            tempUrl = addHttpSchemeIfMissing(url)
        }

        if (URLUtil.isNetworkUrl(tempUrl)) {
            // The query and fragment are dropped first, so only the remaining parts of the URL are
            // checked against WEB_URL.
            val builder = Uri.parse(tempUrl).buildUpon()
            builder.clearQuery()
            builder.fragment(null)
            return PatternsCompat.WEB_URL.matcher(builder.toString()).matches()
        }
        return false
    }
}
