/*
 * Loads clip links, live links, playlists, link lists and a playlist's first clip link id over
 * HTTP, and parses each JSON body into a result model. Every URL comes from the shared
 * SisUrlBuilderFactory, so the section, section2 and referer values passed to setQueries are used
 * by the requests this instance builds after that call. Each load method builds its URL and
 * request on the calling thread, then launches a coroutine in the scope HttpProvider supplies.
 * That coroutine performs the request, parses the body and switches to Dispatchers.Main only to
 * call onSuccess. Error responses and thrown exceptions are routed through onError toward onFail.
 */
package com.kakao.tv.sis.bridge.viewer.basic

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.bridge.viewer.SisUrlBuilderFactory
import com.kakao.tv.sis.network.SisPlayListResult
import com.kakao.tv.sis.network.SisVideoLinkListResult
import com.kakao.tv.sis.utils.sisHttpHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BasicRepositoryImpl : HttpProvider(), BasicRepository {

    /**
     * Holds the query values from setQueries between calls, so all load methods share that state.
     */
    private val urlBuilderFactory = SisUrlBuilderFactory()

    override fun setQueries(section: String, section2: String, referer: String) {
        urlBuilderFactory.setQueries(section, section2, referer)
    }

    override fun loadClipLink(linkId: String, onSuccess: (clipLink: ClipLink) -> Unit, onFail: (error: Throwable) -> Unit) {
        // linkId goes into the path as given, and the fields query lists the extra data wanted in
        // the clip link response.
        val url = urlBuilderFactory.create(KakaoTVSDK.config.phaseData.klimtHost)
                .path("/api/v1/app/cliplinks/$linkId")
                .query("fields", "channelSkinData,hasPlusFriend,friendCount,tagList,videoOutputList")
                .build()
                .toUriString()
        PlayerLog.i("requestUrl=$url")
        val request = HttpRequest.builder(url)
                .headers(sisHttpHeaders)
                .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    val data = GsonFactory.gsonForApi.fromJson(response.bodyString, ClipLink::class.java)
                    // Parsing runs on the coroutine's own dispatcher, and only the success
                    // callback is moved to the main thread.
                    withContext(Dispatchers.Main) { onSuccess(data) }
                } else {
                    // When catchError returns null, the failure is only logged, so neither
                    // onSuccess nor onFail is called and the caller gets no result.
                    response.catchError()?.onError(onFail) ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                // Covers failures thrown by the request itself and by Gson while parsing the body.
                e.onError(onFail)
            }
        }
    }

    override fun loadClipLinkList(url: String, onSuccess: (videoLinkListResult: SisVideoLinkListResult) -> Unit, onFail: (error: Throwable) -> Unit) {
        // Unlike the host-based loaders, this starts from a full URL chosen by the caller, then
        // appends fields and the tiaraUuid from TiaraUtils.
        var builder = urlBuilderFactory.create(url)
                .query("fields", "thumbnailUrl,channel,ccuCount,videoOutputList")
                .query("tiaraUuid", TiaraUtils.getUUID())
        val requestUrl = builder.build().toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
                .headers(sisHttpHeaders)
                .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    val data = GsonFactory.gsonForApi.fromJson(response.bodyString, SisVideoLinkListResult::class.java)
                    withContext(Dispatchers.Main) { onSuccess(data) }
                } else {
                    response.catchError()?.onError(onFail) ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                e.onError(onFail)
            }
        }
    }

    override fun loadFirstClipLinkIdInPlayList(playListId: Long, onSuccess: (firstClipLinkId: Long) -> Unit, onFail: (error: Throwable) -> Unit) {
        // The playlist id is sent through the clip link endpoint with an @playlist suffix: for
        // playListId 42 the path is /api/v1/app/cliplinks/42@playlist.
        val requestUrl = urlBuilderFactory.create(KakaoTVSDK.config.phaseData.klimtHost)
                .path("/api/v1/app/cliplinks/$playListId@playlist")
                .query("fields", "-*,id")
                .build()
                .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
                .headers(sisHttpHeaders)
                .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    // Reads only the top-level id. If it is missing or not numeric, getLong throws
                    // a JSONException, which the catch below passes to onFail.
                    val id = JSONObject(response.bodyString).getLong("id")
                    withContext(Dispatchers.Main) { onSuccess(id) }
                } else {
                    response.catchError()?.onError(onFail) ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                e.onError(onFail)
            }
        }
    }

    override fun loadLiveLink(linkId: String, onSuccess: (liveLink: LiveLink) -> Unit, onFail: (error: Throwable) -> Unit) {
        // Same request shape as loadClipLink, but on the livelinks path and parsed into LiveLink.
        val requestUrl = urlBuilderFactory.create(KakaoTVSDK.config.phaseData.klimtHost)
                .path("/api/v1/app/livelinks/$linkId")
                .query("fields", "channelSkinData,hasPlusFriend,friendCount,tagList,videoOutputList")
                .build()
                .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
                .headers(sisHttpHeaders)
                .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    val data = GsonFactory.gsonForApi.fromJson(response.bodyString, LiveLink::class.java)
                    withContext(Dispatchers.Main) { onSuccess(data) }
                } else {
                    // As in the other loaders, an error response that catchError does not map is
                    // only logged.
                    response.catchError()?.onError(onFail) ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                e.onError(onFail)
            }
        }
    }

    override fun loadPlayList(url: String, onSuccess: (playList: SisPlayListResult) -> Unit, onFail: (error: Throwable) -> Unit) {
        // Adds no query of its own, so the URL is the caller's URL plus only what the factory
        // appends.
        val requestUrl = urlBuilderFactory.create(url).build().toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
                .headers(sisHttpHeaders)
                .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    // A body that does not match SisPlayListResult throws from Gson and reaches
                    // onFail through the catch.
                    val data = GsonFactory.gsonForApi.fromJson(response.bodyString, SisPlayListResult::class.java)
                    withContext(Dispatchers.Main) { onSuccess(data) }
                } else {
                    response.catchError()?.onError(onFail) ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                e.onError(onFail)
            }
        }
    }

}
