/*
 * Builds the two Retrofit services on first use, one for the API host and one for the auth host,
 * both read from SdkHolder. The two clients share one connection pool and each use a
 * WebView-backed cookie jar. Each client adds the User-Agent interceptor first and then any
 * registered debug interceptors. Gson decodes JSON using only fields marked with @Expose.
 */
package net.daum.mf.login.network

import com.google.gson.GsonBuilder
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.util.DebugInterceptorFactory
import net.daum.mf.login.util.WebViewCookieJar
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkServices {
    /**
     * Shared by both clients so that connections are pooled across them.
     */
    val connectionPool = ConnectionPool()

    /*
     * Debug Only
     */
    val debugInterceptorFactories = ArrayList<DebugInterceptorFactory>()

    /**
     * Built lazily, so the server host and debugInterceptorFactories must be set before first
     * access, and later changes to either do not reach a client that is already built.
     */
    val kakaoKApiService: KakaoKApiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://${SdkHolder.serverHost.kakaoApiHost}")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .connectionPool(connectionPool)
                    .cookieJar(WebViewCookieJar())
                    .addInterceptor(UserAgentInterceptor())
                    .apply { addInterceptors(this) }
                    .build()
            )
            .build()
            .create(KakaoKApiService::class.java)
    }

    val kakaoKAuthService: KakaoKAuthService by lazy {
        Retrofit.Builder()
            .baseUrl("https://${SdkHolder.serverHost.kakaoKauthHost}")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .connectionPool(connectionPool)
                    .cookieJar(WebViewCookieJar())
                    .addInterceptor(UserAgentInterceptor())
                    .apply { addInterceptors(this) }
                    .build()
            )
            .build()
            .create(KakaoKAuthService::class.java)
    }

    /**
     * Creates one interceptor per registered factory, in list order, and appends each after the
     * User-Agent interceptor.
     */
    private fun addInterceptors(builder: OkHttpClient.Builder) {
        debugInterceptorFactories
            .map(DebugInterceptorFactory::createInterceptor)
            .forEach { debugInterceptor ->
                builder.addInterceptor(debugInterceptor)
            }
    }
}
