/*
 * Converts KatzReadyNPlay to and from JSON with Moshi. Each property type gets a delegate adapter,
 * fetched once in the constructor and shared by all properties of that type. fromJson accepts keys
 * in any order. It collects values into locals, then checks the three required strings and calls
 * the constructor once at the end. toJson writes every property in declaration order under the
 * same names. Names in options and the when branch numbers are paired by position, and the key
 * resumeOffset maps to resumeOffsetSec.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.KampLocation
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KatzReadyNPlayJsonAdapter(moshi: Moshi) : JsonAdapter<KatzReadyNPlay>() {
    /**
     * selectName returns a name's index in this list, or -1 for an unknown name. Inserting a name
     * anywhere but the end therefore shifts every when branch after it. For example, "tid" sits at
     * index 5 and is handled by branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkId", "metaUrl",
            "uuid", "pit", "pct", "tid", "canAutoplay", "qoe", "videoLocation", "kampLocation",
            "vmapReq", "pvt", "feedBackData", "seekingDisabled", "seekUrl", "skipOnErrorOfAdApi",
            "skipOnErrorOfAdContents", "resumeOffset", "actionReq", "finishActionReq",
            "intro", "purchase")
    /**
     * Serves linkId, uuid and tid. If it yields null for any of them, fromJson throws instead of
     * storing the null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "linkId")
    /**
     * Shared by metaUrl, seekUrl and intro, any of which may end up null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "metaUrl")
    private val nullablePitAdapter: JsonAdapter<Pit?> = moshi.adapter<Pit?>(Pit::class.java,
            emptySet(), "pit")
    private val nullablePctAdapter: JsonAdapter<Pct?> = moshi.adapter<Pct?>(Pct::class.java,
            emptySet(), "pct")
    /**
     * javaObjectType requests boxed java.lang.Boolean, so Moshi supplies an adapter that can
     * return null instead of the primitive boolean adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "canAutoplay")
    private val nullableQoeAdapter: JsonAdapter<Qoe?> = moshi.adapter<Qoe?>(Qoe::class.java,
            emptySet(), "qoe")
    private val nullableVideoLocationAdapter: JsonAdapter<VideoLocation?> = moshi.adapter<VideoLocation?>(VideoLocation::class.java,
            emptySet(), "videoLocation")
    private val nullableKampLocationAdapter: JsonAdapter<KampLocation?> = moshi.adapter<KampLocation?>(KampLocation::class.java,
            emptySet(), "kampLocation")
    /**
     * Asks for Map<String, Object>, so vmapReq accepts any JSON object. Moshi's Object handling
     * turns nested objects into maps, arrays into lists and numbers into Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "vmapReq")
    private val nullablePvtAdapter: JsonAdapter<Pvt?> = moshi.adapter<Pvt?>(Pvt::class.java,
            emptySet(), "pvt")
    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> = moshi.adapter<FeedbackData?>(FeedbackData::class.java,
            emptySet(), "feedBackData")
    /**
     * Boxed Long for the JSON key resumeOffset, so a missing or null offset stays null instead of
     * becoming 0.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "resumeOffsetSec")
    /**
     * One adapter serves both actionReq and finishActionReq.
     */
    private val nullableKatzActionRequestAdapter: JsonAdapter<KatzActionRequest?> = moshi.adapter<KatzActionRequest?>(KatzActionRequest::class.java,
            emptySet(), "actionReq")
    private val nullablePurchaseDataAdapter: JsonAdapter<PurchaseData?> = moshi.adapter<PurchaseData?>(PurchaseData::class.java,
            emptySet(), "purchase")

    /**
     * Every local starts as null, so after the loop an absent key and a JSON null look the same
     * for optional properties. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): KatzReadyNPlay {
        var linkId: String? = null
        var metaUrl: String? = null
        var uuid: String? = null
        var pit: Pit? = null
        var pct: Pct? = null
        var tid: String? = null
        var canAutoplay: Boolean? = null
        var qoe: Qoe? = null
        var videoLocation: VideoLocation? = null
        var kampLocation: KampLocation? = null
        var vmapReq: Map<String, Any?>? = null
        var pvt: Pvt? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required string given as JSON null fails here at once with unexpectedNull.
                    // A key that is missing altogether is caught only after the whole object has
                    // been read.
                    linkId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("linkId", "linkId", reader)
                }
                1 -> metaUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    uuid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                3 -> pit = nullablePitAdapter.fromJson(reader)
                4 -> pct = nullablePctAdapter.fromJson(reader)
                5 -> {
                    tid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tid", "tid", reader)
                }
                // canAutoplay, seekingDisabled and both skip flags share the boxed Boolean
                // adapter, so a JSON null leaves them null rather than false.
                6 -> canAutoplay = nullableBooleanAdapter.fromJson(reader)
                7 -> qoe = nullableQoeAdapter.fromJson(reader)
                8 -> videoLocation = nullableVideoLocationAdapter.fromJson(reader)
                9 -> kampLocation = nullableKampLocationAdapter.fromJson(reader)
                10 -> vmapReq = nullableMapOfStringAnyAdapter.fromJson(reader)
                11 -> pvt = nullablePvtAdapter.fromJson(reader)
                12 -> feedBackData = nullableFeedbackDataAdapter.fromJson(reader)
                13 -> seekingDisabled = nullableBooleanAdapter.fromJson(reader)
                14 -> seekUrl = nullableStringAdapter.fromJson(reader)
                15 -> skipOnErrorOfAdApi = nullableBooleanAdapter.fromJson(reader)
                16 -> skipOnErrorOfAdContents = nullableBooleanAdapter.fromJson(reader)
                17 -> resumeOffsetSec = nullableLongAdapter.fromJson(reader)
                18 -> actionReq = nullableKatzActionRequestAdapter.fromJson(reader)
                19 -> finishActionReq = nullableKatzActionRequestAdapter.fromJson(reader)
                20 -> intro = nullableStringAdapter.fromJson(reader)
                21 -> purchase = nullablePurchaseDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed. skipValue then drops the whole value, nested objects and arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before validation, so a missing-property error is
        // raised only for a complete, well-formed object.
        reader.endObject()
        // Only linkId, uuid and tid are checked here. For example, {"linkId":"a","uuid":"b"}
        // reaches this point with tid still null and throws missingProperty for tid, while every
        // other absent key simply passes null.
        return KatzReadyNPlay(
                linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
                metaUrl = metaUrl,
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                pit = pit,
                pct = pct,
                tid = tid ?: throw Util.missingProperty("tid", "tid", reader),
                canAutoplay = canAutoplay,
                qoe = qoe,
                videoLocation = videoLocation,
                kampLocation = kampLocation,
                vmapReq = vmapReq,
                pvt = pvt,
                feedBackData = feedBackData,
                seekingDisabled = seekingDisabled,
                seekUrl = seekUrl,
                skipOnErrorOfAdApi = skipOnErrorOfAdApi,
                skipOnErrorOfAdContents = skipOnErrorOfAdContents,
                resumeOffsetSec = resumeOffsetSec,
                actionReq = actionReq,
                finishActionReq = finishActionReq,
                intro = intro,
                purchase = purchase
        )
    }

    /**
     * Null input is rejected here. A caller that needs null support wraps this adapter with
     * nullSafe(), which writes JSON null itself and never calls this method with null.
     */
    override fun toJson(writer: JsonWriter, value_: KatzReadyNPlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null property appears as an
        // explicit null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("linkId")
        stringAdapter.toJson(writer, value_.linkId)
        writer.name("metaUrl")
        nullableStringAdapter.toJson(writer, value_.metaUrl)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("pit")
        nullablePitAdapter.toJson(writer, value_.pit)
        writer.name("pct")
        nullablePctAdapter.toJson(writer, value_.pct)
        writer.name("tid")
        stringAdapter.toJson(writer, value_.tid)
        writer.name("canAutoplay")
        nullableBooleanAdapter.toJson(writer, value_.canAutoplay)
        writer.name("qoe")
        nullableQoeAdapter.toJson(writer, value_.qoe)
        writer.name("videoLocation")
        nullableVideoLocationAdapter.toJson(writer, value_.videoLocation)
        writer.name("kampLocation")
        nullableKampLocationAdapter.toJson(writer, value_.kampLocation)
        writer.name("vmapReq")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.vmapReq)
        writer.name("pvt")
        nullablePvtAdapter.toJson(writer, value_.pvt)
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
        // resumeOffsetSec is written under the key resumeOffset, the same name options reads it
        // back from, so a round trip keeps the value.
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

    override fun toString(): String {
        // The capacity of 36 equals the appended text's length: 21 characters for
        // GeneratedJsonAdapter( plus 14 for KatzReadyNPlay plus 1 for the closing parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(KatzReadyNPlay)")
        return sb.toString()
    }
}
