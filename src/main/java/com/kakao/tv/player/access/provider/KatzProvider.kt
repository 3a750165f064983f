/*
 * Builds GET requests for the Katz player endpoints (ready, readyNplay, play, video location), for
 * clip and live metadata on caller-given CDN hosts, and for caller-given next-item, related-video
 * and action URLs, then maps each JSON body to a model. Each public method is a suspend function:
 * it runs the blocking HttpRequest.get() on Dispatchers.IO and parses with moshi back on the
 * caller's context. Two private helpers supply the shared headers and query parameters, so each
 * endpoint adds only its path and its own parameters. All failures follow one scheme. The class
 * keeps no state; settings are read from KakaoTVSDK and ApplicationInfo on every call.
 */
package com.kakao.tv.player.access.provider

import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.NextVideoLinkResult
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.error.KatzError
import com.kakao.tv.player.model.katz.KatzAction
import com.kakao.tv.player.model.katz.KatzPlay
import com.kakao.tv.player.model.katz.KatzReady
import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.model.katz.KatzVideoLocation
import com.kakao.tv.player.model.klimt.ClipLinkResult
import com.kakao.tv.player.model.klimt.LiveLinkResult
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.tool.MoshiParseException
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so one instance can serve any number of calls, including concurrent ones,
 * without setup.
 */
class KatzProvider {
    /**
     * Returns a fresh map on every call, so headers from one request never reach another. Both an
     * empty string and null for accessToken leave out the Authorization header.
     */
    private fun buildHeaders(accessToken: String?): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("from", ApplicationInfo.getAppType())

            if (!accessToken.isNullOrEmpty()) {
                put("Authorization", accessToken)
            }

            put("Logger-Type", "kakaotv/http")
            // Runs after the fixed entries are in place, so the cookie manager gets the map with
            // from, Authorization and Logger-Type already filled.
            KTVCookieManager.putCookie(this)
        }
    }

    /**
     * Returns an unbuilt UrlBuilder.Builder so callers can set a path or host and add parameters
     * before wrapping it in UrlBuilder. Each putQueryParam call takes the value first and the
     * parameter name second.
     */
    private fun buildUrlBuilder(
        uuid: String?,
        service: String,
        section: String,
        section2: String,
        ptoken: String?,
        queryMap: Map<String, String?>?
    ): UrlBuilder.Builder {
        return UrlBuilder.Builder()
            .apply {
                // The default host comes from the SDK phase config. Callers that set host again
                // later, like the metadata requests, replace it.
                host = KakaoTVSDK.config.phaseData.katzHost
                // The values for dteType and playerVersion are fixed literals, so they are the
                // same for every request from this class.
                putQueryParam("monet_android", "player")
                putQueryParam("ANDROID", "dteType")
                putQueryParam("4.14.4", "playerVersion")
                putQueryParam(ApplicationInfo.getVersionName(), "appVersion")
                putQueryParam(uuid, "uuid")
                putQueryParam(service, "service")
                putQueryParam(section, "section")
                putQueryParam(section2, "section2")
                // Caller-supplied extras go in after the common parameters. Every caller outside
                // the ready and play calls passes null here.
                putAllQueryParams(queryMap)

                // Unlike the Authorization check in buildHeaders, this tests for blank, so a
                // ptoken of only spaces is also left out.
                if (!ptoken.isNullOrBlank()) {
                    putQueryParam(ptoken, "ptoken")
                }
            }
    }

    /**
     * Uses nextUrl exactly as given, with no shared headers or query parameters. The response
     * handling that follows is repeated in every public method.
     */
    suspend fun requestNextItem(nextUrl: String): NextVideoLinkResult {
        L.debug("[Katz]loadNextItem=$nextUrl")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(nextUrl).get()
        }

        if (response.isSuccess) {
            // A parse exception is logged and turned into null so that it lands in the same path
            // as a null from fromJson (for example a literal JSON null body). Either case throws
            // MoshiParseException.
            val obj = try {
                moshi.adapter(NextVideoLinkResult::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(NextVideoLinkResult::class.java.name)
        }

        // Reached only for a non-success status. The body is first read as a structured KatzError.
        // If that fails, the raw status and body are kept in HttpRequestException instead.
        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Same flow as requestNextItem: no extra headers or parameters, the JSON becomes a
     * PlaylistGroup, and errors are mapped the same way.
     */
    suspend fun requestRelatedVideos(relatedVideoUrl: String): PlaylistGroup {
        L.debug("[Katz]loadRelatedVideos=$relatedVideoUrl")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(relatedVideoUrl).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(PlaylistGroup::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(PlaylistGroup::class.java.name)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Unlike the two URL-only requests above, this one sends the shared headers, so the access
     * token and cookies go with the request.
     */
    suspend fun requestActionData(actionDataUrl: String, accessToken: String?): KatzAction {
        // The whole actionDataUrl is placed into the builder's host and no path or query
        // parameters are added. It does not go through buildUrlBuilder, so none of the common
        // parameters are attached.
        val url = UrlBuilder.Builder()
            .apply { host = actionDataUrl }
            .let { UrlBuilder(it) }
            .build()
        L.debug("[Katz]requestActionData=$url")

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(KatzAction::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(KatzAction::class.java.name)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Builds the ready URL for a clip or live link. The request's playToken and queryMap go into
     * the shared builder. Any other video type throws before any network work.
     */
    suspend fun requestReady(
        request: VideoRequest,
        accessToken: String?,
        uuid: String?,
        service: String,
        section: String,
        section2: String
    ): KatzReady {
        // CLIP and FULL share the cliplink path and LIVE uses livelink. {LINK_ID} is filled in
        // below by putTemplateParam.
        val pathFormat = when (request.type) {
            VideoType.CLIP, VideoType.FULL -> "/katz/v4/app/cliplink/{LINK_ID}/ready"
            VideoType.LIVE -> "/katz/v4/app/livelink/{LINK_ID}/ready"
            else -> throw Exception("Invalid video type. videoRequest=$request")
        }

        val url = buildUrlBuilder(
            uuid,
            service,
            section,
            section2,
            request.playToken,
            request.queryMap
        )
            .apply {
                path = pathFormat
                putTemplateParam(request.linkId, "LINK_ID")
                putQueryParam(request.referer, "referer")

                // The connection type is read when the URL is built, so it reflects the network
                // state at call time, not when the VideoRequest was made.
                val connectionType = NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)
                putQueryParam(connectionType, "connectionType")
                // The ready call always sends autoPlay and continuousPlay as false, whatever the
                // request holds. The readyNplay and play calls forward the request's own values
                // instead.
                putQueryParam(false, "autoPlay")
                putQueryParam(false, "continuousPlay")
                putQueryParam(KakaoTVSDK.getContentType(request.type), "contentType")
            }
            .let { UrlBuilder(it) }
            .build()
        L.debug("[Katz]requestReady=$url")

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(KatzReady::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(KatzReady::class.java.name)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Does the ready and play steps in one request. It returns the parsed body together with the
     * response cookies so the caller can use them in later calls.
     */
    suspend fun requestReadyNPlay(
        request: VideoRequest,
        accessToken: String?,
        deviceUuid: String?,
        serviceId: String,
        service1: String,
        service2: String
    ): WithCookie<KatzReadyNPlay> {
        val pathFormat = when (request.type) {
            VideoType.CLIP, VideoType.FULL -> "/katz/v4/app/cliplink/{LINK_ID}/readyNplay"
            VideoType.LIVE -> "/katz/v4/app/livelink/{LINK_ID}/readyNplay"
            else -> throw Exception("Invalid video type. videoRequest=$request")
        }

        // A null password becomes empty, and the empty check below then leaves the password
        // parameter out. Null and empty therefore act the same.
        val password = request.password ?: ""
        // The request's uuid wins over the device one. For example, request.uuid null and
        // deviceUuid "d1" send uuid=d1.
        val uuid = request.uuid ?: deviceUuid
        val tid = request.tid
        val start = request.start

        val url = buildUrlBuilder(
            uuid,
            serviceId,
            service1,
            service2,
            request.playToken,
            request.queryMap
        )
            .apply {
                path = pathFormat
                putTemplateParam(request.linkId, "LINK_ID")
                putQueryParam(request.videoProfile, "profile")
                putQueryParam(request.referer, "referer")

                val connectionType = NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)
                putQueryParam(connectionType, "connectionType")
                putQueryParam(request.autoPlay, "autoPlay")
                putQueryParam(request.continuousPlay, "continuousPlay")
                putQueryParam("widevine", "drmType")
                putQueryParam(KakaoTVSDK.getContentType(request.type), "contentType")
                if (password.isNotEmpty()) {
                    putQueryParam(password, "password")
                }
            }
            .let { urlBuilder ->
                UrlBuilder(urlBuilder)
                    .apply {
                        request.cpId?.takeIf { it.isNotEmpty() }?.let {
                            addQueryParam(it, "cpID")
                        }

                        tid?.takeIf { it.isNotEmpty() }?.let {
                            addQueryParam(it, "tid")
                        }

                        start?.takeIf { it.isNotEmpty() }?.let {
                            addQueryParam(it, "start")
                        }

                        // requestParams is a name-to-value map whose entries go out as extra query
                        // parameters. A null map is treated as empty via orEmpty.
                        request.usage?.let {
                            for ((paramName, paramValue) in it.requestParams.orEmpty()) {
                                addQueryParam(paramValue, paramName)
                            }
                        }
                    }
            }
            .build()
        L.debug("[Katz]requestReadyNPlay=$url")

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(KatzReadyNPlay::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            val katzPlay = obj ?: throw MoshiParseException(KatzReadyNPlay::class.java.name)
            // response.cookies is passed through as returned by HttpRequest. Only the readyNplay
            // and play calls expose cookies to their callers.
            return WithCookie(katzPlay, response.cookies)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Same URL shape as requestReadyNPlay, but hits the play path. It takes tid as an argument and
     * sends it with putQueryParam rather than the conditional addQueryParam.
     */
    suspend fun requestPlay(
        request: VideoRequest,
        accessToken: String?,
        deviceUuid: String?,
        serviceId: String,
        service1: String,
        service2: String,
        tid: String?
    ): WithCookie<KatzPlay> {
        val pathFormat = when (request.type) {
            VideoType.CLIP, VideoType.FULL -> "/katz/v4/app/cliplink/{LINK_ID}/play"
            VideoType.LIVE -> "/katz/v4/app/livelink/{LINK_ID}/play"
            else -> throw Exception("Invalid video type. videoRequest=$request")
        }

        val password = request.password ?: ""
        val uuid = request.uuid ?: deviceUuid
        // The request's tid wins over the argument. With request.tid null and tid "t1", tid=t1 is
        // sent. If both are null, null is handed to putQueryParam.
        val newTid = request.tid ?: tid
        val start = request.start

        val url = buildUrlBuilder(
            uuid,
            serviceId,
            service1,
            service2,
            request.playToken,
            request.queryMap
        )
            .apply {
                path = pathFormat
                putTemplateParam(request.linkId, "LINK_ID")
                putQueryParam(request.videoProfile, "profile")
                putQueryParam(request.referer, "referer")

                val connectionType = NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)
                putQueryParam(connectionType, "connectionType")
                putQueryParam(request.autoPlay, "autoPlay")
                putQueryParam(request.continuousPlay, "continuousPlay")
                putQueryParam(newTid, "tid")
                putQueryParam("widevine", "drmType")
                putQueryParam(KakaoTVSDK.getContentType(request.type), "contentType")
                if (password.isNotEmpty()) {
                    putQueryParam(password, "password")
                }
            }
            .let { urlBuilder ->
                UrlBuilder(urlBuilder)
                    .apply {
                        request.cpId?.takeIf { it.isNotEmpty() }?.let {
                            addQueryParam(it, "cpID")
                        }

                        // Unlike readyNplay, tid is not in this conditional block because newTid
                        // was already put on the Builder above.
                        start?.takeIf { it.isNotEmpty() }?.let {
                            addQueryParam(it, "start")
                        }

                        request.usage?.let {
                            for ((paramName, paramValue) in it.requestParams.orEmpty()) {
                                addQueryParam(paramValue, paramName)
                            }
                        }
                    }
            }
            .build()
        L.debug("[Katz]requestPlay=$url")

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(KatzPlay::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            val katzPlay = obj ?: throw MoshiParseException(KatzPlay::class.java.name)
            return WithCookie(katzPlay, response.cookies)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Asks for the location of an MP4 rendition of a clip. No queryMap is forwarded, and
     * contentType is fixed to MP4 no matter what the caller wants.
     */
    suspend fun requestClipVideoLocation(
        clipId: String,
        profile: VideoProfile,
        deviceUuid: String?,
        serviceId: String,
        service1: String,
        service2: String,
        tid: String,
        accessToken: String?,
        paramsPtoken: String?
    ): KatzVideoLocation {
        val builder = buildUrlBuilder(
            deviceUuid,
            serviceId,
            service1,
            service2,
            paramsPtoken,
            null
        )
            .apply {
                // clipId goes straight into the path string instead of going through
                // putTemplateParam as in the ready and play calls.
                path = "/katz/v4/app/cliplink/$clipId/videoLocation"
                putQueryParam(profile, "profile")
                putQueryParam(ContentType.MP4, "contentType")
                putQueryParam(tid, "tid")
            }

        val url = UrlBuilder(builder).build()
        L.debug("[Katz]requestClipVideoLocation=$url")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(
                url,
                buildHeaders(accessToken ?: "")
            ).get()
        }
        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(KatzVideoLocation::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(KatzVideoLocation::class.java.name)
        } else {
            val error = try {
                moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            if (error != null) {
                throw KatzException(response.statusCode, error)
            } else {
                throw HttpRequestException(response.statusCode, response.bodyText)
            }
        }
    }

    /**
     * Fetches clip metadata from a caller-given CDN host while still sending the common query
     * parameters and headers.
     */
    suspend fun requestClipMetadata(
        clipCdnUrl: String,
        accessToken: String?,
        deviceUuid: String?,
        serviceId: String,
        service1: String,
        service2: String,
        paramsPtoken: String?
    ): ClipLinkResult {
        val urlBuilder = buildUrlBuilder(
            deviceUuid,
            serviceId,
            service1,
            service2,
            paramsPtoken,
            null
        )
            .apply {
                // Set after buildUrlBuilder has assigned the Katz host, so this replaces it and
                // the request goes to clipCdnUrl.
                host = clipCdnUrl
                // A fixed comma-separated list sent as the fields parameter. Changing it changes
                // which properties can come back in ClipLinkResult.
                putQueryParam(
                    "channel,id,plusFriendProfile,channelSkinData,hasPlusFriend,friendChannel,clip,thumbnailUrl,coverThumbnailUrl,seekUrl,status,duration,ageLimit,playCount,commentCount,wasLive,isVertical,videoOutputList,rating,isPaidProductPlacementNotify",
                    "fields"
                )
            }

        val url = UrlBuilder(urlBuilder).build()
        L.debug("[Katz]requestClipMetadata=$url")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(ClipLinkResult::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(ClipLinkResult::class.java.name)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    /**
     * Live counterpart of requestClipMetadata: same builder, headers and error mapping. It targets
     * liveCdnUrl and parses a LiveLinkResult.
     */
    suspend fun requestLiveMetadata(
        liveCdnUrl: String,
        accessToken: String?,
        deviceUuid: String?,
        serviceId: String,
        service1: String,
        service2: String,
        paramsPtoken: String?
    ): LiveLinkResult {
        val urlBuilder = buildUrlBuilder(
            deviceUuid,
            serviceId,
            service1,
            service2,
            paramsPtoken,
            null
        )
            .apply {
                // Replaces the Katz host set by buildUrlBuilder, as in the clip metadata request.
                host = liveCdnUrl

                // A fixed field list for live metadata. It names live-specific entries such as the
                // password flag and the live profile list.
                putQueryParam(
                    "channel,id,plusFriendProfile,channelSkinData,hasPlusFriend,friendChannel,live,thumbnailUrl,coverThumbnailUrl,liveType,status,ageLimit,coverThumbnailUrl,ccuCount,needPassword,liveProfileList,liveAdditionalData,rating,playCount,isPaidProductPlacementNotify,liveAdditionalData",
                    "fields"
                )
            }

        val url = UrlBuilder(urlBuilder).build()
        L.debug("[Katz]requestLiveMetadata=$url")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, buildHeaders(accessToken)).get()
        }

        if (response.isSuccess) {
            val obj = try {
                moshi.adapter(LiveLinkResult::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return obj ?: throw MoshiParseException(LiveLinkResult::class.java.name)
        }

        val error = try {
            moshi.adapter(KatzError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        if (error != null) {
            throw KatzException(response.statusCode, error)
        } else {
            throw HttpRequestException(response.statusCode, response.bodyText)
        }
    }

    companion object
}
