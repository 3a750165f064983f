/*
 * Converts LiveLink objects to and from JSON with Moshi, handing each field to an adapter obtained
 * from the Moshi instance at construction. Reading walks the object once and records in a bit mask
 * which of the six known keys appeared. If all six appeared, it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor through reflection, so absent fields
 * take their declared defaults. That constructor is looked up once and cached. Writing always
 * emits all six keys in a fixed order.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveLink>() {
    /**
     * The key order fixes the indices that selectName returns: 0 is id and 5 is live, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "channelId", "liveId",
            "displayTitle", "channel", "live")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "displayTitle")

    private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter<Channel?>(Channel::class.java,
            emptySet(), "channel")

    private val nullableLiveAdapter: JsonAdapter<Live?> = moshi.adapter<Live?>(Live::class.java,
            emptySet(), "live")

    /**
     * Holds the cached default-argument constructor; concurrent first calls may each look it up,
     * and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LiveLink>? = null

    override fun fromJson(reader: JsonReader): LiveLink? {
        var id_: Long? = 0L
        var channelId_: Long? = 0L
        var liveId_: Long? = 0L
        var displayTitle_: String? = null
        var channel_: Channel? = null
        var live_: Live? = null
        // Starts with all bits set; each key read clears its own bit (id is bit 0, live is bit 5),
        // so a bit still set afterwards means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the three ids throws instead of falling back to a
                    // default; a repeated key overwrites the earlier value.
                    id_ = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    channelId_ = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    liveId_ = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("liveId", "liveId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit null still clears the bit, so it overrides the declared default
                    // rather than counting as absent.
                    displayTitle_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    channel_ = nullableChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    live_ = nullableLiveAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffffc0 only when bits 0 to 5 are all cleared, meaning every key was present,
        // so the !! unwraps below cannot fail.
        return if (mask0 == 0xffffffc0.toInt()) {
            LiveLink(
                    id = id_!!,
                    channelId = channelId_!!,
                    liveId = liveId_!!,
                    displayTitle = displayTitle_,
                    channel = channel_,
                    live = live_
            )
        } else {
            // Example: {"id":5,"channelId":7} leaves mask0 at 0xfffffffc, so bits 2 to 5 stay set;
            // liveId, displayTitle, channel and live then come from their defaults, and the
            // placeholder values passed for them are ignored.
            val localConstructor: Constructor<LiveLink> = this.constructorRef ?: LiveLink::class.java.getDeclaredConstructor(
                    Long::class.java, Long::class.java,
                    Long::class.java, String::class.java, Channel::class.java,
                    Live::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    id_,
                    channelId_,
                    liveId_,
                    displayTitle_,
                    channel_,
                    live_,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written by name; whether null channel, live or displayTitle values appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("channelId")
        longAdapter.toJson(writer, value.channelId)
        writer.name("liveId")
        longAdapter.toJson(writer, value.liveId)
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value.channel)
        writer.name("live")
        nullableLiveAdapter.toJson(writer, value.live)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 is the exact length of "GeneratedJsonAdapter(LiveLink)": 21 + 8 + 1
        // characters.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("LiveLink").append(')')
        return sb.toString()
    }
}
