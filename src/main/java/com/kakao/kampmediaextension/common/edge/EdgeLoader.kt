/*
 * Fetches edge information for a live or VOD item as a suspending call. load builds a media
 * description from its arguments and forms an HTTPS URL on PhaseConfig.host. It then hands an
 * HttpRequest to the callback-based execute and suspends until a callback resumes it. The inner
 * EdgeParser turns the UTF-8 body into EdgeInfo with Gson, attaches the response cookies, and
 * reads protocol fields through MediaProtocolAdapter. PhaseConfig.host must be set before load
 * runs, because it becomes the URL authority.
 */
package com.kakao.kampmediaextension.common.edge

import android.net.Uri
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.kakao.kampmediaextension.common.KampMediaItem
import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.kampmediaextension.common.constant.PhaseConfig
import com.kakao.kampmediaextension.common.edge.model.EdgeInfo
import com.kakao.kampmediaextension.common.http.HttpParser
import com.kakao.kampmediaextension.common.http.HttpRequest
import com.kakao.kampmediaextension.common.http.HttpResponse
import java.io.StringReader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EdgeLoader {

    private val parser = EdgeParser()

    /**
     * The live flag picks the "live" or "vod" path, and through the Builder it also picks the
     * protocol: live gives NPP and VOD gives DASH. A null authToken or userAgent keeps the Builder
     * defaults.
     */
    suspend fun load(live: Boolean, id: String, tid: String, authToken: String?, userAgent: String?): EdgeInfo {
        val mediaItem = KampMediaItem.Builder(id, tid, live).apply {
            authRequired = false
            if (authToken != null) {
                this.authToken = authToken
            }
            if (userAgent != null) {
                this.userAgent = userAgent
            }
        }

        val mediaItem2 = KampMediaItem(
            live, id, tid, null, mediaItem.authToken, mediaItem.userAgent, mediaItem.authRequired, mediaItem.protocol, mediaItem.profile
        )

        val url = Uri.Builder()
            .scheme("https")
            .authority(PhaseConfig.host)
            .appendPath(if (live) "live" else "vod")
            .appendPath("v1")
            .appendPath("src")
            .appendPath(id)
            .appendQueryParameter("tid", tid)
            .appendQueryParameter("param_auth", if (mediaItem.authRequired) "true" else "false")
            .build()
        // Success resumes with the parsed EdgeInfo, and failure rethrows the error to the caller
        // of load.
        return suspendCoroutine { continuation ->
            val request = HttpRequest(url.toString())
            // A blank agent, including the default empty string, leaves the request's own user
            // agent in place.
            if (mediaItem.userAgent.isNotBlank()) {
                request.userAgent = mediaItem.userAgent
            }
            request.headers["X-Kamp-Auth"] = "Bearer ${mediaItem.authToken}"
            request.execute<EdgeInfo>({ response ->
                continuation.resume(response)
            }, { error ->
                continuation.resumeWithException(error)
            }, parser)
        }
    }

    companion object

    inner class EdgeParser : HttpParser<EdgeInfo>() {

        /**
         * Built on first parse. Snake_case JSON keys map to camelCase fields, for example some_key
         * to someKey.
         */
        private val gson by lazy {
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(MediaProtocol::class.java, MediaProtocolAdapter())
                .serializeNulls()
                .create()
        }

        override fun parse(response: HttpResponse): EdgeInfo {
            val text = String(response.body, Charsets.UTF_8)
            // Lenient mode lets Gson accept loosely formed JSON, and use closes the reader after
            // parsing.
            return JsonReader(StringReader(text)).apply { isLenient = true }.use { reader ->
                gson.fromJson<EdgeInfo>(reader, EdgeInfo::class.java)
                    .apply {
                        // Cookies come from the HTTP response rather than the JSON body, so they
                        // are set on the parsed object afterwards.
                        cookies = response.cookies
                    }
            }
        }
    }
}
