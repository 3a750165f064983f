/*
 * Calls the configured API host for age-authentication data and live-link stats, and posts a
 * friend-channel add request. Each method is a suspend function that builds its URL with
 * UrlBuilder and its headers with buildHeaders. It then runs the HttpRequest on Dispatchers.IO and
 * decodes the body with moshi. A successful response that cannot be decoded raises
 * MoshiParseException. A failed response raises KlimtException when its body decodes as
 * KlimtError, and otherwise HttpRequestException carrying the status code and raw body.
 */
package com.kakao.tv.player.access.provider

import com.kakao.tv.net.base.Response
import com.kakao.tv.net.cookie.KTVCookieManager
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.error.KlimtError
import com.kakao.tv.player.model.klimt.AgeAuth
import com.kakao.tv.player.model.livelink.LiveStat
import com.kakao.tv.player.network.exception.KlimtException
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.tool.MoshiParseException
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewKlimtProvider {

    companion object {
        const val defaultCode = 0
    }

    /** Common request headers; the authorization header is only added when not empty. */
    fun buildHeaders(authorization: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["from"] = ApplicationInfo.getAppType()
        if (authorization.isNotEmpty()) headers["Authorization"] = authorization
        headers["Logger-Type"] = "kakaotv/http"
        // KTVCookieManager writes its cookie header into the same map, so each request carries the
        // fixed headers and the cookies together.
        KTVCookieManager.addCookieHeader(headers)
        return headers
    }

    /**
     * Requests a caller-supplied path on the API host and returns the decoded AgeAuth, throwing as
     * described for every failure path.
     */
    suspend fun loadDirectUrl(path: String, authorization: String?): AgeAuth {

        val url = UrlBuilder(
            UrlBuilder.Builder().apply {
                host = KakaoTVSDK.config.server.apiHost()
                this.path = path
                // Fills an {isApp} placeholder in the caller's path with true, the same template
                // mechanism loadLiveStat uses for {LINK_ID}.
                putTemplateParam(true, "isApp")
            }
        ).build().also {
            L.log("loadDirectUrl: ($it)")
        }
        val ret = withContext(Dispatchers.IO) {
            // A null authorization becomes empty, which buildHeaders treats as "send no
            // Authorization header".
            val auth = authorization ?: ""
            val code = defaultCode
            val header = buildHeaders(auth)
            HttpRequest(url, header).get()
        }
        if (ret.isSuccess) {
            // Decode errors are logged and turned into null, so both a moshi exception and a JSON
            // null body end in MoshiParseException naming the model class.
            val result = try {
                moshi.adapter(AgeAuth::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            return result ?: throw MoshiParseException(AgeAuth::class.java.name)
        } else {
            val klimtError = try {
                moshi.adapter(KlimtError::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            // The server's structured error is preferred; if the error body is not a KlimtError,
            // the raw status and body text are reported instead.
            throw klimtError?.let { error ->
                KlimtException(ret.statusCode, error)
            } ?: HttpRequestException(ret.statusCode, ret.bodyText)
        }
    }

    suspend fun loadLiveStat(linkId: String, authorization: String?): LiveStat {

        val url = UrlBuilder(
            UrlBuilder.Builder().apply {
                host = KakaoTVSDK.config.server.apiHost()
                // With linkId "abc" the request goes to /api/v1/app/livelinks/abc/stat with
                // fields=ccuCount,displayTitle,playCount.
                path = "/api/v1/app/livelinks/{LINK_ID}/stat"
                putTemplateParam(linkId, "LINK_ID")
                putQueryParam("ccuCount,displayTitle,playCount", "fields")
            }
        ).build()
        val ret = withContext(Dispatchers.IO) {
            val auth = authorization ?: ""
            val code = defaultCode
            val header = buildHeaders(auth)
            HttpRequest(url, header).get()
        }
        if (ret.isSuccess) {
            val result = try {
                moshi.adapter(LiveStat::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            return result ?: throw MoshiParseException(LiveStat::class.java.name)
        } else {
            val klimtError = try {
                moshi.adapter(KlimtError::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            throw klimtError?.let { error ->
                KlimtException(ret.statusCode, error)
            } ?: HttpRequestException(ret.statusCode, ret.bodyText)
        }
    }

    /**
     * Sends the channel id as a JSON POST body to the friendchannels endpoint and returns the
     * decoded Response, with the same error mapping as the loaders.
     */
    suspend fun postAddPlusFriendChannels(id: Long, authorization: String?): Response {

        val url = UrlBuilder(
            UrlBuilder.Builder().apply {
                host = KakaoTVSDK.config.server.apiHost()
                path = "/api/v1/app/auth/friendchannels"
            }
        ).build()
        // Unlike the loaders, headers and body are built on the caller's dispatcher, and only the
        // network call moves to IO.
        val header = buildHeaders(authorization ?: "")
        // A raw Map adapter serializes the body, so id 42 becomes {"id":42}.
        val mapToJsonRequest: String = moshi
            .adapter<Map<*, *>>(Map::class.java, Util.NO_ANNOTATIONS, null)
            .toJson(mapOf("id" to id))
        val ret = withContext(Dispatchers.IO) {
            HttpRequest(url, header, body = mapToJsonRequest).post()
        }
        if (ret.isSuccess) {
            val result = try {
                moshi.adapter(Response::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            return result ?: throw MoshiParseException(Response::class.java.name)
        } else {
            val klimtError = try {
                moshi.adapter(KlimtError::class.java).fromJson(ret.bodyText)
            } catch (e: Exception) {
                L.logException(e)
                null
            }
            throw klimtError?.let { error ->
                KlimtException(ret.statusCode, error)
            } ?: HttpRequestException(ret.statusCode, ret.bodyText)
        }
    }
}
