/*
 * Converts server responses into the view layer's channel and media models, and picks which stream
 * to play from edge data. Clip and live link results become Vod and Live media data, and both
 * build their channel through the same channel mapper. Stream choice runs in two steps: the
 * protocol lookup narrows the edge stream map to one list, then profile selection picks one stream
 * from it. The channel mapper reads and advances a shared index on the ChannelImage singleton, so
 * one call's default thumbnail depends on earlier calls.
 */
package com.kakao.tv.player.view.data

import com.kakao.kampmediaextension.common.MediaProtocol
import com.kakao.kampmediaextension.common.edge.model.EdgeInfo
import com.kakao.kampmediaextension.common.edge.model.Stream
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.impression.Channel
import com.kakao.tv.player.model.katz.KatzPlay
import com.kakao.tv.player.model.katz.KatzPvt
import com.kakao.tv.player.model.katz.KatzPvtEvent
import com.kakao.tv.player.model.katz.PlayInfo
import com.kakao.tv.player.model.klimt.ClipLinkResult
import com.kakao.tv.player.model.klimt.LiveLinkResult
import com.kakao.tv.player.model.livelink.LiveStat
import com.kakao.tv.player.utils.ChannelImage

import kotlin.math.abs

/**
 * True only for streams whose converted profile is neither AUDIO nor SEEKING, so filtering with it
 * keeps video renditions.
 */
val streamPredicate: (Stream) -> Boolean = { stream ->
    stream.toVideoProfile() != VideoProfile.AUDIO && stream.toVideoProfile() != VideoProfile.SEEKING
}

@JvmSynthetic
internal fun Stream.toVideoProfile(): VideoProfile = VideoProfile.convert(profile)

/**
 * Orders profile names from AUDIO at 0 up to ULTRA at 7. A null or unrecognised name ranks 100,
 * which sorts it after every known profile.
 */
fun profileRank(name: String?): Int = when (name) {
    "AUDIO" -> 0
    "LOW" -> 1
    "BASE" -> 2
    "MAIN" -> 3
    "HIGH" -> 4
    "HIGH4" -> 5
    "SUPER" -> 6
    "ULTRA" -> 7
    else -> 100
}

/**
 * Returns null for a null or empty list. Otherwise it tries, in order, a stream whose profile
 * equals the request, then an AUTO stream, then a stream chosen by rank distance.
 */
fun List<Stream>?.selectStream(profile: VideoProfile?): Stream? {
    if (this.isNullOrEmpty()) return null

    var candidateStream = find { it.toVideoProfile() == profile }
    if (candidateStream == null) {
        candidateStream = find { it.toVideoProfile() == VideoProfile.AUTO }
        if (candidateStream == null) {
            // Fall back to the stream whose profile rank is closest to the requested one
            val sortedStreams = sortedWith(Comparator { s1, s2 ->
                profileRank(s1.profile).compareTo(profileRank(s2.profile))
            })
            // A null profile looks up the rank of a null name, which is 100, the same as an
            // unknown profile name.
            val requestedProfileRank = profileRank(profile?.name)
            var shortDistance = Integer.MAX_VALUE
            // Walks the streams in ascending rank and takes a stream when its distance is below
            // the distance recorded on the previous step. Example: a HIGH (4) request over LOW,
            // MAIN and SUPER gives distances 3, 1 and 2. LOW is taken first, MAIN replaces it and
            // SUPER does not, so MAIN is returned.
            sortedStreams.forEach { candidate ->
                val distance = abs(requestedProfileRank - profileRank(candidate.profile))
                if (distance < shortDistance) {
                    candidateStream = candidate
                }
                shortDistance = distance
            }
        }
    }
    return candidateStream ?: first()
}

/**
 * Uses the requested protocol's list when the map has that key. Otherwise it uses the first of
 * DASH, HLS and MP4 present, in that order, and returns null when none of these keys exists.
 */
internal fun EdgeInfo.findStreamsForProtocol(protocol: MediaProtocol?): List<Stream>? {
    return when {
        streamMap.containsKey(protocol) -> {
            streamMap[protocol]
        }
        streamMap.containsKey(MediaProtocol.DASH) -> {
            streamMap[MediaProtocol.DASH]
        }
        streamMap.containsKey(MediaProtocol.HLS) -> {
            streamMap[MediaProtocol.HLS]
        }
        streamMap.containsKey(MediaProtocol.MP4) -> {
            streamMap[MediaProtocol.MP4]
        }
        else -> {
            null
        }
    }
}

/**
 * True for streams whose lowLatency flag is false, so filtering with it drops low-latency streams.
 */
val lowLatency: (Stream) -> Boolean = { stream -> !stream.lowLatency }

/**
 * The plus friend fields stay null when the channel has no plus friend profile.
 */
@JvmSynthetic
internal fun Channel.toKTVChannelData(): KTVChannelData {
    return KTVChannelData(
            id = id,
            name = name.orEmpty(),
            thumbnail = channelSkinData?.profileImageUrl
                    ?: String.format(
                            "http://t1.images.example/video/2016/common/profile/%s",
                            // Cycle through the default profile image names
                            ChannelImage.instance.let { channelImage ->
                                val imageNames = channelImage.profileImages
                                // Wraps the shared index back to 0 once it reaches the list size,
                                // before reading. Example: with three names and index 3, the index
                                // resets to 0, name 0 is used and the index moves to 1.
                                if (imageNames != null && channelImage.currentIndex == imageNames.size) {
                                    channelImage.currentIndex = 0
                                }
                                // The post-increment reads the current name and advances the
                                // index, so successive channels without a skin image get the
                                // default names in turn.
                                imageNames?.get(channelImage.currentIndex++)
                            }
                    ),
            profileId = plusFriendProfile?.id,
            uuid = plusFriendProfile?.uuid,
            isPlusFriend = friendChannel,
            hasPlusFriend = hasPlusFriend,
            plusFriendName = plusFriendProfile?.name,
            plusFriendImage = plusFriendProfile?.profileImage?.profileImageUrl
    )
}

/**
 * The quality list is always empty here, and a missing thumbnail falls back to a fixed default
 * image URL. The HD label defaults to shown, unlike the Vod mapping, which defaults to false.
 */
internal fun LiveLinkResult.toLiveMediaData(): KTVMediaData.Live {
    return KTVMediaData.Live(
            title = liveLink?.displayTitle.orEmpty(),
            thumbnail = liveLink?.live?.thumbnailUrl
                    ?: "https://thumbnails.example/dn/live_static/default/thumbnail.png",
            description = liveLink?.live?.coverThumbnailUrl,
            videoOrientationType = run {
                // Orientation comes from the first live profile only. A profile 720 wide and 1280
                // high gives PORTRAIT, while a square or wider profile, or no profile list, gives
                // LANDSCAPE.
                liveLink?.live?.liveProfileList?.firstOrNull()?.run {
                    if (height > width) {
                        KakaoTVEnums.VideoOrientationType.PORTRAIT
                    } else {
                        KakaoTVEnums.VideoOrientationType.LANDSCAPE
                    }
                } ?: KakaoTVEnums.VideoOrientationType.LANDSCAPE
            },
            outputList = emptyList(),
            channel = liveLink?.channel?.toKTVChannelData(),
            kakaoLinkMeta = kakaoLinkMeta,
            // A live link is never a replay: a replay comes as a clip (Vod.isLiveReplay).
            isReplay = false,
            playCount = liveLink?.live?.playCount,
            ccuCount = liveLink?.live?.ccuCount,
            isReserved = liveLink?.live?.isNeedPassword == true,
            // An adult-only (19) live, the rule BaseVideoUtils.isTough applies.
            isTough = liveLink?.live?.ageLimit == AgeType.AGE_19,
            hideInKakaoTV = shouldHideInKakaoTV ?: false,
            showHDLabel = shouldShowHDLabel ?: true,
            paidProductPlacementNotify = liveLink?.live?.isPaidProductPlacementNotify ?: false,
            reserveTime = liveLink?.live?.liveAdditionalData?.reserveTime,
            enableDVR = enableDVR ?: false,
            reservedThumbnail = liveLink?.live?.reservedThumbnail
    )
}

/**
 * Each absent numeric field becomes 0, the create time an empty string and the age limit ALL.
 */
internal fun ClipLinkResult.toVodMediaData(): KTVMediaData.Vod {
    return KTVMediaData.Vod(
            title = clipLink?.displayTitle.orEmpty(),
            thumbnail = clipLink?.clip?.thumbnailUrl
                    ?: "https://thumbnails.example/dn/live_static/default/thumbnail.png",
            channel = clipLink?.channel?.toKTVChannelData(),
            description = clipLink?.clip?.coverThumbnailUrl,
            videoOrientationType = if (clipLink?.clip?.isVertical == true) {
                KakaoTVEnums.VideoOrientationType.PORTRAIT
            } else {
                KakaoTVEnums.VideoOrientationType.LANDSCAPE
            },
            outputList = clipLink?.clip?.videoOutputList?.mapNotNull {
                // Drops outputs that lack a label or profile, and drops audio-only outputs. Every
                // kept entry is built with both boolean flags false.
                if (it.label == null || it.profile == null || it.profile == VideoProfile.AUDIO) null else VideoQuality(it.label, false, false, it.profile)
            } ?: emptyList(),
            kakaoLinkMeta = kakaoLinkMeta,
            hideInKakaoTV = shouldHideInKakaoTV ?: false,
            showHDLabel = shouldShowHDLabel ?: false,
            rating = rating,
            ageLimit = clipLink?.clip?.ageLimit ?: AgeType.ALL,
            isLiveReplay = clipLink?.clip?.wasLive ?: false,
            duration = clipLink?.clip?.duration ?: 0L,
            playCount = clipLink?.clip?.playCount ?: 0L,
            createTime = clipLink?.clip?.createTime ?: "",
            commentCount = clipLink?.clip?.commentCount ?: 0L,
            clipId = clipLink?.clip?.id ?: 0L,
            isFullVod = clipLink?.isFullVod ?: false,
            paidProductPlacementNotify = clipLink?.clip?.isPaidProductPlacementNotify ?: false
    )
}

@JvmSynthetic
internal fun KatzPlay.toMediaRawData(
        playInfo: PlayInfo,
        protocol: MediaProtocol,
        videoProfile: VideoProfile?,
        edgeInfo: EdgeInfo?
): KTVMediaRawData {
    // The resume offset arrives in seconds and is stored in milliseconds: 12 becomes 12000, and a
    // missing value becomes 0. The seek URL prefers the play response's own and falls back to the
    // edge info's seeking URL.
    return KTVMediaRawData(
            playInfo = playInfo,
            mediaProtocol = protocol,
            videoProfile = videoProfile,
            resumeOffset = (resumeOffsetSec ?: 0L) * 1000L,
            // KatzPlay carries the stat model of the same pvt data; the trackers take the katz one.
            pvt = pvt?.let {
                // Event type and name are matched by constant name through valueOf, which throws
                // IllegalArgumentException when the katz enum lacks that name. A null type or name
                // stays null.
                KatzPvt(it.version, it.events?.map { e ->
                    KatzPvtEvent(e.withAdId, e.time, e.url, e.type?.let { t -> KatzPvtEvent.Type.valueOf(t.name) },
                        e.name?.let { n -> KatzPvtEvent.Name.valueOf(n.name) })
                })
            },
            vmapReq = vmapReq,
            skipOnErrorOfAdApi = skipOnErrorOfAdApi,
            skipOnErrorOfAdContents = skipOnErrorOfAdContents,
            seekingDisabled = seekingDisabled ?: false,
            seekUrl = seekUrl ?: edgeInfo?.seeking?.url,
            introUrl = intro,
            purchase = purchase?.purchaseLink,
            guideMessage = purchase?.guideMessage,
            edgeInfo = edgeInfo
    )
}

/**
 * Returns a new Live object that takes its title, playCount and ccuCount from the live stat and
 * every other field from this object. A missing stat title becomes an empty string rather than
 * keeping the old title.
 */
@JvmSynthetic
internal fun KTVMediaData.Live.withLiveStat(liveStat: LiveStat): KTVMediaData.Live {
    return KTVMediaData.Live(
            title = liveStat.displayTitle ?: "",
            thumbnail = thumbnail,
            description = description,
            videoOrientationType = orientationType,
            outputList = qualities,
            channel = channel,
            kakaoLinkMeta = kakaoLinkMeta,
            isReplay = isReplay,
            playCount = liveStat.playCount,
            ccuCount = liveStat.ccuCount,
            isReserved = isReserved,
            isTough = isTough,
            hideInKakaoTV = hideInKakaoTV,
            showHDLabel = showHDLabel,
            paidProductPlacementNotify = paidProductPlacementNotify,
            reserveTime = reserveTime,
            enableDVR = enableDVR,
            reservedThumbnail = reservedThumbnail
    )
}
