/*
 * Reads a URL's response headers to learn its content disposition and MIME type without using the
 * body. getHttpHeaderInfo first sends a HEAD request, and sends a GET request only when HEAD
 * yields no non-empty MIME type. Both requests go through getHttpHeaderInfoImpl, which runs the
 * call synchronously, keeps headers only from a successful status and closes the response.
 */
package net.daum.android.framework.net

import java.io.IOException
import java.util.concurrent.TimeUnit

import net.daum.android.daum.net.OkHttpHelper
import net.daum.android.daum.util.LogUtils

import okhttp3.Request
import okhttp3.Response

object HttpHeaderRequest {
    data class HttpHeaderInfo(
        var contentDisposition: String? = null,
        var mimeType: String? = null
    )

    private fun getHttpHeaderInfoImpl(request: Request): HttpHeaderInfo? {
        var response: Response
        try {
            // newBuilder derives a separate client, so the 3-second connect and read timeouts
            // apply only to this call.
            response = OkHttpHelper.newOkHttpClient().newBuilder().apply {
                connectTimeout(3, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.SECONDS)
            }.build().newCall(request).execute()
        } catch (e: IOException) {
            LogUtils.e(null, e)
            return null
        }

        var httpHeaderInfo: HttpHeaderInfo? = null

        try {
            if (response.isSuccessful) {
                val headers = response.headers
                httpHeaderInfo = HttpHeaderInfo()
                httpHeaderInfo.contentDisposition = headers["Content-Disposition"]
                var mimeType = headers["Content-Type"]
                if (mimeType != null) {
                    // Parameters after the first semicolon are dropped, e.g. "text/html;
                    // charset=UTF-8" becomes "text/html".
                    val offset = mimeType.indexOf(";")
                    if (offset != -1) {
                        mimeType = mimeType.substring(0, offset)
                    }
                }
                httpHeaderInfo.mimeType = mimeType
            }
        } catch (e: IOException) {
            LogUtils.e(null, e)
        } finally {
            try {
                response.close()
            } catch (e2: Exception) {}
        }

        return httpHeaderInfo
    }

    fun getHttpHeaderInfo(url: String) : HttpHeaderInfo? {
        var result: HttpHeaderInfo? = null
        try {
            result = getHttpHeaderInfoImpl(Request.Builder().apply {
                url(url)
                method("HEAD", null)
            }.build())

            // A HEAD answer without Content-Type counts as a miss, so the same URL is requested
            // again with GET.
            if (result != null && !result.mimeType.isNullOrEmpty()) {
                return result
            } else {
                result = getHttpHeaderInfoImpl(Request.Builder().apply {
                    url(url)
                    method("GET", null)
                }.build())

                if (result != null && !result.mimeType.isNullOrEmpty()) {
                    return result
                }
            }
            return null
        } catch (e: Exception) { }

        // Reached only when an exception escaped an attempt; result holds whatever was last
        // assigned.
        return result
    }
}
