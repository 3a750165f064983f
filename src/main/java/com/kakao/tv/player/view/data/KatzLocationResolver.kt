/*
 * Turns a Katz play response into KTVMediaRawData, running on Dispatchers.Default. A direct
 * videoLocation is used as MP4 and carries no edge info. Otherwise the edge info is loaded with
 * the kamp location, a video stream is chosen, and for non-DRM content a second stream is also
 * chosen. CDN cookies are then stored and the play info is built. The result is null when neither
 * location exists or when no video stream can be chosen.
 */
package com.kakao.tv.player.view.data

import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.kampmediaextension.common.edge.EdgeLoader
import com.kakao.tv.net.UserAgent
import com.kakao.tv.net.cookie.CdnCookieManager
import com.kakao.tv.player.model.DrmInfo
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.katz.KatzPlay
import com.kakao.tv.player.model.katz.PlayInfo
import com.kakao.tv.player.utils.getMediaProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KatzLocationResolver {

    private val edgeLoader = EdgeLoader()

    suspend fun resolve(
        videoRequest: VideoRequest,
        katzPlay: KatzPlay,
        edgeServerToken: String,
        recommendedVideoProfile: VideoProfile? = null,
        targetProtocol: MediaProtocol? = null
    ) = withContext(Dispatchers.Default) {
        // videoLocation takes precedence, so kampLocation is ignored whenever both are present.
        if (katzPlay.videoLocation != null) {
            val playInfo = PlayInfo.of(katzPlay.videoLocation!!)
            // AUTO is turned into MAIN here, and any other requested profile passes through
            // unchanged. Because edgeInfo is null on this path, outputList and
            // getLowLatencyStreams will return null.
            katzPlay.toMediaRawData(
                playInfo,
                MediaProtocol.MP4,
                videoRequest.videoProfile.let { if (it == VideoProfile.AUTO) VideoProfile.MAIN else it },
                null
            )
        } else {
            // With no usable location at all, the whole resolve returns null.
            val kampLocation = katzPlay.kampLocation ?: return@withContext null
            // A request whose type is null is treated as not live.
            val isLive = videoRequest.type?.isLive == true

            // Nothing here catches failures, so any exception thrown by load propagates out of
            // resolve.
            val edgeInfo = edgeLoader.load(
                isLive,
                kampLocation.vid,
                edgeServerToken,
                kampLocation.token,
                UserAgent.userAgent
            )

            // An explicit targetProtocol overrides the protocol derived from the request type.
            val filteredStreamList = edgeInfo.findStreamsForProtocol(targetProtocol
                ?: getMediaProtocol(videoRequest.type))?.filter(streamPredicate)?.filter(lowLatency)
            // Without a recommendation, AUTO is used; the result is null-checked only after the
            // cookies are set.
            val selectedVideoStream = filteredStreamList.selectStream(recommendedVideoProfile ?: VideoProfile.AUTO)
            // A separate second stream is only picked for non-DRM content
            val selectedAudioStream =
                if (!edgeInfo.isDrm) {
                    (if (isLive) edgeInfo.findStreamsForProtocol(null) else edgeInfo.streamMap[MediaProtocol.MP4])
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // Uses the same recommended profile as the video stream selection.
                            it.selectStream(recommendedVideoProfile ?: VideoProfile.AUTO)
                        }
                } else {
                    null
                }

            val drmInfo = edgeInfo.drm?.let {
                DrmInfo(it.token, it.licenseUrl, it.provider)
            }
            // Runs before the null check below, so cookies are stored even when resolve returns
            // null.
            CdnCookieManager.setCookie(edgeInfo.cookies)
            if (selectedVideoStream == null) return@withContext null
            val selectedVideoUrl = selectedVideoStream.url
            val selectedAudioUrl = selectedAudioStream?.url
            // The protocol and profile come from the chosen stream, not from the request. edgeInfo
            // is kept so that the quality list can be derived later.
            katzPlay.toMediaRawData(
                PlayInfo(selectedVideoUrl, selectedAudioUrl, drmInfo),
                selectedVideoStream.protocol,
                selectedVideoStream.toVideoProfile(),
                edgeInfo
            )
        }
    }
}
