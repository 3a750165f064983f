/*
 * Checks each response that passes through it and, when the error body names the age-verification
 * cause, blocks the calling thread while an age-authentication web page runs in a separate
 * activity, then sends the same request again. The body is read once into a string and rebuilt, so
 * both the error check and the caller can read it. The activity reports back through a result
 * receiver holding a callback that records any error and releases a CountDownLatch. After the
 * latch opens, the recorded error is thrown inside ExceptionWrapper, or else the retried response
 * is returned.
 */
package com.kakao.sdk.partner.user.network

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.common.util.SdkLog
import com.kakao.sdk.network.ExceptionWrapper
import com.kakao.sdk.partner.user.AgeAuthActivity
import com.kakao.sdk.partner.user.AgeAuthManager
import com.kakao.sdk.user.UserApiClient
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 성인 인증 인터셉터.
 *
 * 액세스 토큰이 성인인증 대상/미완료 사항이라면 실제 성인 인증을 진행.
 *
 * @param applicationContextInfo ApplicationContextInfo
 */
class RequiredAgeVerificationInterceptor(
    val applicationContextInfo: ApplicationContextInfo = KakaoSdk.applicationContextInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // string() consumes the body stream, which can be read only once, so the next line builds
        // a new response from the saved text with the same content type; a null body stays null.
        val responseContent = response.body?.string()
        val responseBody = response.newBuilder()
            .body(responseContent?.toResponseBody(response.body?.contentType())).build()
        responseContent?.toResponseBody(response.body?.contentType())

        // Responses in the 200–299 range skip every check and are returned as rebuilt.
        if (!responseBody.isSuccessful) {
            // Both steps are null-safe: a missing body or a null result from KakaoJson.a leaves
            // the error response to be returned unchanged.
            val errorResponseJson = responseContent?.let { KakaoJson.a(it, ApiErrorResponse::class.java) }
            val errorCauseJson = errorResponseJson?.let { KakaoJson.a(it.c().toString(), ApiErrorCause::class.java) }

            // 성인 인증이 필요한 경우 웹 인증 화면을 띄워서 인증 진행 후 재시도.
            if (errorResponseJson != null && errorCauseJson != null &&
                ApiError(responseBody.code, errorCauseJson, errorResponseJson).b() == ApiErrorCause.RequiredAgeVerification
            ) {
                // Written by the callback, possibly on another thread, and read only after await
                // returns; countDown before await's return makes the write visible here.
                var error: Throwable? = null
                // A count of one, so a single callback call releases the waiting thread.
                val latch = CountDownLatch(1)
                with(UserApiClient.a()) {
                    val context = applicationContextInfo.f()
                    // Called through the receiver or directly when startActivity fails; a null
                    // argument leaves error null, which leads to the retry.
                    val callback: (Throwable?) -> Unit = { throwable ->
                        error = throwable
                        latch.countDown()
                    }

                    val ageAuthManager = AgeAuthManager.b.value
                    val uri = Uri.Builder().scheme("https")
                        .authority(KakaoSdk.hosts.mobileAccount)
                        .path("ageauths/main.html")
                        .appendQueryParameter(
                            "return_url",
                            "${KakaoSdk.applicationContextInfo.customScheme}://ageauth"
                        )
                        .appendQueryParameter("token_type", "api")
                        .appendQueryParameter(
                            "access_token",
                            TokenManagerProvider.instance.manager.getToken()?.accessToken
                        )
                        .appendQueryParameter("auth_from", KakaoSdk.appKey)
                        .appendQueryParameter("under_age", false.toString())
                        .build()

                    // The callback is assigned to the receiver before the intent is built, and the
                    // receiver and URI travel in the intent's bundle under fixed keys.
                    val receiver = ageAuthManager.resultReceiver().also { it.c = callback }
                    // When KakaoSdk.f is true the automotive activity is looked up by name; if it
                    // is absent a ClientError is thrown out of intercept before any activity
                    // starts or the latch is awaited.
                    val cls = if (KakaoSdk.f) {
                        try {
                            Class.forName("com.kakao.sdk.automotive.AutomotiveWebViewActivity")
                        } catch (e: ClassNotFoundException) {
                            throw ClientError(
                                ClientErrorCause.IllegalState,
                                "Please initialize the SDK using 'KakaoSdk.initForAutomotive()'"
                            )
                        }
                    } else {
                        AgeAuthActivity::class.java
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an
                    // Activity.
                    val intent = Intent(context, cls)
                        .putExtra("key.bundle", Bundle().apply {
                            putParcelable("key.result.receiver", receiver)
                            putParcelable("key.full_authorize_uri", uri)
                        })
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A failed start calls the callback here, releasing the latch at once so the
                    // failure is rethrown below.
                    try {
                        context.startActivity(intent)
                    } catch (e: Throwable) {
                        SdkLog.a(e)
                        callback(e)
                    }

                    // Blocks the OkHttp thread with no timeout until the callback runs.
                    latch.await()
                    error?.let { throw ExceptionWrapper(it) }
                    // Resends the original request down the chain; this retry's response is
                    // returned without being checked for age verification again.
                    return chain.proceed(responseBody.request)

                }
            }
        }

        // The rebuilt response, whose body is still readable by the caller.
        return responseBody
    }
}
