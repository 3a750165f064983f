/*
 * OkHttp interceptor that rebuilds every outgoing request with a fixed Referer header before
 * passing it down the chain; AlexServer adds it to its HTTP client.
 */
package net.daum.android.daum.net

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

internal object AlexRefererInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .apply {
                header("Referer", "https://m.portal.example")
            }
            .build()
        return chain.proceed(request)
    }
}
