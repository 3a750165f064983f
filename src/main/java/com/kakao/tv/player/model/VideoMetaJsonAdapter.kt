/*
 * Converts VideoMeta objects to and from JSON with Moshi, giving each property to a per-type
 * adapter resolved once in the constructor from the supplied Moshi instance. toJson writes all 41
 * keys in one fixed order, nulls included. fromJson reads keys in any order into local variables,
 * matches each name against the options table by index, and builds VideoMeta only after the
 * closing brace. Six properties are required: videoId, programId, videoType, playCount, likeCount
 * and ratingAge. For these, an explicit JSON null fails at once and an absent key fails at
 * construction, while every other property accepts null or absence and unknown keys are skipped.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class VideoMetaJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta>() {
    /**
     * Key table for selectName. The position of each name is the index the when branches in
     * fromJson match on, so inserting, removing or reordering a name shifts every later branch.
     * There are 41 names, indices 0 to 40. The key "resumePlayback" at index 13 is stored in the
     * property resumePlaybackPercent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoId", "programId", "videoType",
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
     * Each adapter is shared by every property of its Kotlin type, and the name passed last is
     * only one of the properties it serves. longAdapter is non-null and backs videoId, programId,
     * playCount and likeCount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "videoId")
    /**
     * Non-null adapter for the required videoType; fromJson rejects a null it returns.
     */
    private val videoTypeAdapter: JsonAdapter<VideoType> = moshi.adapter(VideoType::class.java, emptySet(), "videoType")
    /**
     * Serves every String? property, from ccuCountText through videoDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ccuCountText")
    /**
     * Non-null Int adapter used only for the required ratingAge.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ratingAge")
    /**
     * Boxed Int type so null can pass; it serves both resumePlaybackPercent and
     * playlistVideoIndex.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "resumePlaybackPercent")
    /**
     * videoLabel is typed Any?, so on read it holds whatever Moshi's Object adapter yields: a map,
     * list, string, number, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "videoLabel")
    private val nullableCrewAdapter: JsonAdapter<VideoMeta.Crew?> = moshi.adapter(VideoMeta.Crew::class.java, emptySet(), "crew")
    private val nullableLikeAdapter: JsonAdapter<VideoMeta.Like?> = moshi.adapter(VideoMeta.Like::class.java, emptySet(), "like")
    /**
     * Types.newParameterizedType builds the List<VideoMeta.Link> type, so each array element is
     * read with the adapter Moshi resolves for Link.
     */
    private val nullableListOfLinkAdapter: JsonAdapter<List<VideoMeta.Link>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VideoMeta.Link::class.java), emptySet(), "linkList")
    private val nullablePurchaseInfoAdapter: JsonAdapter<VideoMeta.PurchaseInfo?> = moshi.adapter(VideoMeta.PurchaseInfo::class.java, emptySet(), "purchaseInfo")
    /**
     * Serves isFree, isOriginal, isFullVod, wasLive, isChattingDisabled and isUserPurchaseValid.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFree")
    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> = moshi.adapter(FeedbackData::class.java, emptySet(), "feedbackData")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
    private val nullableCommentAdapter: JsonAdapter<VideoMeta.Comment?> = moshi.adapter(VideoMeta.Comment::class.java, emptySet(), "comment")
    /**
     * Boxed Long, unlike longAdapter, so that channelId alone among the Long properties may be
     * null or absent.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "channelId")

    override  fun toString(): String = "GeneratedJsonAdapter(VideoMeta)"

    //region 본문
    override fun toJson(writer: JsonWriter,
                        value: VideoMeta?) {
            // A null top-level value is rejected rather than written as JSON null. Callers that
            // need null output must wrap this adapter with nullSafe(), which deals with null
            // before this method is reached.
            if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else {
                // Each name() call must come directly before its value. Keys are written in the
                // same order as the options table.
                writer.beginObject()
                writer.name("videoId")
                longAdapter.toJson(writer, value.videoId)
                writer.name("programId")
                longAdapter.toJson(writer, value.programId)
                writer.name("videoType")
                videoTypeAdapter.toJson(writer, value.videoType)
                writer.name("playCount")
                longAdapter.toJson(writer, value.playCount)
                writer.name("likeCount")
                longAdapter.toJson(writer, value.likeCount)
                writer.name("ccuCountText")
                nullableStringAdapter.toJson(writer, value.ccuCountText)
                writer.name("title")
                nullableStringAdapter.toJson(writer, value.title)
                writer.name("programTitle")
                nullableStringAdapter.toJson(writer, value.programTitle)
                writer.name("programTitleImageUrl")
                nullableStringAdapter.toJson(writer, value.programTitleImageUrl)
                writer.name("programProfileUrl")
                nullableStringAdapter.toJson(writer, value.programProfileUrl)
                writer.name("episodeTitle")
                nullableStringAdapter.toJson(writer, value.episodeTitle)
                writer.name("synopsis")
                nullableStringAdapter.toJson(writer, value.synopsis)
                writer.name("ratingAge")
                intAdapter.toJson(writer, value.ratingAge)
                // The property resumePlaybackPercent is written under the key "resumePlayback",
                // the same key index 13 reads back, so a round trip keeps the value.
                writer.name("resumePlayback")
                nullableIntAdapter.toJson(writer, value.resumePlaybackPercent)
                writer.name("thumbnailUrl")
                nullableStringAdapter.toJson(writer, value.thumbnailUrl)
                writer.name("durationText")
                nullableStringAdapter.toJson(writer, value.durationText)
                writer.name("videoLabel")
                // The Any adapter chooses how to write videoLabel from the runtime type of the
                // stored value.
                nullableAnyAdapter.toJson(writer, value.videoLabel)
                writer.name("crew")
                nullableCrewAdapter.toJson(writer, value.crew)
                writer.name("like")
                nullableLikeAdapter.toJson(writer, value.like)
                writer.name("status")
                nullableStringAdapter.toJson(writer, value.status)
                writer.name("premiereTime")
                nullableStringAdapter.toJson(writer, value.premiereTime)
                writer.name("linkList")
                nullableListOfLinkAdapter.toJson(writer, value.linkList)
                writer.name("programUrl")
                nullableStringAdapter.toJson(writer, value.programUrl)
                writer.name("videoUrl")
                nullableStringAdapter.toJson(writer, value.videoUrl)
                writer.name("purchaseInfo")
                nullablePurchaseInfoAdapter.toJson(writer, value.purchaseInfo)
                writer.name("isFree")
                nullableBooleanAdapter.toJson(writer, value.isFree)
                writer.name("feedbackData")
                nullableFeedbackDataAdapter.toJson(writer, value.feedbackData)
                writer.name("playlistVideoIndex")
                nullableIntAdapter.toJson(writer, value.playlistVideoIndex)
                writer.name("tags")
                nullableListOfStringAdapter.toJson(writer, value.tags)
                writer.name("isOriginal")
                nullableBooleanAdapter.toJson(writer, value.isOriginal)
                writer.name("isFullVod")
                nullableBooleanAdapter.toJson(writer, value.isFullVod)
                writer.name("comment")
                nullableCommentAdapter.toJson(writer, value.comment)
                writer.name("wasLive")
                nullableBooleanAdapter.toJson(writer, value.wasLive)
                writer.name("isChattingDisabled")
                nullableBooleanAdapter.toJson(writer, value.isChattingDisabled)
                writer.name("liveChattingUrl")
                nullableStringAdapter.toJson(writer, value.liveChattingUrl)
                writer.name("isUserPurchaseValid")
                nullableBooleanAdapter.toJson(writer, value.isUserPurchaseValid)
                writer.name("userPurchaseDate")
                nullableStringAdapter.toJson(writer, value.userPurchaseDate)
                writer.name("userPurchaseExpireDate")
                nullableStringAdapter.toJson(writer, value.userPurchaseExpireDate)
                writer.name("userPurchaseStatusMessage")
                nullableStringAdapter.toJson(writer, value.userPurchaseStatusMessage)
                writer.name("channelId")
                // channelId goes through the nullable Long adapter, so a null here is written as
                // JSON null instead of failing.
                nullableLongAdapter.toJson(writer, value.channelId)
                writer.name("videoDescription")
                nullableStringAdapter.toJson(writer, value.videoDescription)
                writer.endObject()
            }
    }

    override  fun fromJson(reader: JsonReader): VideoMeta {
        // Every slot starts null. After the loop, a null required slot can only mean its key never
        // appeared, because an explicit null is rejected inside the loop.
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

        // The input must be a JSON object; the reader fails on any other token.
        reader.beginObject()

        // Consumes name/value pairs until the object ends. A repeated key is read again and
        // overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext())

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    videoId = longAdapter.fromJson(reader)
                    // Required field: an explicit JSON null throws right here, naming the property
                    // and the reader's current path.
                    videoId ?: throw Util.unexpectedNull("videoId", "videoId", reader)
                }
                1 -> {
                    programId = longAdapter.fromJson(reader)
                    programId ?: throw Util.unexpectedNull("programId", "programId", reader)
                }
                2 -> {
                    videoType = videoTypeAdapter.fromJson(reader)
                    videoType ?: throw Util.unexpectedNull("videoType", "videoType", reader)
                }
                3 -> {
                    playCount = longAdapter.fromJson(reader)
                    playCount ?: throw Util.unexpectedNull("playCount", "playCount", reader)
                }
                4 -> {
                    likeCount = longAdapter.fromJson(reader)
                    likeCount ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                }
                // Optional fields store whatever the adapter returns, including null; a missing
                // key leaves the initial null.
                5 -> ccuCountText = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> programTitle = nullableStringAdapter.fromJson(reader)
                8 -> programTitleImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> programProfileUrl = nullableStringAdapter.fromJson(reader)
                10 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                11 -> synopsis = nullableStringAdapter.fromJson(reader)
                12 -> {
                    // ratingAge is the only required Int; "ratingAge": null throws here, and a
                    // missing key throws at construction.
                    ratingAge = intAdapter.fromJson(reader)
                    ratingAge ?: throw Util.unexpectedNull("ratingAge", "ratingAge", reader)
                }
                // Reached for the JSON key "resumePlayback" (index 13); the value lands in
                // resumePlaybackPercent.
                13 -> resumePlaybackPercent = nullableIntAdapter.fromJson(reader)
                14 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                15 -> durationText = nullableStringAdapter.fromJson(reader)
                // videoLabel accepts any JSON shape, so no type check is made here.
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

        // Consumes the closing brace. The missing-property checks below run after it, so a missing
        // key is reported only once the whole object has been read.
        reader.endObject()

        // Arguments are positional and must stay in the order of VideoMeta's constructor. Example:
        // an object with videoId 1, programId 2, a videoType, playCount 0 and likeCount 0 but no
        // ratingAge reads without error, then throws missingProperty for ratingAge here.
        return VideoMeta(
                videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
                programId ?: throw Util.missingProperty("programId", "programId", reader),
                videoType ?: throw Util.missingProperty("videoType", "videoType", reader),
                playCount ?: throw Util.missingProperty("playCount", "playCount", reader),
                likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
                ccuCountText,
                title,
                programTitle,
                programTitleImageUrl,
                programProfileUrl,
                episodeTitle,
                synopsis,
                ratingAge ?: throw Util.missingProperty("ratingAge", "ratingAge", reader),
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
