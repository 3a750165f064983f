/*
 * Converts KatzPlay to and from a JSON object with Moshi. fromJson walks the object's names and
 * matches each against the options table. It hands the value to a nested adapter chosen for that
 * property's type. Unknown names are skipped, and every property is optional, so a missing key
 * leaves it null. toJson writes all fifteen names in one fixed order through the same nested
 * adapters, which are looked up once, at construction, from the Moshi instance passed in.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.KampLocation
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KatzPlayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KatzPlay>() {
    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson rely on it: "pvt" sits at index 3 and lands in branch 3. Inserting or reordering a
     * name means renumbering the branches. The key "resumeOffset" feeds the property
     * resumeOffsetSec.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "videoLocation", "kampLocation", "vmapReq",
            "pvt", "qoe", "feedBackData", "seekingDisabled", "seekUrl", "skipOnErrorOfAdApi",
            "skipOnErrorOfAdContents", "resumeOffset", "actionReq", "finishActionReq", "intro",
            "purchase")

    private val nullableVideoLocationAdapter: JsonAdapter<VideoLocation?> =
            moshi.adapter(VideoLocation::class.java, emptySet(), "videoLocation")

    private val nullableKampLocationAdapter: JsonAdapter<KampLocation?> =
            moshi.adapter(KampLocation::class.java, emptySet(), "kampLocation")

    /**
     * Requested as Map<String, Object>, so values go through Moshi's generic object adapter, which
     * turns JSON numbers into Double, objects into maps and arrays into lists.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "vmapReq")

    private val nullablePvtAdapter: JsonAdapter<Pvt?> =
            moshi.adapter(Pvt::class.java, emptySet(), "pvt")

    private val nullableQoeAdapter: JsonAdapter<Qoe?> =
            moshi.adapter(Qoe::class.java, emptySet(), "qoe")

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
            moshi.adapter(FeedbackData::class.java, emptySet(), "feedBackData")

    /**
     * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so the adapter can
     * carry null. This one adapter serves seekingDisabled, skipOnErrorOfAdApi and
     * skipOnErrorOfAdContents.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "seekingDisabled")

    /**
     * Shared by seekUrl and intro.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "seekUrl")

    /**
     * Boxed Long for the same reason as the Boolean adapter; it reads and writes the JSON key
     * resumeOffset.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "resumeOffsetSec")

    /**
     * Serves both actionReq and finishActionReq.
     */
    private val nullableKatzActionRequestAdapter: JsonAdapter<KatzActionRequest?> =
            moshi.adapter(KatzActionRequest::class.java, emptySet(), "actionReq")

    private val nullablePurchaseDataAdapter: JsonAdapter<PurchaseData?> =
            moshi.adapter(PurchaseData::class.java, emptySet(), "purchase")

    /**
     * The capacity 30 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 8 for "KatzPlay" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KatzPlay").append(')')
    }

    override fun fromJson(reader: JsonReader): KatzPlay {
        // Each local starts null and stays null if its key never appears, which the constructor
        // accepts because every parameter is nullable.
        var videoLocation: VideoLocation? = null
        var kampLocation: KampLocation? = null
        var vmapReq: Map<String, Any?>? = null
        var pvt: Pvt? = null
        var qoe: Qoe? = null
        var feedBackData: FeedbackData? = null
        var seekingDisabled: Boolean? = null
        var seekUrl: String? = null
        var skipOnErrorOfAdApi: Boolean? = null
        var skipOnErrorOfAdContents: Boolean? = null
        var resumeOffsetSec: Long? = null
        var actionReq: KatzActionRequest? = null
        var finishActionReq: KatzActionRequest? = null
        var intro: String? = null
        var purchase: PurchaseData? = null

        // beginObject fails unless the next token opens an object, so a bare JSON null for the
        // whole KatzPlay is not read by this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one, and a JSON
            // null for a known key sets that property to null.
            when (reader.selectName(options)) {
                0 -> videoLocation = nullableVideoLocationAdapter.fromJson(reader)
                1 -> kampLocation = nullableKampLocationAdapter.fromJson(reader)
                2 -> vmapReq = nullableMapOfStringAnyAdapter.fromJson(reader)
                3 -> pvt = nullablePvtAdapter.fromJson(reader)
                4 -> qoe = nullableQoeAdapter.fromJson(reader)
                5 -> feedBackData = nullableFeedbackDataAdapter.fromJson(reader)
                6 -> seekingDisabled = nullableBooleanAdapter.fromJson(reader)
                7 -> seekUrl = nullableStringAdapter.fromJson(reader)
                8 -> skipOnErrorOfAdApi = nullableBooleanAdapter.fromJson(reader)
                9 -> skipOnErrorOfAdContents = nullableBooleanAdapter.fromJson(reader)
                10 -> resumeOffsetSec = nullableLongAdapter.fromJson(reader)
                11 -> actionReq = nullableKatzActionRequestAdapter.fromJson(reader)
                12 -> finishActionReq = nullableKatzActionRequestAdapter.fromJson(reader)
                13 -> intro = nullableStringAdapter.fromJson(reader)
                14 -> purchase = nullablePurchaseDataAdapter.fromJson(reader)
                -1 -> {
                        // -1 means the name is not in options: skipName drops the name and
                        // skipValue the whole value, nested content included, so reading stays
                        // aligned on the next name.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for its
        // caller.
        reader.endObject()
        return KatzPlay(
                videoLocation,
                kampLocation,
                vmapReq,
                pvt,
                qoe,
                feedBackData,
                seekingDisabled,
                seekUrl,
                skipOnErrorOfAdApi,
                skipOnErrorOfAdContents,
                resumeOffsetSec,
                actionReq,
                finishActionReq,
                intro,
                purchase
        )
    }

    override fun toJson(writer: JsonWriter, value_: KatzPlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names follow the options order, with resumeOffsetSec written under "resumeOffset", so
        // fromJson reads back exactly what toJson writes.
        writer.beginObject()
        writer.name("videoLocation")
        nullableVideoLocationAdapter.toJson(writer, value_.videoLocation)
        writer.name("kampLocation")
        nullableKampLocationAdapter.toJson(writer, value_.kampLocation)
        writer.name("vmapReq")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.vmapReq)
        writer.name("pvt")
        nullablePvtAdapter.toJson(writer, value_.pvt)
        writer.name("qoe")
        nullableQoeAdapter.toJson(writer, value_.qoe)
        writer.name("feedBackData")
        nullableFeedbackDataAdapter.toJson(writer, value_.feedBackData)
        writer.name("seekingDisabled")
        nullableBooleanAdapter.toJson(writer, value_.seekingDisabled)
        writer.name("seekUrl")
        nullableStringAdapter.toJson(writer, value_.seekUrl)
        writer.name("skipOnErrorOfAdApi")
        nullableBooleanAdapter.toJson(writer, value_.skipOnErrorOfAdApi)
        writer.name("skipOnErrorOfAdContents")
        nullableBooleanAdapter.toJson(writer, value_.skipOnErrorOfAdContents)
        writer.name("resumeOffset")
        nullableLongAdapter.toJson(writer, value_.resumeOffsetSec)
        writer.name("actionReq")
        nullableKatzActionRequestAdapter.toJson(writer, value_.actionReq)
        writer.name("finishActionReq")
        nullableKatzActionRequestAdapter.toJson(writer, value_.finishActionReq)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("purchase")
        nullablePurchaseDataAdapter.toJson(writer, value_.purchase)
        writer.endObject()
    }
}
