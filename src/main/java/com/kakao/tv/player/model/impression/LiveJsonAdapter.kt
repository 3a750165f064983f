/*
 * Converts between JSON objects and Live instances with Moshi's streaming API. fromJson walks the
 * object once and maps each name to an index through options. It reads the value with the adapter
 * for that field's type, clears one mask bit per field found and skips unknown names. Required
 * fields (id, channelId, description, startTime, needPassword) raise an exception when the JSON
 * gives null. After the loop the mask chooses between the plain constructor, used when all
 * seventeen fields appeared, and a cached reflective constructor that fills absent fields with
 * Live's own defaults. toJson writes each field under the same names fromJson accepts.
 */
package com.kakao.tv.player.model.impression

import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.LiveStatus
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveJsonAdapter(moshi: Moshi) : JsonAdapter<Live>() {
    /**
     * A name's position here is the index selectName returns, the branch fromJson takes and, as 1
     * shl index, the mask bit it clears, so names, branches and bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "channelId",
        "liveType",
        "description",
        "status",
        "ageLimit",
        "ccuCount",
        "playCount",
        "startTime",
        "thumbnailUrl",
        "coverThumbnailUrl",
        "needPassword",
        "tagList",
        "liveProfileList",
        "liveAdditionalData",
        "isPaidProductPlacementNotify",
        "reservedThumbnail",
    )
    /**
     * This one shared non-null adapter reads both id and channelId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableLiveTypeAdapter: JsonAdapter<LiveType?> =
        moshi.adapter(LiveType::class.java, emptySet(), "liveType")
    /**
     * This adapter is used for description and startTime, which must not be null, while the
     * nullable string adapter below covers the other string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableLiveStatusAdapter: JsonAdapter<LiveStatus?> =
        moshi.adapter(LiveStatus::class.java, emptySet(), "status")
    private val nullableAgeTypeAdapter: JsonAdapter<AgeType?> =
        moshi.adapter(AgeType::class.java, emptySet(), "ageLimit")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ccuCount")
    /**
     * The property name isNeedPassword differs from the JSON key needPassword, and
     * Util.unexpectedNull reports both when the value is null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNeedPassword")
    /**
     * Types.newParameterizedType over MutableList builds java.util.List<String>, which is what a
     * Kotlin List<String> property erases to, so Moshi supplies a list adapter whose elements use
     * the String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "tagList"
        )
    private val nullableListOfLiveProfileAdapter: JsonAdapter<List<LiveProfile>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            LiveProfile::class.java
        ),
        emptySet(),
        "liveProfileList"
    )
    private val nullableLiveAdditionalDataAdapter: JsonAdapter<LiveAdditionalData?> =
        moshi.adapter(
            LiveAdditionalData::class.java,
            emptySet(),
            "liveAdditionalData"
        )
    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null becomes null here,
     * unlike booleanAdapter, which needs a real value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPaidProductPlacementNotify")

    @Volatile
    private var constructorRef: Constructor<Live>? = null

    override fun fromJson(reader: JsonReader): Live {
        // The primitives start at 0 and false so they hold a value even when absent; the unset
        // mask bit then lets Live's default replace them.
        var id = 0L
        var channelId = 0L
        var liveType: LiveType? = null
        var description: String? = null
        var status: LiveStatus? = null
        var ageLimit: AgeType? = null
        var ccuCount: String? = null
        var playCount: String? = null
        var startTime: String? = null
        var thumbnailUrl: String? = null
        var coverThumbnailUrl: String? = null
        var needPassword = false
        var tagList: List<String>? = null
        var liveProfileList: List<LiveProfile>? = null
        var liveAdditionalData: LiveAdditionalData? = null
        var isPaidProductPlacementNotify: Boolean? = null
        var reservedThumbnail: String? = null
        // All 32 bits start set, and each field read clears its own bit, so after the loop any set
        // bit among the low 17 marks a field missing from the JSON. For example, reading only id
        // and channelId leaves mask = -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws through Util.unexpectedNull, which
                    // names both the property and the JSON key, instead of storing 0.
                    id = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    channelId = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    liveType = this.nullableLiveTypeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // As with id, a null description fails here, while an absent one keeps bit 8
                    // set and is left to Live's default.
                    description = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = this.nullableLiveStatusAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    ageLimit = this.nullableAgeTypeAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    ccuCount = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    playCount = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    startTime = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    coverThumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    needPassword = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNeedPassword", "needPassword", reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    tagList = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    liveProfileList = this.nullableListOfLiveProfileAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    liveAdditionalData = this.nullableLiveAdditionalDataAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    isPaidProductPlacementNotify = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (32768).inv()
                }
                16 -> {
                    reservedThumbnail = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (65536).inv()
                }
            }
        }
        reader.endObject()
        // -131072 is -(1 shl 17), with every bit set except the low 17, so equality means all
        // seventeen fields were read. If only reservedThumbnail was missing, bit 65536 stays set
        // and mask is -65536, which sends control to the reflective branch.
        if (mask == -131072) {
            // The casts hold because reaching this point means description and startTime were each
            // read, and their branches throw instead of storing null.
            return Live(
                id = id,
                channelId = channelId,
                liveType = liveType,
                description = description as String,
                status = status,
                ageLimit = ageLimit,
                ccuCount = ccuCount,
                playCount = playCount,
                startTime = startTime as String,
                thumbnailUrl = thumbnailUrl,
                coverThumbnailUrl = coverThumbnailUrl,
                isNeedPassword = needPassword,
                tagList = tagList,
                liveProfileList = liveProfileList,
                liveAdditionalData = liveAdditionalData,
                isPaidProductPlacementNotify = isPaidProductPlacementNotify,
                reservedThumbnail = reservedThumbnail,
            )
        } else {
            // The synthetic constructor is looked up on first use and kept in the volatile field;
            // two threads racing here only repeat the same lookup.
            var localConstructor: Constructor<Live>? = this.constructorRef
            val constructor: Constructor<Live>
            if (localConstructor == null) {
                // The parameter types follow Live's constructor order, then the Int default mask
                // and the DefaultConstructorMarker that Kotlin adds to constructors with default
                // values. Any change to Live's parameters must be mirrored here and in the
                // newInstance call.
                constructor = Live::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    LiveType::class.java,
                    String::class.java,
                    LiveStatus::class.java,
                    AgeType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    MutableList::class.java,
                    MutableList::class.java,
                    LiveAdditionalData::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // Absent fields still pass their placeholder values (0, false or null), but the
            // constructor ignores any argument whose mask bit is set and uses the declared default
            // instead; the trailing null fills the marker parameter.
            return constructor.newInstance(
                id,
                channelId,
                liveType,
                description,
                status,
                ageLimit,
                ccuCount,
                playCount,
                startTime,
                thumbnailUrl,
                coverThumbnailUrl,
                needPassword,
                tagList,
                liveProfileList,
                liveAdditionalData,
                isPaidProductPlacementNotify,
                reservedThumbnail,
                mask,
                null
            ) as Live
        }
    }

    /**
     * Fields are written in options order. Nulls go to the nullable adapters, and the writer's
     * serializeNulls setting decides whether those names appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: Live?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("channelId")
        this.longAdapter.toJson(writer, value_.channelId)
        writer.name("liveType")
        this.nullableLiveTypeAdapter.toJson(writer, value_.liveType)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("status")
        this.nullableLiveStatusAdapter.toJson(writer, value_.status)
        writer.name("ageLimit")
        this.nullableAgeTypeAdapter.toJson(writer, value_.ageLimit)
        writer.name("ccuCount")
        this.nullableStringAdapter.toJson(writer, value_.ccuCount)
        writer.name("playCount")
        this.nullableStringAdapter.toJson(writer, value_.playCount)
        writer.name("startTime")
        this.stringAdapter.toJson(writer, value_.startTime)
        writer.name("thumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("coverThumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value_.coverThumbnailUrl)
        // The value is written under needPassword rather than the property name isNeedPassword,
        // which matches options index 11 so the output reads back through fromJson.
        writer.name("needPassword")
        this.booleanAdapter.toJson(writer, value_.isNeedPassword)
        writer.name("tagList")
        this.nullableListOfStringAdapter.toJson(writer, value_.tagList)
        writer.name("liveProfileList")
        this.nullableListOfLiveProfileAdapter.toJson(writer, value_.liveProfileList)
        writer.name("liveAdditionalData")
        this.nullableLiveAdditionalDataAdapter.toJson(writer, value_.liveAdditionalData)
        writer.name("isPaidProductPlacementNotify")
        this.nullableBooleanAdapter.toJson(writer, value_.isPaidProductPlacementNotify)
        writer.name("reservedThumbnail")
        this.nullableStringAdapter.toJson(writer, value_.reservedThumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(Live)") }
    }
}
