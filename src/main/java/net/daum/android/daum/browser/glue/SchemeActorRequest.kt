/*
 * Parses a URL and exposes its host, its first path segment and its query values, with any missing
 * part turned into an empty string.
 */
package net.daum.android.daum.browser.glue

import android.net.Uri

class SchemeActorRequest(url: String) {
    val uri: Uri = Uri.parse(url)
    val host = uri.host ?: ""
    val firstPathSegment: String = uri.pathSegments?.firstOrNull() ?: ""
    fun getQueryParameter(key: String) = uri.getQueryParameter(key) ?: ""

}
