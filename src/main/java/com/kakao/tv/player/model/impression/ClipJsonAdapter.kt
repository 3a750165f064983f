/*
 * Converts Clip objects to and from JSON with Moshi for seventeen keys, handing each value to a
 * per-type adapter fetched once from the Moshi instance. Reading collects values into locals and
 * records in a bitmask which keys appeared. When every key appeared, the public constructor is
 * called directly. Otherwise Clip's synthetic defaults constructor is looked up by reflection,
 * cached in constructorRef and given the mask, so absent properties take their declared defaults.
 * Non-null Long and Boolean properties reject an explicit JSON null, while nullable ones accept
 * it. Writing emits all seventeen keys in options order.
 */
package com.kakao.tv.player.model.impression

import com.kakao.tv.player.model.Output
import com.kakao.tv.player.model.enums.AgeType

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.Types

class ClipJsonAdapter(moshi: Moshi) : JsonAdapter<Clip>() {
    @Volatile
    private var constructorRef: Constructor<Clip>? = null

    /**
     * Each name's position is both its when branch in fromJson and the bit it clears in mask, e.g.
     * ageLimit is index 5 and clears bit 5 (0x20).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "duration", "thumbnailUrl",
            "coverThumbnailUrl", "ageLimit", "playCount", "commentCount", "wasLive", "createTime",
            "isVertical", "clipChapterThumbnailList", "tagList", "videoOutputList", "adultThumbnail",
            "isPaid", "isPaidProductPlacementNotify")
    /**
     * Shared by id, duration, playCount and commentCount; the null checks for these happen in
     * fromJson, not in the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableAgeTypeAdapter: JsonAdapter<AgeType?> =
        moshi.adapter(AgeType::class.java, emptySet(), "ageLimit")
    /**
     * Used for wasLive, isVertical, adultThumbnail and isPaid, which are non-null;
     * isPaidProductPlacementNotify uses the boxed Boolean adapter below because it may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "wasLive")
    private val nullableListOfClipChapterThumbnailAdapter: JsonAdapter<MutableList<ClipChapterThumbnail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClipChapterThumbnail::class.java),
            emptySet(), "clipChapterThumbnailList")
    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tagList")
    private val nullableListOfOutputAdapter: JsonAdapter<MutableList<Output>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Output::class.java), emptySet(),
            "videoOutputList")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPaidProductPlacementNotify")

    override fun toString(): String =
        buildString(26) { append("GeneratedJsonAdapter(").append("Clip").append(')') }

    override fun fromJson(reader: JsonReader): Clip {
        // Primitive locals start at zero or false only as placeholders; when their key is absent,
        // the mask makes the constructor substitute Clip's own defaults instead.
        var id = 0L
        var description: String? = null
        var duration = 0L
        var thumbnailUrl: String? = null
        var coverThumbnailUrl: String? = null
        var ageLimit: AgeType? = null
        var playCount = 0L
        var commentCount = 0L
        var wasLive = false
        var createTime: String? = null
        var isVertical = false
        var clipChapterThumbnailList: MutableList<ClipChapterThumbnail>? = null
        var tagList: MutableList<String>? = null
        var videoOutputList: MutableList<Output>? = null
        var adultThumbnail = false
        var isPaid = false
        var isPaidProductPlacementNotify: Boolean? = null

        reader.beginObject()
        // A cleared bit marks a property that was present; set bits fall back to constructor defaults
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field throws Moshi's unexpected-null
                    // JsonDataException rather than falling back to the default.
                    val nonNullId: Long = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    id = nonNullId
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // For nullable fields, an explicit null still clears the bit, so a null from
                    // JSON overrides any non-null default declared in Clip.
                    description = nullableStringAdapter.fromJson(reader);mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    val nonNullDuration = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    duration = nonNullDuration
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader);mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    coverThumbnailUrl = nullableStringAdapter.fromJson(reader);mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    ageLimit = nullableAgeTypeAdapter.fromJson(reader);mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    val nonNullPlayCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playCount", "playCount", reader)
                    playCount = nonNullPlayCount
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    val nonNullCommentCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("commentCount", "commentCount",
                            reader)
                    commentCount = nonNullCommentCount
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    val nonNullWasLive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wasLive", "wasLive", reader)
                    wasLive = nonNullWasLive
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    createTime = nullableStringAdapter.fromJson(reader);mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    val nonNullIsVertical = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVertical", "isVertical",
                            reader)
                    isVertical = nonNullIsVertical
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    clipChapterThumbnailList =
                        nullableListOfClipChapterThumbnailAdapter.fromJson(reader);mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    tagList = nullableListOfStringAdapter.fromJson(reader);mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    videoOutputList = nullableListOfOutputAdapter.fromJson(reader);mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    val nonNullAdultThumbnail = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adultThumbnail", "adultThumbnail",
                            reader)
                    adultThumbnail = nonNullAdultThumbnail
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    val nonNullIsPaid = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaid", "isPaid", reader)
                    isPaid = nonNullIsPaid
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    isPaidProductPlacementNotify = nullableBooleanAdapter.fromJson(reader);mask = mask and 0xFFFEFFFF.toInt()
                }
                // Unknown property name
                -1 -> {
                    // Unknown keys are consumed and ignored so that later keys are still read, and
                    // they leave the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFE0000 is the value with all 17 low bits cleared, meaning every key was read at
        // least once, so no defaults are needed and the plain constructor is enough.
        if (mask == 0xFFFE0000.toInt()) {
            return Clip(id = id, description = description, duration = duration,
                thumbnailUrl = thumbnailUrl, coverThumbnailUrl = coverThumbnailUrl,
                ageLimit = ageLimit, playCount = playCount, commentCount = commentCount,
                wasLive = wasLive, createTime = createTime, isVertical = isVertical,
                clipChapterThumbnailList = clipChapterThumbnailList, tagList = tagList,
                videoOutputList = videoOutputList, adultThumbnail = adultThumbnail, isPaid = isPaid,
                isPaidProductPlacementNotify = isPaidProductPlacementNotify)
        } else {
            // The parameter types must match the synthetic constructor exactly: the 17 properties
            // in declaration order with isPaidProductPlacementNotify boxed, then the int mask and
            // the marker type.
            val localConstructor: Constructor<Clip> =
                this.constructorRef ?: Clip::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, Long::class.java, String::class.java, String::class.java,
                    AgeType::class.java, Long::class.java, Long::class.java, Boolean::class.java,
                    String::class.java, Boolean::class.java, List::class.java, List::class.java,
                    List::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.javaObjectType,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            // Example: JSON with only id and tagList leaves mask 0xFFFFEFFE, so bits 1 to 11 and
            // 13 to 16 tell the constructor to use defaults for those parameters and ignore the
            // placeholder values passed here; the final null fills the marker slot.
            return localConstructor.newInstance(id, description, duration, thumbnailUrl,
                coverThumbnailUrl, ageLimit, playCount, commentCount, wasLive, createTime,
                isVertical, clipChapterThumbnailList, tagList, videoOutputList, adultThumbnail,
                isPaid, isPaidProductPlacementNotify, mask, null)
        }
    }

    /**
     * Writing has no mask: every property, including ones that still hold defaults, is written
     * under its key in options order.
     */
    override fun toJson(writer: JsonWriter, value_: Clip?) {
        if (value_ == null) {
            // The else branch means nothing is written for a null value, whatever this guard call
            // does.
            NullValueGuard.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            writer.name("duration")
            longAdapter.toJson(writer, value_.duration)
            writer.name("thumbnailUrl")
            nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
            writer.name("coverThumbnailUrl")
            nullableStringAdapter.toJson(writer, value_.coverThumbnailUrl)
            writer.name("ageLimit")
            nullableAgeTypeAdapter.toJson(writer, value_.ageLimit)
            writer.name("playCount")
            longAdapter.toJson(writer, value_.playCount)
            writer.name("commentCount")
            longAdapter.toJson(writer, value_.commentCount)
            writer.name("wasLive")
            booleanAdapter.toJson(writer, value_.wasLive)
            writer.name("createTime")
            nullableStringAdapter.toJson(writer, value_.createTime)
            writer.name("isVertical")
            booleanAdapter.toJson(writer, value_.isVertical)
            writer.name("clipChapterThumbnailList")
            nullableListOfClipChapterThumbnailAdapter.toJson(writer, value_.clipChapterThumbnailList)
            writer.name("tagList")
            nullableListOfStringAdapter.toJson(writer, value_.tagList)
            writer.name("videoOutputList")
            nullableListOfOutputAdapter.toJson(writer, value_.videoOutputList)
            writer.name("adultThumbnail")
            booleanAdapter.toJson(writer, value_.adultThumbnail)
            writer.name("isPaid")
            booleanAdapter.toJson(writer, value_.isPaid)
            writer.name("isPaidProductPlacementNotify")
            nullableBooleanAdapter.toJson(writer, value_.isPaidProductPlacementNotify)
            writer.endObject()
        }
    }
}
