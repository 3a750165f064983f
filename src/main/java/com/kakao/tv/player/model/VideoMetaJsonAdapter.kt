package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.mm7
import unnamed.xpb
import unnamed.zwm

/**
 * Converts VideoMeta to and from a JSON object. Six fields are required: videoId, programId,
 * videoType, playCount, likeCount and ratingAge. Every other field may be absent or null and stays
 * null in the result.
 */
class VideoMetaJsonAdapter(moshi: fte) : xpb<VideoMeta>() {
    /**
     * Each branch number in fromJson is the position of its key in this list. Inserting or
     * reordering a name here means renumbering every later branch, or values land in the wrong
     * fields. The key "resumePlayback" fills the property resumePlaybackPercent.
     */
    private val options: gub.a = gub.a.a("videoId", "programId", "videoType",
            "playCount", "likeCount", "ccuCountText", "title", "programTitle", "programTitleImageUrl",
            "programProfileUrl", "episodeTitle", "synopsis", "ratingAge", "resumePlayback",
            "thumbnailUrl", "durationText", "videoLabel", "crew", "like",
            "status", "premiereTime", "linkList", "programUrl",
            "videoUrl", "purchaseInfo", "isFree", "feedbackData",
            "playlistVideoIndex", "tags", "isOriginal", "isFullVod",
            "comment", "wasLive", "isChattingDisabled", "liveChattingUrl",
            "isUserPurchaseValid", "userPurchaseDate", "userPurchaseExpireDate", "userPurchaseStatusMessage",
            "channelId", "videoDescription")

    /**
     * Built on the primitive Long because it serves only required fields: videoId, programId,
     * playCount and likeCount. channelId below uses the boxed type because it may be null.
     */
    private val longAdapter: xpb<Long> = moshi.b(Long::class.javaPrimitiveType, mm7.Z, "videoId")
    private val videoTypeAdapter: xpb<VideoType> = moshi.b(VideoType::class.java, mm7.Z, "videoType")
    private val nullableStringAdapter: xpb<String?> = moshi.b(String::class.java, mm7.Z, "ccuCountText")
    private val intAdapter: xpb<Int> = moshi.b(Int::class.java, mm7.Z, "ratingAge")
    /**
     * Shared by resumePlaybackPercent and playlistVideoIndex. The name passed is just the first
     * field that uses it.
     */
    private val nullableIntAdapter: xpb<Int?> = moshi.b(Int::class.javaObjectType, mm7.Z, "resumePlaybackPercent")
    private val nullableAnyAdapter: xpb<Any?> = moshi.b(Any::class.java, mm7.Z, "videoLabel")
    private val nullableCrewAdapter: xpb<VideoMeta.Crew?> = moshi.b(VideoMeta.Crew::class.java, mm7.Z, "crew")
    private val nullableLikeAdapter: xpb<VideoMeta.Like?> = moshi.b(VideoMeta.Like::class.java, mm7.Z, "like")
    private val nullableListOfLinkAdapter: xpb<List<VideoMeta.Link>?> = moshi.b(iim.d(List::class.java, VideoMeta.Link::class.java), mm7.Z, "linkList")
    private val nullablePurchaseInfoAdapter: xpb<VideoMeta.PurchaseInfo?> = moshi.b(VideoMeta.PurchaseInfo::class.java, mm7.Z, "purchaseInfo")
    /**
     * One adapter serves every optional Boolean, from isFree through isUserPurchaseValid.
     */
    private val nullableBooleanAdapter: xpb<Boolean?> = moshi.b(Boolean::class.javaObjectType, mm7.Z, "isFree")
    private val nullableFeedbackDataAdapter: xpb<FeedbackData?> = moshi.b(FeedbackData::class.java, mm7.Z, "feedbackData")
    private val nullableListOfStringAdapter: xpb<List<String>?> = moshi.b(iim.d(List::class.java, String::class.java), mm7.Z, "tags")
    private val nullableCommentAdapter: xpb<VideoMeta.Comment?> = moshi.b(VideoMeta.Comment::class.java, mm7.Z, "comment")
    private val nullableLongAdapter: xpb<Long?> = moshi.b(Long::class.javaObjectType, mm7.Z, "channelId")

    override  fun toString(): String = "GeneratedJsonAdapter(VideoMeta)"

    //region 본문
    override fun toJson(writer: awb,
                        value: VideoMeta?) {
            // A null VideoMeta is rejected here rather than written out as a JSON null.
            if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else {
                // Fields follow the same order as options, and every field, optional or not, is
                // passed to its adapter even when its value is null.
                writer.m()
                writer.O("videoId")
                longAdapter.toJson(writer, value.videoId)
                writer.O("programId")
                longAdapter.toJson(writer, value.programId)
                writer.O("videoType")
                videoTypeAdapter.toJson(writer, value.videoType)
                writer.O("playCount")
                longAdapter.toJson(writer, value.playCount)
                writer.O("likeCount")
                longAdapter.toJson(writer, value.likeCount)
                writer.O("ccuCountText")
                nullableStringAdapter.toJson(writer, value.ccuCountText)
                writer.O("title")
                nullableStringAdapter.toJson(writer, value.title)
                writer.O("programTitle")
                nullableStringAdapter.toJson(writer, value.programTitle)
                writer.O("programTitleImageUrl")
                nullableStringAdapter.toJson(writer, value.programTitleImageUrl)
                writer.O("programProfileUrl")
                nullableStringAdapter.toJson(writer, value.programProfileUrl)
                writer.O("episodeTitle")
                nullableStringAdapter.toJson(writer, value.episodeTitle)
                writer.O("synopsis")
                nullableStringAdapter.toJson(writer, value.synopsis)
                writer.O("ratingAge")
                intAdapter.toJson(writer, value.ratingAge)
                // The property is resumePlaybackPercent, but the key stays "resumePlayback" so
                // that fromJson can read back what is written here.
                writer.O("resumePlayback")
                nullableIntAdapter.toJson(writer, value.resumePlaybackPercent)
                writer.O("thumbnailUrl")
                nullableStringAdapter.toJson(writer, value.thumbnailUrl)
                writer.O("durationText")
                nullableStringAdapter.toJson(writer, value.durationText)
                writer.O("videoLabel")
                nullableAnyAdapter.toJson(writer, value.videoLabel)
                writer.O("crew")
                nullableCrewAdapter.toJson(writer, value.crew)
                writer.O("like")
                nullableLikeAdapter.toJson(writer, value.like)
                writer.O("status")
                nullableStringAdapter.toJson(writer, value.status)
                writer.O("premiereTime")
                nullableStringAdapter.toJson(writer, value.premiereTime)
                writer.O("linkList")
                nullableListOfLinkAdapter.toJson(writer, value.linkList)
                writer.O("programUrl")
                nullableStringAdapter.toJson(writer, value.programUrl)
                writer.O("videoUrl")
                nullableStringAdapter.toJson(writer, value.videoUrl)
                writer.O("purchaseInfo")
                nullablePurchaseInfoAdapter.toJson(writer, value.purchaseInfo)
                writer.O("isFree")
                nullableBooleanAdapter.toJson(writer, value.isFree)
                writer.O("feedbackData")
                nullableFeedbackDataAdapter.toJson(writer, value.feedbackData)
                writer.O("playlistVideoIndex")
                nullableIntAdapter.toJson(writer, value.playlistVideoIndex)
                writer.O("tags")
                nullableListOfStringAdapter.toJson(writer, value.tags)
                writer.O("isOriginal")
                nullableBooleanAdapter.toJson(writer, value.isOriginal)
                writer.O("isFullVod")
                nullableBooleanAdapter.toJson(writer, value.isFullVod)
                writer.O("comment")
                nullableCommentAdapter.toJson(writer, value.comment)
                writer.O("wasLive")
                nullableBooleanAdapter.toJson(writer, value.wasLive)
                writer.O("isChattingDisabled")
                nullableBooleanAdapter.toJson(writer, value.isChattingDisabled)
                writer.O("liveChattingUrl")
                nullableStringAdapter.toJson(writer, value.liveChattingUrl)
                writer.O("isUserPurchaseValid")
                nullableBooleanAdapter.toJson(writer, value.isUserPurchaseValid)
                writer.O("userPurchaseDate")
                nullableStringAdapter.toJson(writer, value.userPurchaseDate)
                writer.O("userPurchaseExpireDate")
                nullableStringAdapter.toJson(writer, value.userPurchaseExpireDate)
                writer.O("userPurchaseStatusMessage")
                nullableStringAdapter.toJson(writer, value.userPurchaseStatusMessage)
                writer.O("channelId")
                nullableLongAdapter.toJson(writer, value.channelId)
                writer.O("videoDescription")
                nullableStringAdapter.toJson(writer, value.videoDescription)
                writer.s()
            }
    }

    override  fun fromJson(reader: gub): VideoMeta {
        // Every local starts null. After the loop, a required field that is still null means its
        // key never appeared.
        var videoId: Long? = null
        var programId: Long? = null
        var videoType: VideoType? = null
        var playCount: Long? = null
        var likeCount: Long? = null
        var ccuCountText: String? = null
        var title: String? = null
        var programTitle: String? = null
        var programTitleImageUrl: String? = null
        var programProfileUrl: String? = null
        var episodeTitle: String? = null
        var synopsis: String? = null
        var ratingAge: Int? = null
        var resumePlaybackPercent: Int? = null
        var thumbnailUrl: String? = null
        var durationText: String? = null
        var videoLabel: Any? = null
        var crew: VideoMeta.Crew? = null
        var like: VideoMeta.Like? = null
        var status: String? = null
        var premiereTime: String? = null
        var linkList: List<VideoMeta.Link>? = null
        var programUrl: String? = null
        var videoUrl: String? = null
        var purchaseInfo: VideoMeta.PurchaseInfo? = null
        var isFree: Boolean? = null
        var feedbackData: FeedbackData? = null
        var playlistVideoIndex: Int? = null
        var tags: List<String>? = null
        var isOriginal: Boolean? = null
        var isFullVod: Boolean? = null
        var comment: VideoMeta.Comment? = null
        var wasLive: Boolean? = null
        var isChattingDisabled: Boolean? = null
        var liveChattingUrl: String? = null
        var isUserPurchaseValid: Boolean? = null
        var userPurchaseDate: String? = null
        var userPurchaseExpireDate: String? = null
        var userPurchaseStatusMessage: String? = null
        var channelId: Long? = null
        var videoDescription: String? = null

        reader.m()

        while (reader.u())

            // Each number is the index of its key in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    videoId = longAdapter.fromJson(reader)
                    // An explicit null for a required field throws here, naming the field, before
                    // the rest of the object is read.
                    videoId ?: throw zwm.m("videoId", "videoId", reader)
                }
                1 -> {
                    programId = longAdapter.fromJson(reader)
                    programId ?: throw zwm.m("programId", "programId", reader)
                }
                2 -> {
                    videoType = videoTypeAdapter.fromJson(reader)
                    videoType ?: throw zwm.m("videoType", "videoType", reader)
                }
                3 -> {
                    playCount = longAdapter.fromJson(reader)
                    playCount ?: throw zwm.m("playCount", "playCount", reader)
                }
                4 -> {
                    likeCount = longAdapter.fromJson(reader)
                    likeCount ?: throw zwm.m("likeCount", "likeCount", reader)
                }
                5 -> ccuCountText = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> programTitle = nullableStringAdapter.fromJson(reader)
                8 -> programTitleImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> programProfileUrl = nullableStringAdapter.fromJson(reader)
                10 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                11 -> synopsis = nullableStringAdapter.fromJson(reader)
                12 -> {
                    ratingAge = intAdapter.fromJson(reader)
                    ratingAge ?: throw zwm.m("ratingAge", "ratingAge", reader)
                }
                // Optional fields take whatever the adapter returns, null included, with no check.
                13 -> resumePlaybackPercent = nullableIntAdapter.fromJson(reader)
                14 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                15 -> durationText = nullableStringAdapter.fromJson(reader)
                16 -> videoLabel = nullableAnyAdapter.fromJson(reader)
                17 -> crew = nullableCrewAdapter.fromJson(reader)
                18 -> like = nullableLikeAdapter.fromJson(reader)
                19 -> status = nullableStringAdapter.fromJson(reader)
                20 -> premiereTime = nullableStringAdapter.fromJson(reader)
                21 -> linkList = nullableListOfLinkAdapter.fromJson(reader)
                22 -> programUrl = nullableStringAdapter.fromJson(reader)
                23 -> videoUrl = nullableStringAdapter.fromJson(reader)
                24 -> purchaseInfo = nullablePurchaseInfoAdapter.fromJson(reader)
                25 -> isFree = nullableBooleanAdapter.fromJson(reader)
                26 -> feedbackData = nullableFeedbackDataAdapter.fromJson(reader)
                27 -> playlistVideoIndex = nullableIntAdapter.fromJson(reader)
                28 -> tags = nullableListOfStringAdapter.fromJson(reader)
                29 -> isOriginal = nullableBooleanAdapter.fromJson(reader)
                30 -> isFullVod = nullableBooleanAdapter.fromJson(reader)
                31 -> comment = nullableCommentAdapter.fromJson(reader)
                32 -> wasLive = nullableBooleanAdapter.fromJson(reader)
                33 -> isChattingDisabled = nullableBooleanAdapter.fromJson(reader)
                34 -> liveChattingUrl = nullableStringAdapter.fromJson(reader)
                35 -> isUserPurchaseValid = nullableBooleanAdapter.fromJson(reader)
                36 -> userPurchaseDate = nullableStringAdapter.fromJson(reader)
                37 -> userPurchaseExpireDate = nullableStringAdapter.fromJson(reader)
                38 -> userPurchaseStatusMessage = nullableStringAdapter.fromJson(reader)
                39 -> channelId = nullableLongAdapter.fromJson(reader)
                40 -> videoDescription = nullableStringAdapter.fromJson(reader)
            }

        reader.o()

        // A required argument that is still null had no key in the input, so construction fails
        // and names that field. Arguments are checked left to right. For example, {"videoId":1} on
        // its own fails on programId first.
        return VideoMeta(
                videoId ?: throw zwm.g("videoId", "videoId", reader),
                programId ?: throw zwm.g("programId", "programId", reader),
                videoType ?: throw zwm.g("videoType", "videoType", reader),
                playCount ?: throw zwm.g("playCount", "playCount", reader),
                likeCount ?: throw zwm.g("likeCount", "likeCount", reader),
                ccuCountText,
                title,
                programTitle,
                programTitleImageUrl,
                programProfileUrl,
                episodeTitle,
                synopsis,
                ratingAge ?: throw zwm.g("ratingAge", "ratingAge", reader),
                resumePlaybackPercent,
                thumbnailUrl,
                durationText,
                videoLabel,
                crew,
                like,
                status,
                premiereTime,
                linkList,
                programUrl,
                videoUrl,
                purchaseInfo,
                isFree,
                feedbackData,
                playlistVideoIndex,
                tags,
                isOriginal,
                isFullVod,
                comment,
                wasLive,
                isChattingDisabled,
                liveChattingUrl,
                isUserPurchaseValid,
                userPurchaseDate,
                userPurchaseExpireDate,
                userPurchaseStatusMessage,
                channelId,
                videoDescription
        )
    }
    //endregion
}
