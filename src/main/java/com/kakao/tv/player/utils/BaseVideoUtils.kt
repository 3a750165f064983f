/*
 * Null-tolerant accessors over a BaseVideo, which may be a clip result, a live result or null.
 * Getters narrow it with a safe cast to ClipLinkResult or LiveLinkResult, walk down to the nested
 * link, clip or live, and fall back to an empty string, zero, false or an unknown or invalid enum
 * when any step is missing. Setters change those nested objects in place and do nothing when the
 * chain breaks. Clip helpers chain getClipLinkResult, getClipLink and getClip; live helpers chain
 * getLiveLinkResult, getLiveLink and getLive, so the wrong subtype simply yields the fallback.
 */
@file:JvmName("BaseVideoUtils")

package com.kakao.tv.player.utils

import com.google.gson.JsonElement
import com.kakao.tv.player.common.KakaoTVEnums
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.ClipStatus
import com.kakao.tv.player.model.enums.LiveStatus
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.impression.Channel
import com.kakao.tv.player.model.impression.Clip
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.impression.Live
import com.kakao.tv.player.model.impression.LiveAdditionalData
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.player.model.impression.LiveType
import com.kakao.tv.player.model.impression.PlusFriendProfile
import com.kakao.tv.player.models.klimt.BaseVideo
import com.kakao.tv.player.model.klimt.ClipLinkResult
import com.kakao.tv.player.model.klimt.LiveLinkResult
import com.kakao.tv.player.models.klimt.PlayingInfo
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.models.pvt.PvtEvent
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.phase.PhaseManager

/**
 * True only for a non-null video with a non-empty videoUrl, because getVideoUrl maps both a null
 * video and a null url to an empty string.
 */
fun hasVideoUrl(video: BaseVideo?): Boolean {
    return getVideoUrl(video).isNotEmpty()
}

fun getVideoUrl(video: BaseVideo?): String {
    return video?.videoUrl ?: ""
}

fun getTitle(video: BaseVideo?): String {
    return video?.title ?: ""
}

/**
 * Writes only onto a live link; a clip result or a null video is left untouched.
 */
fun setDisplayTitle(video: BaseVideo?, displayTitle: String?) {
    getLiveLink(video)?.displayTitle = displayTitle
}

fun getCoverImage(video: BaseVideo?): String {
    return video?.coverThumbnailUrl ?: ""
}

fun getLiveLinkResult(video: BaseVideo?): LiveLinkResult? {
    return video as? LiveLinkResult
}

fun getLiveAdditionalData(video: BaseVideo?): LiveAdditionalData? {
    return getLiveLink(video)?.live?.liveAdditionalData
}

fun getChannel(video: BaseVideo?): Channel? {
    return video?.channel
}

fun getChannelName(video: BaseVideo?): String {
    return getChannel(video)?.name ?: ""
}

fun getChannelProfileImageUrl(video: BaseVideo?): String {
    val channel = getChannel(video)
    // When the channel, its skin data or its profile image url is missing, a default url is built
    // by formatting ChannelImageUtils.channelNoImage into the fixed path template.
    return channel?.channelSkinData?.profileImageUrl ?: "http://t1.cdn.example/video/2016/common/profile/%s".format(ChannelImageUtils.channelNoImage)
}

fun getPlusFriendProfile(video: BaseVideo?): PlusFriendProfile? {
    return getChannel(video)?.plusFriendProfile
}

fun getPlusFriendProfileName(video: BaseVideo?): String? {
    return getPlusFriendProfile(video)?.name
}

fun getClipLink(video: BaseVideo?): ClipLink? {
    return getClipLinkResult(video)?.clipLink
}

fun getLiveLink(video: BaseVideo?): LiveLink? {
    return getLiveLinkResult(video)?.liveLink
}

fun getClipLinkResult(video: BaseVideo?): ClipLinkResult? {
    return video as? ClipLinkResult
}

/**
 * Tests the nested clipLink, not just the cast, so a ClipLinkResult whose clipLink is null still
 * reports false.
 */
fun isClipLinkResult(video: BaseVideo?): Boolean {
    return getClipLink(video).isNotNull()
}

fun isLiveLinkResult(video: BaseVideo?): Boolean {
    return getLiveLink(video).isNotNull()
}

fun isVerticalClip(video: BaseVideo?): Boolean {
    return getClip(video)?.isVertical ?: false
}

fun isVerticalLive(video: BaseVideo?): Boolean {
    // Only the first live profile decides orientation: a profile 720 wide and 1280 high is
    // vertical, while an empty list or equal sides give false.
    val profile = getLive(video)?.liveProfileList?.firstOrNull()
    return profile != null && profile.height > profile.width
}

fun isLiveFinished(video: BaseVideo?): Boolean {
    val live = getLive(video)
    return live?.status == LiveStatus.FINISHED
}

/**
 * Changes the status in place, so a later isLiveFinished on the same object returns true.
 */
fun setLiveFinished(video: BaseVideo?) {
    getLiveLink(video)?.live?.status = LiveStatus.FINISHED
}

fun isNeedPassword(video: BaseVideo?): Boolean {
    return getLive(video)?.isNeedPassword ?: false
}

fun isLinear(video: BaseVideo?): Boolean {
    // A missing live makes this compare null with LINEAR, which gives false.
    return getLive(video)?.liveType == LiveType.LINEAR
}

fun getDuration(video: BaseVideo?): Long {
    return getClip(video)?.duration ?: 0
}

fun isEqualVideo(baseVideo: BaseVideo?, other: BaseVideo?): Boolean {
    // Two nulls do not count as equal; only two non-null videos with the same linkId match,
    // whatever their subtypes.
    return baseVideo != null && other != null && baseVideo.linkId == other.linkId
}

fun hasRawData(video: BaseVideo?): Boolean {
    val rawData = video?.rawData
    return rawData.isNotNull()
}

fun hasClipRaw(video: BaseVideo?): Boolean {
    val clipRaw = getClipLinkResult(video)?.clipRawData
    return clipRaw.isNotNull()
}

fun getClip(video: BaseVideo?): Clip? {
    return getClipLink(video)?.clip
}

fun getClipStatus(video: BaseVideo?): ClipStatus {
    // Live results, null videos and clip links without a clip all report CLIP_STATUS_UNKNOWN.
    return getClip(video)?.status ?: ClipStatus.CLIP_STATUS_UNKNOWN
}

fun setClipRawStartPosition(video: BaseVideo?, startPosition: Int) {
    // Has an effect only when the video is a ClipLinkResult that has clipRawData;
    // getClipRawStartPosition reads the value back and gives 0 otherwise.
    getClipLinkResult(video)?.clipRawData?.startPosition = startPosition
}

fun getClipRawStartPosition(video: BaseVideo?): Int {
    val clipRaw = getClipLinkResult(video)?.clipRawData
    return clipRaw?.startPosition ?: 0
}

/**
 * Comparing with true turns a null wasLive into false.
 */
fun isWasLive(video: BaseVideo?): Boolean {
    return getClip(video)?.wasLive == true
}

fun isAge19(video: BaseVideo?): Boolean {
    return getClip(video)?.ageLimit == AgeType.AGE_19
}

fun isTough(video: BaseVideo?): Boolean {
    // Live counterpart of isAge19: true only when the live's ageLimit is AGE_19, and false when
    // any step is missing.
    return getLive(video)?.let { it.ageLimit == AgeType.AGE_19 } ?: false
}

fun hasClip(video: BaseVideo?): Boolean {
    return getClip(video).isNotNull()
}

fun getLive(video: BaseVideo?): Live? {
    return getLiveLink(video)?.live
}

fun hasLive(video: BaseVideo?): Boolean {
    return getLive(video).isNotNull()
}

fun getCcuCount(video: BaseVideo?): String {
    return getLive(video)?.ccuCount ?: ""
}

fun getPlayCount(video: BaseVideo?): Long {
    return getClip(video)?.playCount ?: 0L
}

fun setCcuCount(video: BaseVideo?, ccuCount: String?) {
    getLive(video)?.ccuCount = ccuCount
}

fun hasPlayingInfo(video: BaseVideo?): Boolean {
    val playingInfo = video?.playingInfo
    return playingInfo.isNotNull()
}

fun setPlayingInfo(video: BaseVideo?, playingInfo: PlayingInfo?) {
    video?.playingInfo = playingInfo
}

fun getMessage(video: BaseVideo?): String {
    val playingInfo = video?.playingInfo
    return playingInfo?.message ?: ""
}

fun getCode(video: BaseVideo?): String {
    val playingInfo = video?.playingInfo
    // Unlike the other string getters, a missing playingInfo or code gives NoError rather than an
    // empty string.
    return playingInfo?.code ?: "NoError"
}

fun isNeedCheck(video: BaseVideo?): Boolean {
    val playingInfo = video?.playingInfo
    return playingInfo?.needCheck == true
}

fun getCheckUrl(video: BaseVideo?): String {
    val playingInfo = video?.playingInfo
    return playingInfo?.checkUrl ?: ""
}

fun hasVmapObject(video: BaseVideo?): Boolean {
    val rawData = video?.rawData
    return (rawData?.vmapJsonObject).isNotNull()
}

/**
 * The action runs only when the pvt events list exists; if the chain is broken, no callback
 * happens at all.
 */
fun withPvtEvents(video: BaseVideo?, action: Action1<List<PvtEvent>>) {
    val events = video?.pvt?.events
    events?.let { action.call(it) }
}

fun withVmapJsonObject(video: BaseVideo?, action: Action1<JsonElement>) {
    val vmapJsonObject = video?.rawData?.vmapJsonObject
    vmapJsonObject?.let { action.call(it) }
}

/**
 * Unlike the with-helpers, this always calls the action and passes null when the video is not a
 * ClipLinkResult.
 */
fun getClipMetaData(video: BaseVideo?, action: Action1<ClipMetaData?>) {
    action.call(getClipLinkResult(video)?.toClipMetaData())
}

/**
 * Looks up the header key exactly as Set-Cookie; a null video or a null header map gives false.
 */
fun hasCookieHeader(video: BaseVideo?) = video?.httpHeaders?.let { it.containsKey("Set-Cookie") } ?: false

fun getCookieHeader(video: BaseVideo?) = video?.httpHeaders?.get("Set-Cookie") ?: ""

fun getPctUrl(video: BaseVideo?) = video?.pct?.url ?: ""

fun getOutputs(video: BaseVideo?) = getClipLinkResult(video)?.clipRawData?.outputList

fun setVideoLocation(video: BaseVideo?, videoLocation: VideoLocation?) {
    video?.rawData?.videoLocation = videoLocation
}

/**
 * Returns the last output whose profile ordinal is at or below the requested one. For outputs with
 * ordinals 1, 2 and 4, a request with ordinal 3 skips 4 and returns 2. Gives null when no output
 * qualifies or there is no output list.
 */
fun findNearOutput(video: BaseVideo?, profile: KakaoTVEnums.VideoProfile) = getOutputs(video)?.findLast { it.profile.ordinal <= profile.ordinal }

fun getVideoType(video: BaseVideo?) = video?.videoType ?: VideoType.INVALID

fun getLinkUrl(video: BaseVideo?): String? {
    return video?.let {
        var path: String? = null
        var linkId: String? = null
        // Only the two link subtypes get a path template and a matching variable name; any other
        // BaseVideo leaves both null and ends in the final null return.
        if (it is LiveLinkResult) {
            path = "/l/{liveLinkId}"
            linkId = "liveLinkId"
        } else if (it is ClipLinkResult) {
            path = "/v/{clipLinkId}"
            linkId = "clipLinkId"
        }

        if (path != null && linkId != null) {
            // The host comes from the current phase data, and the template variable is filled with
            // the video's linkId; for example, a clip with linkId 123 gives the /v/ path with 123
            // put in.
            return UrlBuilder.Builder().host(PhaseManager.getPhaseData().kakaoTVWebHost).path(path!!)
                    .pathVariable(linkId!!, it.linkId).build().toUriString()
        }
    }
    return null
}

fun getTid(video: BaseVideo?) = video?.tid ?: ""

/**
 * A null video or a null linkId is rendered as 0 rather than as an empty string.
 */
fun getLinkIdString(video: BaseVideo?) = "${video?.linkId ?: 0}"
