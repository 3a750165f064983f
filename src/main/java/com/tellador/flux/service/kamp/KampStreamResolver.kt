/*
 * Turns a video request into a playable stream URL, and separately fetches display metadata for a
 * link. resolve builds a link URL, fetches it on the IO dispatcher and hands the body to
 * parseStreamInfo. parseStreamInfo either uses the body as a URL or reads JSON location candidates
 * in a fixed order. A location candidate may trigger a second call to an edge endpoint, which
 * stores returned cookies, caches the token per vid and picks one stream by quality and protocol.
 * fetchPlayMeta is independent and turns every failure into null. The instances share the Moshi
 * adapters in the companion object, TokenCache and the cookie manager.
 */
package com.tellador.flux.service.kamp

import android.net.Uri
import androidx.core.net.toUri
import com.tellador.flux.core.model.ContentType
import com.tellador.flux.core.model.StreamInfo
import com.tellador.flux.core.model.VideoQuality
import com.tellador.flux.core.model.VideoQualityProvider
import com.tellador.flux.core.model.VideoRequest
import com.tellador.flux.core.model.VideoType
import com.tellador.flux.core.stream.StreamResolver
import com.tellador.flux.network.HttpClient
import com.tellador.flux.network.HttpRequest
import com.tellador.flux.service.kamp.model.ClipLink
import com.tellador.flux.service.kamp.model.EdgeResponse
import com.tellador.flux.service.kamp.model.EdgeStream
import com.tellador.flux.service.kamp.model.KakaoLink
import com.tellador.flux.service.kamp.model.KampLocation
import com.tellador.flux.service.kamp.model.KatzStreamResponse
import com.tellador.flux.service.kamp.model.LiveLink
import com.tellador.flux.service.kamp.model.MediaLocation
import com.tellador.flux.service.kamp.model.PlayInfo
import com.tellador.flux.service.kamp.model.PlayMeta
import com.tellador.flux.service.kamp.model.PlayMetaResponse
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.EdgeStreamResult
import com.squareup.moshi.Moshi
import unnamed.TokenCache
import unnamed.reportError

/**
 * The environment is read only here, into the three base URLs, so changing endpoints means
 * building a new resolver.
 */
class KampStreamResolver(
    environment: KampEnvironment = KampEnvironment.PROD,
) : StreamResolver {

    companion object {
        /**
         * KotlinJsonAdapterFactory maps Kotlin classes by reflection; the adapters are built once
         * in the companion object and reused by every instance.
         */
        private val moshi =
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

        private val playMetaAdapter = moshi.adapter(PlayMetaResponse::class.java)

        private val katzResponseAdapter = moshi.adapter(KatzStreamResponse::class.java)

        private val edgeResponseAdapter = moshi.adapter(EdgeResponse::class.java)
    }

    private val baseUrl = environment.katzBaseUrl

    private val kampBaseUrl = environment.kampBaseUrl

    private val playMetaBaseUrl = environment.playMetaBaseUrl

    /**
     * This reads VideoQualityProvider.current on each access, so a change there applies to the
     * next request without rebuilding the resolver.
     */
    val quality: VideoQuality
        get() = VideoQualityProvider.current

    /**
     * The request's videoProfile label wins only when fromLabel recognises it; a null or
     * unrecognised label falls back to the current global quality.
     */
    fun qualityFor(request: VideoRequest): VideoQuality =
        VideoQuality.fromLabel(request.videoProfile) ?: quality

    /**
     * runCatching turns every throw inside into Result.failure: the !! on a null response, a
     * failed require, malformed JSON and the error calls in parseStreamInfo.
     */
    override suspend fun resolve(request: VideoRequest): Result<StreamInfo?> =
        runCatching {
            // parseStreamInfo runs inside this block, so any follow-up edge request it makes also
            // runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                val response = HttpRequest.Builder()
                    .url(buildRequestUrl(request))
                    .headers(request.headers)
                    .build()
                    .get()!!
                parseStreamInfo(response.bodyString, request)
            }
        }

    fun buildRequestUrl(request: VideoRequest): String {
        // An absoluteUrl is returned untouched, with no path or query added, and linkId is not
        // required then.
        request.absoluteUrl?.let { return it }

        require(request.linkId.isNotBlank()) {
            "VideoRequest.linkId is required when absoluteUrl is not provided"
        }

        val resolvedBaseUrl = request.baseUrl ?: baseUrl

        val uriBuilder = resolvedBaseUrl.toUri().buildUpon()

        // The result is a path of the form app/{livelink|cliplink}/{linkId}/{endpoint segment},
        // and appendPath encodes each segment.
        pathSegmentsFor(request).forEach(uriBuilder::appendPath)

        appendQuery(uriBuilder, "service", request.service)
        appendQuery(uriBuilder, "player", request.playerName)
        // An explicit videoProfile is sent as-is, even if unrecognised. With no videoProfile and a
        // quality whose profile is null, the value becomes "AUTO". An empty-string videoProfile is
        // kept here but then dropped by appendQuery, so no profile parameter is sent.
        val videoProfile = request.videoProfile ?: qualityFor(request).profile ?: "AUTO"

        appendQuery(uriBuilder, "profile", videoProfile)
        // appendQueryParameter adds entries rather than replacing them, so a queryMap key such as
        // "profile" produces a second parameter of that name.
        request.queryMap.forEach { (key, value) -> appendQuery(uriBuilder, key, value) }

        return uriBuilder.build().toString()
    }

    private fun pathSegmentsFor(request: VideoRequest): List<String> =
        listOf(
            "app",
            if (request.type == VideoType.LIVE) {
                "livelink"
            } else {
                "cliplink"
            },
            request.linkId,
            request.endpoint.pathSegment,
        )

    private fun appendQuery(
        uriBuilder: Uri.Builder,
        key: String,
        value: String?,
    ) {
        // Null or blank values add nothing, so an empty service or player name leaves its
        // parameter out entirely.
        value
            ?.takeIf { it.isNotBlank() }
            ?.let { uriBuilder.appendQueryParameter(key, it) }
    }

    suspend fun parseStreamInfo(
        body: String,
        request: VideoRequest,
    ): StreamInfo? {
        // A body that is already a URL is used as the stream itself.
        val trimmed = body.trim()
        // The check ignores case, so the "http" prefix also covers https.
        if (trimmed.startsWith("http", ignoreCase = true)) {
            return StreamInfo(
                url = trimmed,
                contentType = ContentType.fromUrl(trimmed),
            )
        }

        // Malformed JSON throws from fromJson and surfaces through resolve as a failure.
        // Candidates are tried top level first, then under source: videoLocation, playInfo,
        // kampLocation. A kampLocation that resolves to null falls through to the next candidate.
        val response =
            katzResponseAdapter.fromJson(trimmed)
                ?: error("Empty stream info response")
        response.videoLocation?.toStreamInfo()?.let { return it }
        response.playInfo?.toStreamInfo()?.let { return it }
        response.kampLocation?.let { kampInfo ->
            locateKampLocation(kampInfo, request)?.let { return it }
        }

        response.source?.videoLocation?.toStreamInfo()?.let { return it }
        response.source?.playInfo?.toStreamInfo()?.let { return it }
        response.source?.kampLocation?.let { kampInfo ->
            locateKampLocation(kampInfo, request)?.let { return it }
        }

        error("Video stream url not present in response")
    }

    /**
     * A blank URL counts as absent, so parseStreamInfo moves on. A recognised raw contentType is
     * preferred over guessing from the URL.
     */
    private fun MediaLocation.toStreamInfo(): StreamInfo? {
        val url = url?.takeUnless { it.isBlank() } ?: return null
        return StreamInfo(
            url = url,
            contentType = ContentType.fromRaw(contentType) ?: ContentType.fromUrl(url),
        )
    }

    private fun PlayInfo.toStreamInfo(): StreamInfo? {
        val url = url?.takeUnless { it.isBlank() } ?: return null
        return StreamInfo(
            url = url,
            contentType = ContentType.fromRaw(contentType) ?: ContentType.fromUrl(url),
        )
    }

    /**
     * Every failure path returns null instead of throwing: blank linkId, an exception or null from
     * the request, a non-success status, or unparseable JSON.
     */
    suspend fun fetchPlayMeta(request: VideoRequest): PlayMeta? {
        val linkId = request.linkId.takeIf { it.isNotBlank() } ?: return null
        val kind = if (request.type == VideoType.LIVE) "livelink" else "cliplink"

        val uriBuilder = playMetaBaseUrl.toUri().buildUpon()
            .appendPath("app")
            .appendPath("playmeta")
            .appendPath(kind)
            .appendPath(linkId)
        // Unlike appendQuery, these parameters are added even when blank, and are skipped only
        // when null.
        request.referer?.let { uriBuilder.appendQueryParameter("referer", it) }
        request.playToken?.let { uriBuilder.appendQueryParameter("ptoken", it) }
        val url = uriBuilder.build().toString()

        val response = try {
            HttpRequest.Builder()
                .url(url)
                .headers(request.headers)
                .build()
                .get()
        } catch (_: Exception) {
            return null
        } ?: return null

        return try {
            if (response.isSuccess) parsePlayMeta(response.bodyString) else null
        } catch (_: Exception) {
            null
        }
    }

    private fun parsePlayMeta(body: String): PlayMeta? {
        val response = runCatching { playMetaAdapter.fromJson(body) }.getOrNull() ?: return null
        // When both links are present the clip link wins.
        response.clipLink?.let { return buildClipMeta(it, response.kakaoLink) }
        response.liveLink?.let { return buildLiveMeta(it, response.kakaoLink) }
        return null
    }

    /**
     * Missing ids and the duration become 0L and missing flags become false. contentId prefers the
     * nested clip's id over the link's clipId. A null or blank clip thumbnail falls back to the
     * templateArgs thumbnail.
     */
    private fun buildClipMeta(link: ClipLink, kakao: KakaoLink?): PlayMeta {
        val clip = link.clip
        return PlayMeta(
            linkId = link.id ?: 0L,
            channelId = link.channelId ?: 0L,
            contentId = clip?.id ?: link.clipId ?: 0L,
            title = clip?.title.orEmpty(),
            description = clip?.description,
            durationSec = clip?.duration ?: 0L,
            thumbnailUrl = clip?.thumbnailUrl?.takeIf { it.isNotBlank() } ?: kakao?.templateArgs?.thumbnailUrl,
            chapterThumbnails = clip?.clipChapterThumbnailList.orEmpty().map {
                PlayMeta.ChapterThumbnail(
                    thumbnailUrl = it.thumbnailUrl,
                    timeInSec = it.timeInSec ?: 0L,
                    isDefault = it.isDefault ?: false,
                )
            },
            tags = clip?.tagList.orEmpty().filter { it.isNotBlank() },
            wasLive = clip?.wasLive ?: false,
            serviceName = clip?.service?.name,
            videoType = link.videoType,
            channelName = kakao?.templateArgs?.channelName,
        )
    }

    /**
     * Mirrors buildClipMeta but passes no chapter thumbnails. wasLive falls back to isLive and
     * then to true.
     */
    private fun buildLiveMeta(link: LiveLink, kakao: KakaoLink?): PlayMeta {
        val live = link.live
        return PlayMeta(
            linkId = link.id ?: 0L,
            channelId = link.channelId ?: 0L,
            contentId = live?.id ?: link.liveId ?: 0L,
            title = live?.title.orEmpty(),
            description = live?.description,
            durationSec = live?.duration ?: 0L,
            thumbnailUrl = live?.thumbnailUrl?.takeIf { it.isNotBlank() } ?: kakao?.templateArgs?.thumbnailUrl,
            tags = live?.tagList.orEmpty().filter { it.isNotBlank() },
            wasLive = live?.wasLive ?: live?.isLive ?: true,
            serviceName = live?.service?.name,
            videoType = link.videoType,
            channelName = kakao?.templateArgs?.channelName,
        )
    }


    private suspend fun locateKampLocation(
        location: KampLocation,
        request: VideoRequest,
    ): StreamInfo? {
        // A blank vid yields null, so parseStreamInfo keeps trying later candidates.
        val vid = location.vid.takeIf { it.isNotBlank() } ?: return null
        return resolveKampVideoUrl(vid, location.token, request.type == VideoType.LIVE, quality = qualityFor(request))
    }

    suspend fun resolveKampVideoUrl(
        vid: String,
        token: String,
        isLive: Boolean,
        tid: String? = null,
        quality: VideoQuality = VideoQuality.ADAPTIVE,
    ): StreamInfo? {
        val baseEdgeUrl = buildKampEdgeUrl(vid, isLive)
        // The tid is concatenated raw rather than added through the Uri builder, so it is not
        // encoded.
        val edgeUrl = if (!tid.isNullOrBlank()) "$baseEdgeUrl?tid=$tid" else baseEdgeUrl
        // The bearer header is sent only for a non-blank token.
        val edgeHeaders = if (token.isNotBlank()) mutableMapOf("x-kamp-auth" to "Bearer $token") else mutableMapOf()

        val response = HttpRequest.Builder()
            .url(edgeUrl)
            .headers(edgeHeaders)
            .build()
            .get() ?: return null

        // Both spellings are tried because the header map lookup may be case-sensitive; cookies
        // are stored against kampBaseUrl.
        val setCookie = response.header["set-cookie"] ?: response.header["Set-Cookie"]
        if (!setCookie.isNullOrBlank()) {
            HttpClient.addSetCookieChainToCookieManager(kampBaseUrl, setCookie)
        }

        if (!response.isSuccess) {
            // The error body's message field is preferred, else "HTTP <status>"; for example, a
            // 403 with no message reports "HTTP 403".
            val errorMessage = parseErrorMessage(response.bodyString)
                ?: "HTTP ${response.statusCode}"
            reportError(errorMessage)
            return null
        }

        val edgeResult = parseEdgeResponse(response.bodyString, quality)
        // The token is cached after any successful HTTP status, even when no stream is selected
        // below.
        if (token.isNotBlank()) {
            TokenCache.tokens[vid] = token
        }
        return edgeResult?.streamInfo ?: run {
            val msg = "No playable stream found for vid=$vid"
            reportError(msg)
            null
        }
    }

    private fun buildKampEdgeUrl(
        vid: String,
        isLive: Boolean,
    ): String {
        // For vid "abc" live, the result is {kampBaseUrl}/live/v1/src/abc; otherwise it ends in
        // vod/v1/src/abc.
        val mediaType = if (isLive) "live" else "vod"
        return kampBaseUrl.toUri().buildUpon()
            .appendPath(mediaType)
            .appendPath("v1")
            .appendPath("src")
            .appendPath(vid)
            .build()
            .toString()
    }

    private fun parseEdgeResponse(
        body: String,
        quality: VideoQuality = VideoQuality.ADAPTIVE,
    ): EdgeStreamResult? {
        // Unlike the link response, a parse failure here is swallowed and becomes null.
        val edgeResponse = runCatching { edgeResponseAdapter.fromJson(body) }.getOrNull() ?: return null
        val streams = edgeResponse.streams.orEmpty()
        val selected = selectStream(streams, quality) ?: return null
        val url = selected.url?.takeIf { it.isNotBlank() } ?: return null

        // A null or unknown protocol is treated as HLS.
        val contentType = when {
            selected.protocol.equals("dash", ignoreCase = true) -> ContentType.DASH
            selected.protocol.equals("mp4", ignoreCase = true) -> ContentType.MP4
            else -> ContentType.HLS
        }

        // The refreshToken is carried along, but resolveKampVideoUrl reads only streamInfo.
        return EdgeStreamResult(
            streamInfo = StreamInfo(url = url, contentType = contentType),
            refreshToken = edgeResponse.refreshToken,
        )
    }

    // Prefers an HLS stream of the requested quality, then falls back by protocol: HLS, DASH, MP4, any.
    private fun selectStream(
        streams: List<EdgeStream>,
        quality: VideoQuality = VideoQuality.P720,
    ): EdgeStream? {
        // ADAPTIVE skips straight to the protocol fallback. Otherwise the whole list is searched
        // by name before profile, so an HLS stream matching only by profile loses to a later one
        // matching by name.
        if (quality != VideoQuality.ADAPTIVE) {
            streams.firstOrNull {
                it.protocol.equals("hls", ignoreCase = true) &&
                    VideoQuality.fromLabel(it.name) == quality
            }?.let { return it }

            streams.firstOrNull {
                it.protocol.equals("hls", ignoreCase = true) &&
                    VideoQuality.fromLabel(it.profile) == quality
            }?.let { return it }
        }

        // An empty list gives null here.
        return streams.firstOrNull { it.protocol.equals("hls", ignoreCase = true) }
            ?: streams.firstOrNull { it.protocol.equals("dash", ignoreCase = true) }
            ?: streams.firstOrNull { it.protocol.equals("mp4", ignoreCase = true) }
            ?: streams.firstOrNull()
    }

    fun parseErrorMessage(body: String): String? = try {
        // optString returns an empty string for a missing key, which becomes null. A non-JSON body
        // throws and is caught, also giving null.
        JSONObject(body).optString("message").takeIf { it.isNotBlank() }
    } catch (_: Throwable) {
        null
    }

}
