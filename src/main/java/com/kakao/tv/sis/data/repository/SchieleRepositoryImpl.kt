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
    private val urlBuilderFactory = SisUrlBuilderFactory()

    /**
     * Only the status is checked; the body of a successful POST is ignored.
     */
    override fun fetchData(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).post()
        response.throwIfError()
    }

    /**
     * Same request as fetchData: POST, status checked, body ignored.
     */
    override fun sendRequest(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).post()
        response.throwIfError()
    }

    override fun removeItem(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val request = HttpRequest(url, buildRequestHeaders())
        request.method = "DELETE"
        val response = request.execute()
        response.throwIfError()
    }

    override fun deleteItem(path: String) {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val request = HttpRequest(url, buildRequestHeaders())
        request.method = "DELETE"
        val response = request.execute()
        response.throwIfError()
    }

    override fun loadPlaylistGroup(path: String): PlaylistGroup {
        val url = urlBuilderFactory.buildUrl(path)

        val tracker: ExternalTiaraTracker? = TiaraUtils.externalTiaraTracker
        // The tracker may be absent, so the value passed here can be null.
        url.putQueryParam(tracker?.trackerId, "tiaraUuid")

        val url2 = UrlBuilder(url).build()
        L.d("requestUrl=$url2")

        val response = HttpRequest(url2, buildRequestHeaders()).get()
        if (response.isSuccess) {
            val result = response.bodyText.parse<PlaylistGroup>()
            // parse returns null both on a parse failure and on a JSON null body; either way this
            // throws with the target class name.
            return result ?: throw MoshiParseException(PlaylistGroup::class.java.name)
        }

        throw getHttpRequestException(response)
    }

    override fun loadTalkChannelSub(path: String): TalkChannelSub {
        val url = UrlBuilder(urlBuilderFactory.buildUrl(path)).build()
        L.d("requestUrl=$url")

        val response = HttpRequest(url, buildRequestHeaders()).get()
        if (response.isSuccess) {
            val result = response.bodyText.parse<TalkChannelSub>()
            return result ?: throw MoshiParseException(TalkChannelSub::class.java.name)
        }

        throw getHttpRequestException(response)
    }

    override fun loadVideoLink(request: VideoRequest, referKey: String?): SisDataResult {
        val url = when (request.type) {
            // The version slot is filled here, giving "/vapi/videos/v4/livelink/{linkId}";
            // putTemplateParam below fills {linkId}.
            VideoType.LIVE -> "/vapi/videos/{1}/livelink/{linkId}".replace("{1}", "v4")
            VideoType.CLIP, VideoType.FULL -> "/vapi/videos/{1}/cliplink/{linkId}".replace("{1}", "v4")
            else -> ""
        }
        // Falls back to the stored APP_UUID when the shared uuid is empty; if that is missing too,
        // the empty string is sent.
        val uuid = Preference.uuid.let { if (it.isEmpty()) SisPreference.preferences.getString("APP_UUID", "") ?: "" else it }
        val builder = UrlBuilder.Builder().apply {
            host = KakaoTVSDK.config.server.getHost()
            path = url
            // Arguments go value first and name second, matching the "{linkId}" slot in the path.
            putTemplateParam(request.linkId, "linkId")
            putQueryParam("sis", "at")
            putQueryParam(referKey, "service")
            putQueryParam("playersdk_viewer", "section")
            putQueryParam(uuid, "uuid")
            putAllQueryParams(request.queryMap)
        }
        val urlBuilder = UrlBuilder(builder)
        val cpId = request.cpId
        // cpID is added only for a non-empty id, and on the UrlBuilder rather than on the Builder.
        if (!cpId.isNullOrEmpty()) {
            urlBuilder.addQueryParam(request.cpId, "cpID")
        }
        val url2 = urlBuilder.build()
        L.i("loadSisData(requestUrl=$url2)")

        return HttpRequest(url2, buildRequestHeaders()).get().run {
            if (isSuccess) {
                bodyText.parse<SisDataResult>() ?: throw MoshiParseException(SisDataResult::class.java.name)
            } else {
                throw getHttpRequestException(this)
            }
        }
    }

    override fun loadVideoLinkInfo(linkId: String, type: VideoType, query: String?, cpId: String?, referKey: String?): SisDataResult {
        val url = when (type) {
            VideoType.LIVE -> "/vapi/videos/{1}/livelink/{linkId}".replace("{1}", "v4")
            VideoType.CLIP, VideoType.FULL -> "/vapi/videos/{1}/cliplink/{linkId}".replace("{1}", "v4")
            else -> ""
        }
        val uuid = Preference.uuid.let { if (it.isEmpty()) SisPreference.preferences.getString("APP_UUID", "") ?: "" else it }
        val builder = UrlBuilder.Builder().apply {
            host = KakaoTVSDK.config.server.getHost()
            path = url
            putTemplateParam(linkId, "linkId")
            putQueryParam("sis", "at")
            putQueryParam(referKey, "service")
            putQueryParam("playersdk_viewer", "section")
            putQueryParam(uuid, "uuid")
            // Extra parameters come from a raw query string here, where loadVideoLink takes them
            // from request.queryMap.
            parseQuery(query)
        }
        val urlBuilder = UrlBuilder(builder)
        if (!cpId.isNullOrEmpty()) {
            urlBuilder.addQueryParam(cpId, "cpID")
        }
        val url2 = urlBuilder.build()
        L.i("loadSisData(requestUrl=$url2)")

        return HttpRequest(url2, buildRequestHeaders()).get().run {
            if (isSuccess) {
                bodyText.parse<SisDataResult>() ?: throw MoshiParseException(SisDataResult::class.java.name)
            } else {
                throw getHttpRequestException(this)
            }
        }
    }

    /**
     * Mutates the shared URL factory, so every later buildUrl call from this repository carries
     * these section, section2 and referer values.
     */
    override fun applyQuery(sisQuery: SisQuery) {
        with (urlBuilderFactory) {
            section = sisQuery.section
            section2 = sisQuery.section2
            referer = sisQuery.referer
        }
    }

    /**
     * Success returns silently; any failed status throws through getHttpRequestException.
     */
    private fun Response.throwIfError() {
        if (!this.isSuccess) {
            throw getHttpRequestException(this)
        }
    }

    /**
     * A body that parses as SchieleError gives a SchieleException; otherwise the status code and
     * raw body go into an HttpRequestException. A failed parse is logged by parse.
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
            moshi.adapter(T::class.java).fromJson(this)
        } catch (e: Exception) {
            L.e(e)
            null
        }
    }
}
