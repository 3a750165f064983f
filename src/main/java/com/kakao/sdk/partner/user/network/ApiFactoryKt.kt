/*
 * Lazily creates, on first access, a value from ApiFactory.a built from an HTTPS base URL on
 * KakaoSdk.hosts.a() and an OkHttp builder carrying five interceptors.
 */
package com.kakao.sdk.partner.user.network

import com.kakao.sdk.auth.network.AccessTokenInterceptor
import com.kakao.sdk.auth.network.RequiredScopesInterceptor
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.network.KakaoAgentInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

val signupKapiWithOAuth by lazy {
    // OkHttp runs these in the order added, so a request that RequiredAgeVerificationInterceptor
    // resends through its chain passes only through the logging interceptor added after it.
    ApiFactory.a(
        "https://${KakaoSdk.hosts.a()}",
        OkHttpClient.Builder()
            .addInterceptor(KakaoAgentInterceptor())
            .addInterceptor(AccessTokenInterceptor())
            .addInterceptor(RequiredScopesInterceptor())
            .addInterceptor(RequiredAgeVerificationInterceptor())
            .addInterceptor(ApiFactory.b.value as HttpLoggingInterceptor)
    )
}
