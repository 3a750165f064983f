/*
 * Converts ClipLink objects to and from JSON with Moshi. fromJson matches each key against the
 * options list by index, hands the value to a per-type adapter obtained from Moshi, and clears one
 * mask bit per key read. With all eight keys present it calls the ClipLink constructor directly.
 * Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which it finds by
 * reflection and caches. toJson writes the same eight keys in the same order.
 */
package com.kakao.tv.player.model.impression

import com.kakao.tv.player.model.toros.FeedbackData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.internal.Util

class ClipLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ClipLink>() {
    @Volatile
    private var constructorRef: Constructor<ClipLink>? = null

    /**
     * The order of these keys defines the indexes selectName returns, so it must stay aligned with
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "channelId", "clipId", "displayTitle", "channel", "clip", "isFullVod",
            "feedbackData",
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayTitle")
    private val nullableChannelAdapter: JsonAdapter<Channel?> =
        moshi.adapter(Channel::class.java, emptySet(), "channel")
    private val nullableClipAdapter: JsonAdapter<Clip?> =
        moshi.adapter(Clip::class.java, emptySet(), "clip")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullVod")
    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
        moshi.adapter(FeedbackData::class.java, emptySet(), "feedbackData")

    override fun fromJson(reader: JsonReader): ClipLink {
        var id = 0L
        var channelId = 0L
        var clipId = 0L
        var result = false

        reader.beginObject()
        // Every bit starts set, and bit n is cleared when the key at options index n is read, so a
        // bit still set marks a missing key.
        var mask = -1
        // The primitive properties start from 0L and false rather than null, so the reflective
        // call below never unboxes a null into a primitive parameter.
        var id_: Long? = id
        var channelId_: Long? = channelId
        var clipId_: Long? = clipId
        var displayTitle: String? = null
        var channel: Channel? = null
        var clip: Clip? = null
        var isFullVod: Boolean? = result
        var feedbackData: FeedbackData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both name and value are discarded so the reader is
                    // positioned at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id_ = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required primitive throws an exception naming
                    // the property, the key and the reader's path.
                    if (id_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    channelId_ = longAdapter.fromJson(reader)
                    if (channelId_ == null) {
                        throw Util.unexpectedNull("channelId", "channelId", reader)
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    clipId_ = longAdapter.fromJson(reader)
                    if (clipId_ == null) {
                        throw Util.unexpectedNull("clipId", "clipId", reader)
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    // A JSON null is accepted for nullable properties and still clears the bit, so
                    // an explicit null replaces any default.
                    displayTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    channel = nullableChannelAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    clip = nullableClipAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    isFullVod = booleanAdapter.fromJson(reader)
                    if (isFullVod == null) {
                        throw Util.unexpectedNull("isFullVod", "isFullVod", reader)
                    }
                    mask = mask and 64.inv()
                }

                7 -> {
                    feedbackData = nullableFeedbackDataAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }

        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (mask == -256) {
            // Reached only when mask is -256, which is -1 with bits 0 to 7 cleared by all eight
            // keys; each cast is safe because every required value was null-checked.
            return ClipLink(
                id_ as Long,
                channelId_ as Long,
                clipId_ as Long,
                displayTitle,
                channel,
                clip,
                isFullVod as Boolean,
                feedbackData,
            )
        }

        // Bits still set in the mask tell the synthetic constructor which defaults to apply.
        var ctor = constructorRef
        if (ctor == null) {
            // The parameter types must match the synthetic constructor exactly: the eight
            // properties, an Int mask and Moshi's DefaultConstructorMarker class.
            ctor = ClipLink::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Channel::class.java,
                Clip::class.java,
                Boolean::class.javaPrimitiveType,
                FeedbackData::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: an object holding only id and clipId gives -1 and not 1 and not 4 = -6, so the
        // other six properties take ClipLink's defaults; the final null fills the marker
        // parameter.
        return ctor.newInstance(
            id_,
            channelId_,
            clipId_,
            displayTitle,
            channel,
            clip,
            isFullVod,
            feedbackData,
            mask,
            null,
        ) as ClipLink
    }

    override fun toJson(writer: JsonWriter, value_: ClipLink?) {
        // A null value goes to NullValueGuard.fail and nothing is written, as the message says.
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        val value = value_
        // Whether null values appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("channelId")
        longAdapter.toJson(writer, value.channelId)
        writer.name("clipId")
        longAdapter.toJson(writer, value.clipId)
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value.channel)
        writer.name("clip")
        nullableClipAdapter.toJson(writer, value.clip)
        writer.name("isFullVod")
        booleanAdapter.toJson(writer, value.isFullVod)
        writer.name("feedbackData")
        nullableFeedbackDataAdapter.toJson(writer, value.feedbackData)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of the appended string.
        return buildString(30) { append("GeneratedJsonAdapter(ClipLink)") }
    }
}
