/*
 * Turns a bookmark address into one canonical string, or returns null when it cannot be used.
 * Input is trimmed, a missing scheme is filled in with http, the result must pass
 * URLUtils.isValidUrl, and an empty path becomes "/".
 */
package net.daum.android.daum.util

import android.net.Uri
import android.text.TextUtils

import java.net.MalformedURLException
import java.net.URL

import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.util.ext.isWebViewerDeepLink

object BookmarkUtils {

    fun normalizeUrl(url: String?): String? {
        return if (url == null || TextUtils.getTrimmedLength(url) <= 0) {
            null
        } else {
            var normalized = url.trim()
            if (normalized.isEmpty()) {
                return null
            }
            // Web viewer deep links come back trimmed but skip URL parsing, validation and path
            // normalising.
            if (normalized.isWebViewerDeepLink()) {
                return normalized
            }
            var parsedUrl: URL?
            try {
                parsedUrl = URL(normalized)
            } catch (e: MalformedURLException) {
                LogUtils.d(null, e)
                parsedUrl = null
                try {
                    parsedUrl = URL("http://$normalized")
                } catch (e2: MalformedURLException) {
                    LogUtils.d(null, e2)
                }
            }
            if (!URLUtils.isValidUrl(parsedUrl.toString())) {
                parsedUrl = null
            }
            if (parsedUrl == null) {
                return null
            }
            val path = parsedUrl.path
            if (path != null && TextUtils.getTrimmedLength(path) > 0) {
                parsedUrl.toString()
            } else {
                Uri.parse(parsedUrl.toString()).buildUpon().path("/").build().toString()
            }
        }
    }
}
