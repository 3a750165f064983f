/*
 * Plays a video request in the background through the ExoPlayer presenter, without any player
 * location. A load first requests playback info with cookies. It then resolves the media data and
 * sets the video profile. Next it starts the media from the beginning at normal speed. Finally, if
 * a meta URL was returned, it fetches metadata by video type in a second coroutine. Both steps run
 * on GlobalScope, so calls return before any work completes. A failure while loading media goes to
 * handleLoadError, while a metadata failure is only logged.
 */
package com.kakao.tv.player.view

import android.net.Uri
import androidx.media3.common.MediaItem
import com.kakao.tv.net.cookie.CdnCookie
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.player.PlayerLocation
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.data.KatzLocationResolver
import com.kakao.tv.player.view.data.toLiveMediaData
import com.kakao.tv.player.view.data.toVodMediaData
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @suppress
 */
internal class BackgroundPlayerPresenter protected constructor() : ExoPlayerPresenter(null, false) {

    interface Listener

    /**
     * Holds the last request loaded. onLocationChanged replays it, and loadMetadata reads its type
     * and play token.
     */
    var videoRequest: VideoRequest? = null

    override fun getMediaRawData(): KTVMediaRawData? {
        return mediaRawData
    }

    /**
     * Any caller reaching this gets a NullPointerException, because this presenter has no
     * Settings.
     */
    override fun getSettings(): Settings {
        throw NullPointerException()
    }

    override fun onLocationChanged(
        location: PlayerLocation,
        position: Long,
        playWhenReady: Boolean
    ) {
        // Background player does not have the concept of location.
        this.playWhenReady = playWhenReady
        // loadVideoRequest sets playWhenReady back to true, so the value assigned just above does
        // not survive the reload.
        videoRequest?.let { loadVideoRequest(it) }
    }

    /**
     * Written from the load coroutine and returned by getMediaRawData; it is null until a request
     * resolves.
     */
    private var mediaRawData: KTVMediaRawData? = null

    private fun loadVideoRequest(videoRequest: VideoRequest) {
        this.videoRequest = videoRequest
        playWhenReady = true
        GlobalScope.launch {
            try {
                val result = KakaoTVSDK.katzProvider.requestWithCookie(
                    videoRequest, Preference.getUuid(), videoRequest.referer
                )
                val katzReadyNPlay = result.value
                // CDN cookies are updated only when the response carries a video location.
                if (katzReadyNPlay.videoLocation != null) {
                    CdnCookie.lazyInstance.value.updateCookies(result.cookies)
                }

                val tid = katzReadyNPlay.tid
                mediaRawData = KatzLocationResolver.resolve(videoRequest, katzReadyNPlay, tid)
                // With no play info or URL, the coroutine stops silently and loads neither media
                // nor metadata.
                val playInfo = mediaRawData?.playInfo ?: return@launch
                val location = playInfo.url ?: return@launch

                setVideoProfile(mediaRawData?.videoProfile ?: VideoProfile.MAIN)
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(location))
                    .build()
                loadMediaWithPlaybackOptions(mediaItem, playbackPosition = 0, playbackSpeed = 1.0f, failImmediately = 0)

                val metaUrl = katzReadyNPlay.metaUrl
                // Metadata is optional and is fetched only after the media has started loading.
                if (metaUrl.isNullOrEmpty()) {
                    return@launch
                }
                loadMetadata(metaUrl, Preference.getUuid(), KakaoTVSDK.config.appKey,
                    user = "", hash = "", this@BackgroundPlayerPresenter.videoRequest?.playToken
                )
            } catch (e: Exception) {
                // Exceptions from the request, the resolution or the media load all end up here.
                handleLoadError(e)
            }
        }
    }

    /**
     * metaUrl (link/meta) 요청 및 넘기기
     *
     * @param metaUrl 조회하였던 meta url
     * @param uuid 디바이스 UUID
     * @param apikey KakaoTVSDK.config의 앱 키
     */
    private fun loadMetadata(
        metaUrl: String,
        uuid: String?,
        apikey: String?,
        user: String?,
        hash: String?,
        playToken: String?
    ) {
        GlobalScope.launch {
            try {
                // A null request counts as INVALID. LIVE maps to live media data, CLIP and FULL
                // map to VOD data, and any other type skips metadata.
                when (videoRequest?.type ?: VideoType.INVALID) {
                    VideoType.LIVE -> {
                        val result = KakaoTVSDK.klimtProvider.requestLiveLink(metaUrl, uuid, apikey, user, hash, playToken)
                        onMetadataLoaded(result.toLiveMediaData())
                    }
                    VideoType.CLIP, VideoType.FULL -> {
                        val result = KakaoTVSDK.klimtProvider.requestClipLink(metaUrl, uuid, apikey, user, hash, playToken)
                        onMetadataLoaded(result.toVodMediaData())
                    }
                    else -> {
                        return@launch
                    }
                }
            } catch (e: Exception) {
                // Metadata errors are only logged and leave playback running.
                L.error(e)
            }
        }
    }
}
