/*
 * Builds and enqueues HTTP requests against the host from PhaseManager's klimtHost. They cover
 * clip and live link details, clip video locations, related and recommended clips, a caller-given
 * path, live viewer stats and adding a plus-friend channel. Every public method follows one path:
 * UrlBuilder assembles host, path, path variables and query; createHeaderData makes the headers;
 * HttpRequest.builder attaches them with the queue's tag; and a typed request object wrapping the
 * two callbacks goes to BaseProvider.addRequest. Methods return nothing, so results reach the
 * caller only through the Action1 callbacks, either of which may be null.
 */
package com.kakao.tv.player.access.provider

import com.google.gson.JsonObject
import com.kakao.tv.player.access.BaseProvider
import com.kakao.tv.player.common.KakaoTVEnums
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.klimt.ClipLinkResult
import com.kakao.tv.player.model.klimt.LiveLinkResult
import com.kakao.tv.player.model.livelink.LiveStat
import com.kakao.tv.player.model.relate.RelateClipLinks
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.api.AddPlusFriendRequest
import com.kakao.tv.player.network.request.api.AgeAuthRequest
import com.kakao.tv.player.network.request.api.ClipLinkRequest
import com.kakao.tv.player.network.request.api.LiveLinkRequest
import com.kakao.tv.player.network.request.api.LiveStatRequest
import com.kakao.tv.player.network.request.api.RelateClipLinkRequest
import com.kakao.tv.player.network.request.api.VideoLocationRequest
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.phase.PhaseManager

/*
    Klimt 서버 프로바이더
 */
class KlimtProvider constructor(requestQueue: RequestQueue) : BaseProvider(requestQueue) {

    /**
     * Read from PhaseManager on every call and not cached here, so each URL uses the phase data
     * current when it is built.
     */
    override fun getHostName(): String {
        return PhaseManager.getPhaseData().klimtHost
    }

    /**
     * [카카오TV 서버] 클립 링크 정보 요청
     */
    fun loadClipLinkImpressionWithRaw(
        appId: String,
        authToken: String,
        uuid: String,
        section: String,
        videoRequest: VideoRequest,
        startPosition: Int,
        autoPlay: Boolean,
        actionSuccess: Action1<ClipLinkResult>?,
        actionError: Action1<Throwable>?) {

        // The video request's linkId fills {CLIP_LINK_ID}. player and dteType are fixed strings,
        // withRaw is always true, and fields uses CLIP_LINK_FIELDS. Profile, referer, fbId, start
        // position and autoplay come from the caller.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v4/app/cliplinks/{CLIP_LINK_ID}/impress")
            .pathVariable("CLIP_LINK_ID", videoRequest.linkId)
            .query("service", appId)
            .query("section", section)
            .query("player", "monet_android")
            .query("dteType", "ANDROID")
            .query("referer", videoRequest.referer)
            .query("uuid", uuid)
            .query("withRaw", true)
            .query("profile", videoRequest.videoProfile)
            .query("fbId", videoRequest.fbId)
            .query("startPosition", startPosition)
            .query("autoplay", autoPlay)
            .query("fields", CLIP_LINK_FIELDS)
            .build().toUriString()

        // authToken is a non-null String here; passing an empty string sends the request without
        // an Authorization header.
        val headers = createHeaderData(authToken)
        // The tag is the queue's requestTag, shared by every request this provider builds.
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        // Only enqueued; nothing here waits for the response, which arrives through actionSuccess
        // or actionError.
        addRequest(ClipLinkRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * Makes a fresh map on each call, so requests never share a header map. "from" is always set
     * from ApplicationInfo. Authorization is added only for a non-empty token and is sent as
     * given, with no prefix added. E.g. token "" gives only the "from" header.
     */
    private fun createHeaderData(token: String): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["from"] = ApplicationInfo.from
        if (token.isNotEmpty()) {
            headers["Authorization"] = token
        }
        return headers
    }

    /**
     * [카카오TV 서버] 라이브 링크 정보 요청
     */
    fun loadLiveLinkImpressionWithRaw(
        appId: String,
        authToken: String,
        uuid: String,
        section: String,
        videoRequest: VideoRequest,
        autoPlay: Boolean,
        actionSuccess: Action1<LiveLinkResult>?,
        actionError: Action1<Throwable>?) {
        // Differs from the clip variant: there is no startPosition, contentType is always HLS,
        // profile is always AUTO rather than the video request's profile, and fields uses
        // LIVE_LINK_FIELDS.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v4/app/livelinks/{LIVE_LINK_ID}/impress")
            .pathVariable("LIVE_LINK_ID", videoRequest.linkId)
            .query("service", appId)
            .query("section", section)
            .query("player", "monet_android")
            .query("dteType", "ANDROID")
            .query("referer", videoRequest.referer)
            .query("uuid", uuid)
            .query("withRaw", true)
            .query("contentType", KakaoTVEnums.LiveContentType.HLS)
            .query("profile", KakaoTVEnums.VideoProfile.AUTO)
            .query("autoplay", autoPlay)
            .query("fbId", videoRequest.fbId)
            .query("fields", LIVE_LINK_FIELDS)
            .build().toUriString()

        val headers = createHeaderData(authToken)
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        // LiveLinkRequest delivers a LiveLinkResult to actionSuccess.
        addRequest(LiveLinkRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * [카카오TV 서버] 클립 VideoLocation 요청
     */
    fun loadClipVideoLocation(
        clipLinkId: String,
        profile: KakaoTVEnums.VideoProfile,
        service: String,
        section: String,
        tid: String,
        token: String?,
        actionSuccess: Action1<VideoLocation>?,
        actionError: Action1<Throwable>?) {

        // Unlike the impress calls, this one takes plain ids and the caller's profile, plus a tid
        // query; no player, uuid or fields parameters are sent.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v1/app/cliplinks/{CLIP_LINK_ID}/raw/videolocation")
            .pathVariable("CLIP_LINK_ID", clipLinkId)
            .query("profile", profile)
            .query("service", service)
            .query("section", section)
            .query("tid", tid)
            .build().toUriString()

        // A null token becomes an empty string, so the request goes out with only the "from"
        // header; the later methods apply the same rule.
        val headers = createHeaderData( token?:"" )
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        // VideoLocationRequest delivers a VideoLocation to actionSuccess.
        addRequest(VideoLocationRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * 관련 클립
     */
    fun loadRelatedClipLinks(
        clipLinkId: String,
        service: String,
        section: String,
        uuid: String,
        token: String?,
        actionSuccess: Action1<RelateClipLinks>?,
        actionError: Action1<Throwable>?) {

        // Page and size are fixed at 1 and 8, and fields reuses CLIP_LINK_FIELDS from the clip
        // impress call.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v1/app/cliplinks/{CLIP_LINK_ID}/related/cliplinks")
            .pathVariable("CLIP_LINK_ID", clipLinkId)
            .query("service", service)
            .query("section", section)
            .query("uuid", uuid)
            .query("page", 1)
            .query("size", 8)
            .query("fields", CLIP_LINK_FIELDS)
            .build().toUriString()

        val headers = createHeaderData( token?:"" )
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        addRequest(RelateClipLinkRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * 클립
     * 성인인증 여부 조회
     */
    fun loadDirectUrl(
        path: String,
        token: String?,
        actionSuccess: Action1<Boolean>?,
        actionError: Action1<Throwable>?) {

        // The caller's path is used as is. pathVariable fills an {isApp} placeholder with true,
        // the same way {CLIP_LINK_ID} is filled elsewhere, and fields "*" is sent. AgeAuthRequest
        // delivers the reply to actionSuccess as a Boolean.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path(path)
            .pathVariable("isApp", true)
            .query("fields", "*")
            .build().toUriString()

        val headers = createHeaderData( token?:"" )
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .loggingType(0)
            .tag(getRequestTag())
            .build()

        addRequest(AgeAuthRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * 라이브
     * 시청자수 조회
     */
    fun loadLiveStat(
        liveLinkId: String,
        token: String?,
        actionSuccess: Action1<LiveStat>?,
        actionError: Action1<Throwable>?) {

        // Requests only the ccuCount and displayTitle fields; the comma-and-space string is handed
        // to query as written.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v1/app/livelinks/{LIVE_LINK_ID}/stat")
            .pathVariable("LIVE_LINK_ID", liveLinkId)
            .query("fields", "ccuCount, displayTitle")
            .build().toUriString()

        val headers = createHeaderData( token?:"" )
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        addRequest(LiveStatRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * [카카오TV 서버] 플러스친구추가
     */
    fun postAddPlusFriendChannels(
        id: Long,
        token: String?,
        actionSuccess: Action1<Response>?,
        actionError: Action1<Throwable>?) {

        // The only POST here. It has no path variables or query; the id travels as a JSON body
        // built with Gson, e.g. id 42 gives {"id":42}.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v1/app/auth/friendchannels")
            .build().toUriString()

        val headers = createHeaderData( token?:"" )
        val data = JsonObject()
        data.addProperty("id", id)

        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .method("POST")
            .tag(getRequestTag())
            .bodyString(data.toString())
            .build()

        addRequest(AddPlusFriendRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * 라이브 추천 클립
     */
    fun loadRecommendedClipLinks(
        liveLinkId: String,
        service: String,
        section: String,
        uuid: String,
        token: String?,
        actionSuccess: Action1<RelateClipLinks>?,
        actionError: Action1<Throwable>?) {

        // Mirrors loadRelatedClipLinks for a live link id, with the same page 1 and size 8 but the
        // CLIP_REL_FIELDS list, and parses the reply with the same RelateClipLinkRequest.
        val builder = UrlBuilder.builder()
        val url = builder.host(getHostName())
            .path("/api/v1/app/livelinks/{LIVE_LINK_ID}/recommended/cliplinks")
            .pathVariable("LIVE_LINK_ID", liveLinkId)
            .query("service", service)
            .query("section", section)
            .query("uuid", uuid)
            .query("page", 1)
            .query("size", 8)
            .query("fields", CLIP_REL_FIELDS)
            .build().toUriString()

        val headers = createHeaderData( token?:"" )
        val httpRequest = HttpRequest.builder(url)
            .headers(headers)
            .tag(getRequestTag())
            .build()

        addRequest(RelateClipLinkRequest(httpRequest, actionSuccess, actionError))
    }

    /**
     * Each constant is sent verbatim as the fields query value. CLIP_LINK_FIELDS is
     * LIVE_LINK_FIELDS plus -clipChapterThumbnailList.
     */
    companion object {
        private const val CLIP_LINK_FIELDS =
            "*,-description,-headPlaylistId,-subscriberCount,-visitCount,-defaultChannelId,-userGroupDataList,-userViolationData,-bannerImageUrl,-channelPlaylistSettingData,-channelExternalServiceLinkList,-category,-profileImageUrlHistory,-tagList,-channelNoticeList,-bannerImageUrlHistory,-profileImageUrlHistory,-clipChapterThumbnailList"

        private const val LIVE_LINK_FIELDS =
            "*,-description,-headPlaylistId,-subscriberCount,-visitCount,-defaultChannelId,-userGroupDataList,-userViolationData,-bannerImageUrl,-channelPlaylistSettingData,-channelExternalServiceLinkList,-category,-profileImageUrlHistory,-tagList,-channelNoticeList,-bannerImageUrlHistory,-profileImageUrlHistory"

        /**
         * Joined from two literals; the first ends with a comma, so the combined list stays
         * comma-separated.
         */
        private const val CLIP_REL_FIELDS =
            "*, -createTime,-profileImageUrlHistory,-tagList,-channelNoticeList,-bannerImageUrlHistory,-profileImageUrlHistory,-clipChapterThumbnailList," +
                    "-videoOutputList,-description,-headPlaylistId,-subscriberCount,-visitCount"
    }
}
