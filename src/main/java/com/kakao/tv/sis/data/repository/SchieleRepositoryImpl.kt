/*
 * Sends the blocking HTTP requests behind the SIS viewer: alarm subscribe and unsubscribe, like
 * toggling, playlist group and talk channel fetches, and loading SIS data for a video. Each method
 * builds a URL, sends it with the common headers from buildRequestHeaders, and turns a non-success
 * status into an exception through getHttpRequestException. Most URLs come from the shared
 * urlBuilderFactory, whose section, section2 and referer are written by updateQuery. getSisData
 * and syncSisData instead assemble the link URL on the katz host themselves and add
 * Accept-Language. Bodies are parsed with Moshi: an unparsable body makes the alarm methods return
 * null but makes the fetch methods throw MoshiParseException.
 */
package com.kakao.tv.sis.data.repository

import com.kakao.tv.net.base.Response
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.external.ExternalTiaraTracker
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.bridge.viewer.SisQuery
import com.kakao.tv.sis.bridge.viewer.SisUrlBuilderFactory
import com.kakao.tv.sis.data.error.SchieleError
import com.kakao.tv.sis.data.exception.SchieleException
import com.kakao.tv.sis.domain.model.SisDataResult
import com.kakao.tv.sis.domain.model.TalkChannelSub
import com.kakao.tv.sis.utils.buildRequestHeaders
import com.kakao.tv.tool.MoshiParseException
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L

internal class SchieleRepositoryImpl : SchieleRepository {
    /**
     * Holds the viewer query that updateQuery writes, and builds the URL of every request that
     * takes a relative path.
     */
    private val urlBuilderFactory = SisUrlBuilderFactory()

    /**
     * The status is checked; the body of a successful POST is the reloaded SisDataResult, or null
     * when it does not parse as one.
     */
    override fun subscribeAlarm(path: String): SisDataResult? {
        // buildUrl turns the relative path into a URL, and wrapping it in UrlBuilder and calling
        // build gives the URL that is logged and sent.
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).post()
        // The status check comes before parsing, so a null return only ever means a successful
        // body that did not parse.
        response.throwIfError()
        return response.bodyText.parse<SisDataResult>()
    }

    /**
     * POST, status checked, body ignored.
     */
    override fun subscribeChannelAlarm(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).post()
        response.throwIfError()
    }

    /**
     * DELETE; as subscribeAlarm, the body is the reloaded SisDataResult or null.
     */
    override fun unsubscribeAlarm(path: String): SisDataResult? {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val request = HttpRequest(url, buildRequestHeaders())
        // Only post() and get() shortcuts are used in this code, so DELETE is set through method
        // and sent with execute().
        request.method = "DELETE"
        val response = request.execute()
        response.throwIfError()
        return response.bodyText.parse<SisDataResult>()
    }

    override fun unsubscribeChannelAlarm(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val request = HttpRequest(url, buildRequestHeaders())
        request.method = "DELETE"
        val response = request.execute()
        response.throwIfError()
    }

    /**
     * The video's like link holds while it is not liked, its unlike link once it is: a like is a
     * POST to the like link, an unlike a DELETE of the unlike link (the plain requests above).
     */
    override fun toggleLike(likeUrl: String?, unlikeUrl: String?) {
        // likeUrl takes precedence: when both links are non-empty, only the like POST is sent, and
        // when both are null or empty, no request is sent.
        if (!likeUrl.isNullOrEmpty()) {
            subscribeChannelAlarm(likeUrl)
        } else if (!unlikeUrl.isNullOrEmpty()) {
            unsubscribeChannelAlarm(unlikeUrl)
        }
    }

    override fun fetchPlaylistGroup(path: String): PlaylistGroup {
        val url = urlBuilderFactory.buildUrl(path)

        val tracker: ExternalTiaraTracker? = TiaraUtils.externalTiaraTracker
        // tracker?.getTrackerId() passes null as the tiaraUuid value when TiaraUtils has no
        // external tracker.
        url.putQueryParam(tracker?.getTrackerId(), "tiaraUuid")

        val url2 = UrlBuilder(url).build()
        L.d("requestUrl=$url2")

        val response = HttpRequest(url2, buildRequestHeaders()).get()
        // A success with an unparsable body throws MoshiParseException naming the expected class,
        // and any other status falls through to the mapped error.
        if (response.isSuccess) {
            val result = response.bodyText.parse<PlaylistGroup>()
            return result ?: throw MoshiParseException(PlaylistGroup::class.java.name)
        }

        throw getHttpRequestException(response)
    }

    override fun getTalkChannelSub(path: String): TalkChannelSub {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).get()
        if (response.isSuccess) {
            val result = response.bodyText.parse<TalkChannelSub>()
            return result ?: throw MoshiParseException(TalkChannelSub::class.java.name)
        }

        throw getHttpRequestException(response)
    }

    override fun getSisData(videoRequest: VideoRequest, acceptLanguage: String): SisDataResult {
        val request = videoRequest
        val referKey = KakaoTVSDK.config.service
        // For LIVE the path is /vapi/videos/v4/livelink/{linkId}, and for CLIP or FULL it is the
        // cliplink form. putTemplateParam below gives the {linkId} placeholder the value
        // request.linkId.
        val url = when (request.type) {
            VideoType.LIVE -> "/vapi/videos/{1}/livelink/{linkId}".replace("{1}", "v4")
            VideoType.CLIP, VideoType.FULL -> "/vapi/videos/{1}/cliplink/{linkId}".replace("{1}", "v4")
            else -> ""
        }
        // The shared Preference uuid wins. When it is empty, the APP_UUID value from SisPreference
        // is used, and a missing key yields the default passed here.
        val uuid = Preference.getUuid().let { if (it.isEmpty()) SisPreference.preferences.getString("APP_UUID", "") ?: "" else it }
        val builder = UrlBuilder.Builder().apply {
            host = KakaoTVSDK.config.phaseData.katzHost
            path = url
            putTemplateParam(request.linkId, "linkId")
            putQueryParam("sis", "at")
            putQueryParam(referKey, "service")
            putQueryParam("playersdk_viewer", "section")
            putQueryParam(uuid, "uuid")
            // The caller's extra parameters from request.queryMap are added after the fixed ones.
            putAllQueryParams(request.queryMap)
        }
        val urlBuilder = UrlBuilder(builder)
        val cpId = request.cpId
        // cpID goes onto the UrlBuilder made from the builder, and only when the request carries a
        // non-empty cpId.
        if (!cpId.isNullOrEmpty()) {
            urlBuilder.addQueryParam(request.cpId, "cpID")
        }
        val url2 = urlBuilder.build()
        L.i("loadSisData(requestUrl=$url2)")

        // The caller's language is added to the same common headers that every other request uses.
        val headers = buildRequestHeaders().apply { put("Accept-Language", acceptLanguage) }
        // run makes the Response the receiver, so isSuccess, bodyText and
        // getHttpRequestException(this) all refer to that response.
        return HttpRequest(url2, headers).get().run {
            if (isSuccess) {
                bodyText.parse<SisDataResult>() ?: throw MoshiParseException(SisDataResult::class.java.name)
            } else {
                throw getHttpRequestException(this)
            }
        }
    }

    /**
     * Reloads the SIS data of the video behind linkId with the given player load section and
     * track (and no cpID).
     */
    override fun syncSisData(linkId: String, referer: String, type: VideoType, section: String, track: String, acceptLanguage: String): SisDataResult {
        val referKey = KakaoTVSDK.config.service
        val cpId: String? = null
        val url = when (type) {
            VideoType.LIVE -> "/vapi/videos/{1}/livelink/{linkId}".replace("{1}", "v4")
            VideoType.CLIP, VideoType.FULL -> "/vapi/videos/{1}/cliplink/{linkId}".replace("{1}", "v4")
            else -> ""
        }
        val uuid = Preference.getUuid().let { if (it.isEmpty()) SisPreference.preferences.getString("APP_UUID", "") ?: "" else it }
        val builder = UrlBuilder.Builder().apply {
            host = KakaoTVSDK.config.phaseData.katzHost
            path = url
            putTemplateParam(linkId, "linkId")
            putQueryParam("sis", "at")
            putQueryParam(referKey, "service")
            putQueryParam(section, "section")
            putQueryParam(uuid, "uuid")
            // The caller's track and referer replace the extra parameters that getSisData takes
            // from request.queryMap.
            putQueryParam(track, "track")
            putQueryParam(referer, "referer")
        }
        val urlBuilder = UrlBuilder(builder)
        if (!cpId.isNullOrEmpty()) {
            urlBuilder.addQueryParam(cpId, "cpID")
        }
        val url2 = urlBuilder.build()
        L.i("loadSisData(requestUrl=$url2)")

        val headers = buildRequestHeaders().apply { put("Accept-Language", acceptLanguage) }
        return HttpRequest(url2, headers).get().run {
            if (isSuccess) {
                bodyText.parse<SisDataResult>() ?: throw MoshiParseException(SisDataResult::class.java.name)
            } else {
                throw getHttpRequestException(this)
            }
        }
    }

    /**
     * The values are copied into the shared factory, so they affect URLs built by
     * urlBuilderFactory. getSisData and syncSisData build their URLs without the factory.
     */
    override fun updateQuery(sisQuery: SisQuery) {
        with (urlBuilderFactory) {
            section = sisQuery.section
            section2 = sisQuery.section2
            referer = sisQuery.referer
        }
    }

    /**
     * This check is shared by the four alarm requests: a success returns normally, and any other
     * status throws the mapped exception.
     */
    private fun Response.throwIfError() {
        if (!this.isSuccess) {
            throw getHttpRequestException(this)
        }
    }

    /**
     * A body that parses as SchieleError becomes a SchieleException with the status code.
     * Otherwise the raw body goes into an HttpRequestException; for example, a 404 with a non-JSON
     * body gives HttpRequestException(404, body). The exception is returned rather than thrown, so
     * callers write throw themselves.
     */
    private fun getHttpRequestException(response: Response): Exception {
        var exception: Exception? = null
        val errorResponse = response.bodyText.parse<SchieleError>()
        val statusCode = response.statusCode
        if (errorResponse != null) {
            exception = SchieleException(statusCode, errorResponse)
        }
        return exception ?: HttpRequestException(statusCode, response.bodyText)
    }

    // Parses JSON with Moshi; logs the failure and returns null if parsing throws.
    private inline fun <reified T> String.parse(): T? {
        return try {
            // reified T lets the class reach Moshi at runtime. fromJson also returns null for a
            // body that is the JSON literal null.
            moshi.adapter(T::class.java).fromJson(this)
        } catch (e: Exception) {
            L.e(e)
            null
        }
    }
}
