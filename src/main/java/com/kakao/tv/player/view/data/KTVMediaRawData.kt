/*
 * Holds everything resolved for one playback: the play info, protocol and profile, resume offset,
 * ad and seek settings, and the edge info. Two values are derived from the edge info. The quality
 * list is built once, and the low-latency stream list is rebuilt on every call.
 */
package com.kakao.tv.player.view.data

import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.kampmediaextension.common.edge.model.EdgeInfo
import com.kakao.kampmediaextension.common.edge.model.Profile
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.katz.KatzPvt
import com.kakao.tv.player.model.katz.PlayInfo

data class KTVMediaRawData(
    val playInfo: PlayInfo,
    val mediaProtocol: MediaProtocol,
    val videoProfile: VideoProfile?,
    var resumeOffset: Long,
    val pvt: KatzPvt?,
    var vmapReq: Map<String, Any?>?,
    val skipOnErrorOfAdApi: Boolean?,
    val skipOnErrorOfAdContents: Boolean?,
    val seekingDisabled: Boolean,
    val seekUrl: String?,
    val introUrl: String?,
    val purchase: String?,
    val guideMessage: String?,
    val edgeInfo: EdgeInfo?
) {

    /**
     * A profile with a null name passes this filter but is then dropped by mapNotNull below.
     */
    private val outputPredicate = { profile: Profile ->
        profile.name != "AUDIO" && profile.name != "SEEKING"
    }

    /**
     * Computed once, on first access. It is null when edgeInfo or its profiles are null.
     */
    val outputList: List<VideoQuality>? by lazy {
        edgeInfo?.profiles
            ?.filter(outputPredicate)
            ?.mapNotNull {
                it.name?.let { profile ->
                    val videoProfile = VideoProfile.convert(profile)
                    // The label comes from the converted profile, so it matches what
                    // VideoProfile.convert returns for the edge profile name.
                    VideoQuality(videoProfile.label, false, false, videoProfile)
                }
            }
    }

    /**
     * Applies the same two filters the resolver uses for video streams. It returns null when
     * edgeInfo is null or when no streams exist for mediaProtocol.
     */
    fun getLowLatencyStreams() = edgeInfo?.findStreamsForProtocol(mediaProtocol)
        ?.filter(streamPredicate)
        ?.filter(lowLatency)
}
