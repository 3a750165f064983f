/*
 * Converts a JSON object to and from Slot.MetaData, a flat record of 35 optional properties
 * covering strings, numbers, flags, enums, nested objects and lists. The constructor fetches one
 * adapter per distinct property type from Moshi, and properties of the same type share that
 * adapter. fromJson keeps a local per property and assigns it when selectName reports that name's
 * index. It skips unknown names and passes every local to the constructor by name once the object
 * closes. toJson writes the same 35 names in options order, each through the adapter its read
 * branch uses.
 */
package com.kakao.tv.shortform.data.model

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.enums.ClipStatus
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.Types

public class Slot_MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<Slot.MetaData>() {

    /**
     * A name's position in this list is the index selectName returns and the when branches test,
     * from videoId at 0 to imageDurationMillis at 34. Inserting a name anywhere but the end shifts
     * every later index, so the branches must be renumbered with it. A new property also needs a
     * local, a constructor argument and a write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoId", "channelId",
            "createTime", "reserveTime", "videoType", "title", "playCount", "likeCount",
            "thumbnailUrl", "firstFrameThumbnailUrl", "durationSec", "durationText", "videoUrl",
            "isOpen", "status", "videoShare", "channelProfileUrl", "channelUrl", "channelName",
            "channelLinkData", "videoLinkData", "like", "subscription", "comment", "commentCount",
            "actionButtons", "brandContentButton", "feedbackData", "tags", "videoResolution",
            "putAdMark", "commentBubble", "adUnitID", "isVisible", "imageDurationMillis")

    /**
     * Shared by all 13 string properties; the videoId label does not restrict it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "videoId")

    /**
     * Enum values go through whatever adapter Moshi provides for VideoType, so that adapter
     * decides how unrecognised names are handled.
     */
    private val nullableVideoTypeAdapter: JsonAdapter<VideoType?> =
            moshi.adapter(VideoType::class.java, emptySet(), "videoType")

    /**
     * javaObjectType asks for the boxed java.lang.Long to match the nullable Long? properties;
     * Long::class.java alone is the primitive long type. Five properties share this adapter:
     * playCount, likeCount, durationSec, commentCount and imageDurationMillis.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "playCount")

    /**
     * Uses the boxed Boolean for the same reason as the Long adapter; isOpen, putAdMark and
     * isVisible all decode through it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOpen")

    private val nullableClipStatusAdapter: JsonAdapter<ClipStatus?> =
            moshi.adapter(ClipStatus::class.java, emptySet(), "status")

    /**
     * videoShare is a KakaoLinkMeta from the player model package, so that type's adapter defines
     * its JSON shape.
     */
    private val nullableKakaoLinkMetaAdapter: JsonAdapter<KakaoLinkMeta?> =
            moshi.adapter(KakaoLinkMeta::class.java, emptySet(), "videoShare")

    /**
     * Each nested Slot.MetaData type is resolved by class, so a change to one of those classes
     * affects both directions here without edits to this file.
     */
    private val nullableChannelLinkDataAdapter: JsonAdapter<Slot.MetaData.ChannelLinkData?> =
            moshi.adapter(Slot.MetaData.ChannelLinkData::class.java, emptySet(),
            "channelLinkData")

    private val nullableVideoLinkDataAdapter: JsonAdapter<Slot.MetaData.VideoLinkData?> =
            moshi.adapter(Slot.MetaData.VideoLinkData::class.java, emptySet(), "videoLinkData")

    private val nullableLikeAdapter: JsonAdapter<Slot.MetaData.Like?> =
            moshi.adapter(Slot.MetaData.Like::class.java, emptySet(), "like")

    private val nullableSubscriptionAdapter: JsonAdapter<Slot.MetaData.Subscription?> =
            moshi.adapter(Slot.MetaData.Subscription::class.java, emptySet(), "subscription")

    private val nullableCommentAdapter: JsonAdapter<Slot.MetaData.Comment?> =
            moshi.adapter(Slot.MetaData.Comment::class.java, emptySet(), "comment")

    /**
     * A bare List class would lose the element type. Types.newParameterizedType builds
     * List<ActionButton>, so Moshi returns a list adapter that decodes each element as an
     * ActionButton.
     */
    private val nullableListOfActionButtonAdapter:
            JsonAdapter<List<Slot.MetaData.ActionButton>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Slot.MetaData.ActionButton::class.java), emptySet(), "actionButtons")

    private val nullableBrandContentButtonAdapter:
            JsonAdapter<Slot.MetaData.BrandContentButton?> =
            moshi.adapter(Slot.MetaData.BrandContentButton::class.java, emptySet(),
            "brandContentButton")

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
            moshi.adapter(FeedbackData::class.java, emptySet(), "feedbackData")

    /**
     * Built the same way as the action button list, with Tag as the element type.
     */
    private val nullableListOfTagAdapter: JsonAdapter<List<Slot.MetaData.Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Slot.MetaData.Tag::class.java),
            emptySet(), "tags")

    private val nullableVideoResolutionAdapter:
            JsonAdapter<Slot.MetaData.VideoResolution?> =
            moshi.adapter(Slot.MetaData.VideoResolution::class.java, emptySet(), "videoResolution")

    /**
     * CommentBubble is nested directly in Slot, not in Slot.MetaData like the other nested types
     * here.
     */
    private val nullableCommentBubbleAdapter: JsonAdapter<Slot.CommentBubble?> =
            moshi.adapter(Slot.CommentBubble::class.java, emptySet(), "commentBubble")

    /**
     * Returns a fixed label obtained from StringPool.get; it plays no part in reading or writing.
     */
    public override fun toString(): String = StringPool.get(35, "GeneratedJsonAdapter(" +
            "Slot.MetaData)")

    public override fun fromJson(reader: JsonReader): Slot.MetaData {
        // beginObject throws if the next token is not the start of an object, before any property
        // is read.
        reader.beginObject()
        // Every local starts null, so a property missing from the input reaches the constructor as
        // null; this method adds no check for required names.
        var videoId: String? = null
        var channelId: String? = null
        var createTime: String? = null
        var reserveTime: String? = null
        var videoType: VideoType? = null
        var title: String? = null
        var playCount: Long? = null
        var likeCount: Long? = null
        var thumbnailUrl: String? = null
        var firstFrameThumbnailUrl: String? = null
        var durationSec: Long? = null
        var durationText: String? = null
        var videoUrl: String? = null
        var isOpen: Boolean? = null
        var status: ClipStatus? = null
        var videoShare: KakaoLinkMeta? = null
        var channelProfileUrl: String? = null
        var channelUrl: String? = null
        var channelName: String? = null
        var channelLinkData: Slot.MetaData.ChannelLinkData? = null
        var videoLinkData: Slot.MetaData.VideoLinkData? = null
        var like: Slot.MetaData.Like? = null
        var subscription: Slot.MetaData.Subscription? = null
        var comment: Slot.MetaData.Comment? = null
        var commentCount: Long? = null
        var actionButtons: List<Slot.MetaData.ActionButton>? = null
        var brandContentButton: Slot.MetaData.BrandContentButton? = null
        var feedbackData: FeedbackData? = null
        var tags: List<Slot.MetaData.Tag>? = null
        var videoResolution: Slot.MetaData.VideoResolution? = null
        var putAdMark: Boolean? = null
        var commentBubble: Slot.CommentBubble? = null
        var adUnitID: String? = null
        var isVisible: Boolean? = null
        var imageDurationMillis: Long? = null
        // The loop ends at the object's closing brace, once every name and value pair has been
        // consumed or skipped.
        while (reader.hasNext()) {
            // Example: for {"title":"a","x":1,"title":"b"}, the first title hits branch 5, x
            // returns -1 and is skipped with its value, and the second title overwrites the first,
            // so title ends as b.
            when (reader.selectName(options)) {
                // Each branch calls fromJson on the reader, which consumes exactly the value after
                // the matched name and keeps the reader aligned for the next hasNext.
                0 -> videoId = this.nullableStringAdapter.fromJson(reader)
                1 -> channelId = this.nullableStringAdapter.fromJson(reader)
                2 -> createTime = this.nullableStringAdapter.fromJson(reader)
                3 -> reserveTime = this.nullableStringAdapter.fromJson(reader)
                4 -> videoType = this.nullableVideoTypeAdapter.fromJson(reader)
                5 -> title = this.nullableStringAdapter.fromJson(reader)
                6 -> playCount = this.nullableLongAdapter.fromJson(reader)
                7 -> likeCount = this.nullableLongAdapter.fromJson(reader)
                8 -> thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                9 -> firstFrameThumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                // durationSec is stored exactly as read; this adapter does no unit conversion.
                10 -> durationSec = this.nullableLongAdapter.fromJson(reader)
                11 -> durationText = this.nullableStringAdapter.fromJson(reader)
                12 -> videoUrl = this.nullableStringAdapter.fromJson(reader)
                13 -> isOpen = this.nullableBooleanAdapter.fromJson(reader)
                14 -> status = this.nullableClipStatusAdapter.fromJson(reader)
                15 -> videoShare = this.nullableKakaoLinkMetaAdapter.fromJson(reader)
                16 -> channelProfileUrl = this.nullableStringAdapter.fromJson(reader)
                17 -> channelUrl = this.nullableStringAdapter.fromJson(reader)
                18 -> channelName = this.nullableStringAdapter.fromJson(reader)
                19 -> channelLinkData = this.nullableChannelLinkDataAdapter.fromJson(reader)
                20 -> videoLinkData = this.nullableVideoLinkDataAdapter.fromJson(reader)
                21 -> like = this.nullableLikeAdapter.fromJson(reader)
                22 -> subscription = this.nullableSubscriptionAdapter.fromJson(reader)
                23 -> comment = this.nullableCommentAdapter.fromJson(reader)
                24 -> commentCount = this.nullableLongAdapter.fromJson(reader)
                // actionButtons stays null when the name is absent, which differs from the empty
                // list produced when the input holds [].
                25 -> actionButtons = this.nullableListOfActionButtonAdapter.fromJson(reader)
                26 -> brandContentButton =
                            this.nullableBrandContentButtonAdapter.fromJson(reader)
                27 -> feedbackData = this.nullableFeedbackDataAdapter.fromJson(reader)
                28 -> tags = this.nullableListOfTagAdapter.fromJson(reader)
                29 -> videoResolution = this.nullableVideoResolutionAdapter.fromJson(reader)
                30 -> putAdMark = this.nullableBooleanAdapter.fromJson(reader)
                31 -> commentBubble = this.nullableCommentBubbleAdapter.fromJson(reader)
                32 -> adUnitID = this.nullableStringAdapter.fromJson(reader)
                33 -> isVisible = this.nullableBooleanAdapter.fromJson(reader)
                34 -> imageDurationMillis = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue steps over a whole nested object or array, so an unknown
                    // structured value is skipped in one call.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader is positioned after this object.
        reader.endObject()
        // Named arguments tie each local to its parameter, so the constructor's parameter order
        // can change without breaking this call.
        return Slot.MetaData(
                videoId = videoId,
                channelId = channelId,
                createTime = createTime,
                reserveTime = reserveTime,
                videoType = videoType,
                title = title,
                playCount = playCount,
                likeCount = likeCount,
                thumbnailUrl = thumbnailUrl,
                firstFrameThumbnailUrl = firstFrameThumbnailUrl,
                durationSec = durationSec,
                durationText = durationText,
                videoUrl = videoUrl,
                isOpen = isOpen,
                status = status,
                videoShare = videoShare,
                channelProfileUrl = channelProfileUrl,
                channelUrl = channelUrl,
                channelName = channelName,
                channelLinkData = channelLinkData,
                videoLinkData = videoLinkData,
                like = like,
                subscription = subscription,
                comment = comment,
                commentCount = commentCount,
                actionButtons = actionButtons,
                brandContentButton = brandContentButton,
                feedbackData = feedbackData,
                tags = tags,
                videoResolution = videoResolution,
                putAdMark = putAdMark,
                commentBubble = commentBubble,
                adUnitID = adUnitID,
                isVisible = isVisible,
                imageDurationMillis = imageDurationMillis
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Slot.MetaData?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All 35 names are emitted in options order. With Moshi's default setting of not
        // serializing nulls, a null value also suppresses its name, so only non-null properties
        // appear in the output.
        writer.beginObject()
        writer.name("videoId")
        this.nullableStringAdapter.toJson(writer, value_.videoId)
        writer.name("channelId")
        this.nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("createTime")
        this.nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name("reserveTime")
        this.nullableStringAdapter.toJson(writer, value_.reserveTime)
        writer.name("videoType")
        this.nullableVideoTypeAdapter.toJson(writer, value_.videoType)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("playCount")
        this.nullableLongAdapter.toJson(writer, value_.playCount)
        writer.name("likeCount")
        this.nullableLongAdapter.toJson(writer, value_.likeCount)
        writer.name("thumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("firstFrameThumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.firstFrameThumbnailUrl)
        writer.name("durationSec")
        this.nullableLongAdapter.toJson(writer, value_.durationSec)
        writer.name("durationText")
        this.nullableStringAdapter.toJson(writer, value_.durationText)
        writer.name("videoUrl")
        this.nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("isOpen")
        this.nullableBooleanAdapter.toJson(writer, value_.isOpen)
        writer.name("status")
        this.nullableClipStatusAdapter.toJson(writer, value_.status)
        writer.name("videoShare")
        this.nullableKakaoLinkMetaAdapter.toJson(writer, value_.videoShare)
        writer.name("channelProfileUrl")
        this.nullableStringAdapter.toJson(writer, value_.channelProfileUrl)
        writer.name("channelUrl")
        this.nullableStringAdapter.toJson(writer, value_.channelUrl)
        writer.name("channelName")
        this.nullableStringAdapter.toJson(writer, value_.channelName)
        writer.name("channelLinkData")
        // Nested objects are written by their own adapters, inside the braces opened above.
        this.nullableChannelLinkDataAdapter.toJson(writer, value_.channelLinkData)
        writer.name("videoLinkData")
        this.nullableVideoLinkDataAdapter.toJson(writer, value_.videoLinkData)
        writer.name("like")
        this.nullableLikeAdapter.toJson(writer, value_.like)
        writer.name("subscription")
        this.nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.name("comment")
        this.nullableCommentAdapter.toJson(writer, value_.comment)
        writer.name("commentCount")
        this.nullableLongAdapter.toJson(writer, value_.commentCount)
        writer.name("actionButtons")
        // The list is written element by element through the element adapter Moshi paired with
        // ActionButton.
        this.nullableListOfActionButtonAdapter.toJson(writer, value_.actionButtons)
        writer.name("brandContentButton")
        this.nullableBrandContentButtonAdapter.toJson(writer, value_.brandContentButton)
        writer.name("feedbackData")
        this.nullableFeedbackDataAdapter.toJson(writer, value_.feedbackData)
        writer.name("tags")
        this.nullableListOfTagAdapter.toJson(writer, value_.tags)
        writer.name("videoResolution")
        this.nullableVideoResolutionAdapter.toJson(writer, value_.videoResolution)
        writer.name("putAdMark")
        this.nullableBooleanAdapter.toJson(writer, value_.putAdMark)
        writer.name("commentBubble")
        this.nullableCommentBubbleAdapter.toJson(writer, value_.commentBubble)
        writer.name("adUnitID")
        this.nullableStringAdapter.toJson(writer, value_.adUnitID)
        writer.name("isVisible")
        this.nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("imageDurationMillis")
        // This is the last name written, matching its last place in the options list, which keeps
        // read and write order aligned for properties appended later.
        this.nullableLongAdapter.toJson(writer, value_.imageDurationMillis)
        writer.endObject()
    }
}
