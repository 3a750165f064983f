/*
 * Wraps the login service's remote calls (password, WebView cookie, Kakao token, stored token,
 * token deletion, logout and integration check) and turns each reply into a Result. Host and
 * service name come from providers that are read again on every call. Most calls switch to the IO
 * dispatcher, fail on a null body, map the body through toDaumLoginResult and convert any failure
 * with toDaumLoginSdkException. The fixed agent and version pairs go with every call except the
 * integration check.
 */
package net.daum.mf.login.data.login

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.data.login.service.DaumLoginService
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLogoutResult
import net.daum.mf.login.model.ServerHost
import net.daum.mf.login.model.toDaumLoginSdkException
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.regex.Pattern

internal class DaumLoginRemoteSource(
    private val provideServerHost: () -> ServerHost,
    private val provideServiceName: () -> String,
    private val daumLoginService: DaumLoginService,
) {
    /**
     * Calls the provider on each access, so a host change applies to the next request without
     * rebuilding this source.
     */
    private val serverHost: ServerHost
        get() = provideServerHost()

    private val serviceName: String
        get() = provideServiceName()

    suspend fun createAuthToken(
        id: String,
        password: String,
        isSimpleLogin: Boolean,
    ): Result<DaumLoginResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val callback = "http://(*)$serviceName"
                daumLoginService.createAuthToken(
                    callback,
                    id,
                    password,
                    isSimpleLogin,
                    AGENT,
                    VERSION,
                )
            }.mapCatching { body ->
                (body ?: throw DaumLoginSdkException()).toDaumLoginResult().getOrThrow()
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    suspend fun cookieAuthToken(): Result<DaumLoginResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val callback = "http://(*)$serviceName"
                // Forward the WebView's login cookies as a name/value map; any failure sends none.
                val cookieStrings = runCatching {
                    val cookies = CookieManager.getInstance().getCookie("https://${serverHost.loginHost}")
                    if (cookies != null) {
                        // For "a=1; b=2" the map is {a=1, b=2}. Pieces that Cookie.parse rejects
                        // are dropped, and for a repeated name the last value wins.
                        cookies.split(";")
                            .mapNotNull { Cookie.parse("https://${serverHost.loginHost}".toHttpUrl(), it) }
                            .associate { it.name to it.value }
                    } else {
                        emptyMap()
                    }
                }.getOrElse { emptyMap() }
                daumLoginService.cookieAuthToken(
                    callback,
                    AGENT,
                    VERSION,
                    cookieStrings,
                )
            }.mapCatching { body ->
                (body ?: throw DaumLoginSdkException()).toDaumLoginResult().getOrThrow()
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    suspend fun kakaoAuthToken(accessToken: String): Result<DaumLoginResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val callback = "http://(*)$serviceName"
                daumLoginService.kakaoAuthToken(
                    callback,
                    accessToken,
                    AGENT,
                    VERSION,
                )
            }.mapCatching { body ->
                (body ?: throw DaumLoginSdkException()).toDaumLoginResult().getOrThrow()
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    suspend fun authToken(
        id: String,
        token: String,
    ): Result<DaumLoginResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val callback = "http://(*)$serviceName"
                daumLoginService.authToken(
                    callback,
                    id,
                    token,
                    AGENT,
                    VERSION,
                )
            }.mapCatching { body ->
                (body ?: throw DaumLoginSdkException()).toDaumLoginResult().getOrThrow()
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    suspend fun checkIntegration(accessToken: String): Result<Boolean> {
        // Unlike the other calls, this one stays on the caller's dispatcher and returns failures
        // as thrown. A null response or a null itg yields false, and only an itg of exactly true
        // yields true.
        return runCatching {
            daumLoginService.checkIntegration(
                accessToken,
            )?.itg == true
        }
    }

    suspend fun deleteAuthToken(
        id: String,
        token: String,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val callback = "http://(*)$serviceName"
                daumLoginService.deleteAuthToken(
                    callback,
                    id,
                    token,
                    AGENT,
                    VERSION,
                )
                // The service's reply is discarded; success means only that the call did not
                // throw.
                return@runCatching
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    suspend fun logout(): Result<DaumLogoutResult> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = daumLoginService.logout(
                    AGENT,
                    VERSION,
                )

                // A 302 falls outside the successful 2xx range, so it is accepted here on its own.
                if (!response.isSuccessful && response.raw().code != 302) {
                    throw DaumLoginSdkException()
                }

                // The logout page redirects via a script call; a found redirect confirms the logout.
                val pattern = Pattern.compile("replace\\(\"(.*?)\"\\);")
                // A null body becomes an empty string, which cannot match and so ends in the
                // exception below. The lazy group stops at the first closing quote, parenthesis
                // and semicolon, so `location.replace("/x");` matches.
                val matcher = pattern.matcher(response.body().orEmpty())

                if (!matcher.find()) {
                    throw DaumLoginSdkException()
                }

                // DaumLogoutResult carries no fields, so the redirect target itself is not kept.
                DaumLogoutResult()
            }.recoverCatching {
                throw it.toDaumLoginSdkException()
            }
        }
    }

    private companion object {
        /**
         * Sent as the agent and version arguments on the token, deletion and logout requests.
         */
        const val AGENT = "android"
        const val VERSION = "4.0.10"
    }
}
