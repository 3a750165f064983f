/*
 * Builds the Retrofit client for each of the four services lazily, on first access, against a host
 * read from SdkHolder.serverHost at that moment. All clients share one OkHttp connection pool.
 * Each client also gets its own WebViewCookieJar, the User-Agent interceptor and whatever debug
 * network interceptors are registered. Debug factories must be added through
 * addDebugInterceptorFactory before a service is first used, because interceptors are copied in
 * only when that client is built. Likewise, a host change after first use doesn't reach a service
 * already created.
 */
package net.daum.mf.login.data.login.service

import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.model.ServerHost
import net.daum.mf.login.util.DebugInterceptorFactory
import net.daum.mf.login.util.StringConverterFactory
import net.daum.mf.login.util.WebViewCookieJar

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

internal object NetworkServices {

    /**
     * One pool for all four clients, so connections to the same host are reused across them.
     */
    private val connectionPool = ConnectionPool()
    /**
     * Registered factories, read each time a service client is built.
     */
    private val interceptorFactories = ArrayList<DebugInterceptorFactory>()

    /**
     * Asks each factory for an interceptor and skips nulls. The rest are added as network
     * interceptors, so they see requests after the User-Agent interceptor has set its header.
     */
    private fun addDebugInterceptors(builder: OkHttpClient.Builder) = builder.apply {
        interceptorFactories.mapNotNull { it.createInterceptor() }.forEach { addNetworkInterceptor(it) }
    }

    private fun getServerHost(): ServerHost = SdkHolder.serverHost

    /**
     * A factory already in the list, judged by equals, is ignored, so registering it twice doesn't
     * add its interceptor twice.
     */
    internal fun addDebugInterceptorFactory(factory: DebugInterceptorFactory) {
        if (!interceptorFactories.contains(factory)) {
            interceptorFactories.add(factory)
        }
    }

    val daumLoginService: DaumLoginService by lazy {
        Retrofit.Builder().apply {
            // Only the host comes from config; the scheme is fixed to https.
            baseUrl("https://${getServerHost().loginHost}")
            // Retrofit tries converters in the order added, so String replies such as logout's
            // reach this factory before Gson can claim them.
            addConverterFactory(StringConverterFactory())
            // This Gson reads only fields marked @Expose; fields without it stay null or default.
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(WebViewCookieJar())
                        .addInterceptor(UserAgentInterceptor())
                ).build()
            )
        }.build().create(DaumLoginService::class.java)
    }

    /**
     * Built like daumLoginService but without the string converter, so every reply here goes
     * through Gson.
     */
    val kakaoKApiService: KakaoKApiService by lazy {
        Retrofit.Builder().apply {
            baseUrl("https://${getServerHost().kakaoApiHost}")
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(WebViewCookieJar())
                        .addInterceptor(UserAgentInterceptor())
                ).build()
            )
        }.build().create(KakaoKApiService::class.java)
    }

    val kakaoKAuthService: KakaoKAuthService by lazy {
        Retrofit.Builder().apply {
            baseUrl("https://${getServerHost().kakaoKauthHost}")
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(WebViewCookieJar())
                        .addInterceptor(UserAgentInterceptor())
                ).build()
            )
        }.build().create(KakaoKAuthService::class.java)
    }

    /**
     * The base URL matters only when webLogin or webLogout gets a relative URL.
     */
    val kakaoWebService: KakaoWebService by lazy {
        Retrofit.Builder().apply {
            baseUrl("https://${getServerHost().kakaoAuthHost}")
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(WebViewCookieJar())
                        .addInterceptor(UserAgentInterceptor())
                ).build()
            )
        }.build().create(KakaoWebService::class.java)
    }
}
