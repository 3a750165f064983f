/*
 * Converts LiveStat to and from JSON with Moshi, reusing one String adapter for the three text
 * fields and one Long adapter for nextInterval. While reading, fromJson records in a bit mask
 * which keys were present. If all four were seen it calls the primary constructor directly;
 * otherwise it looks up Kotlin's synthetic defaults constructor once by reflection, caches it in
 * constructorRef, and passes the mask so absent properties take their declared defaults. toJson
 * writes all four keys in declaration order.
 */
package com.kakao.tv.player.model.livelink

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard

class LiveStatJsonAdapter(moshi: Moshi) : JsonAdapter<LiveStat>() {


    private val options: JsonReader.Options = JsonReader.Options.of("displayTitle",
        "playCount",
        "ccuCount",
        "nextInterval")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "displayTitle")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(),
        "nextInterval")

    @Volatile
    private var constructorRef: Constructor<LiveStat>? = null

    public override fun fromJson(reader: JsonReader): LiveStat {
        reader.beginObject()
        var displayTitle: String? = null
        var playCount: String? = null
        var ccuCount: String? = null
        var nextInterval: Long? = null
        // Starts with every bit set; each key that appears clears its own bit, bit 0 for
        // displayTitle through bit 3 for nextInterval, even when the value is an explicit null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x001.inv()
                }
                1 -> {
                    playCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x002.inv()
                }
                2 -> {
                    ccuCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x004.inv()
                }
                3 -> {
                    nextInterval = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was present in the JSON, so the primary constructor can be used directly.
        if (mask == 0x000f.inv()) {
            return LiveStat(displayTitle, playCount, ccuCount, nextInterval)
        }

        // Some fields were absent; the synthetic defaults constructor applies their default values.
        val constructorRef = constructorRef ?: LiveStat::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java)
            .also {
                @Suppress("UNCHECKED_CAST")
                this@LiveStatJsonAdapter.constructorRef = it as Constructor<LiveStat>
            }
        // Set bits tell the synthetic constructor which arguments to replace with defaults.
        // Example: JSON holding only playCount and nextInterval leaves mask = -1 with 0x2 and 0x8
        // cleared, so bits 0 and 2 stay set and displayTitle and ccuCount get their default null;
        // the trailing null fills the DefaultConstructorMarker slot.
        return constructorRef.newInstance(displayTitle,
            playCount,
            ccuCount,
            nextInterval,
            mask,
            null)
    }

    public override fun toJson(writer: JsonWriter, value_: LiveStat?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Absent properties are still written as named nulls; the writer's serializeNulls setting
        // decides whether they reach the output.
        writer.beginObject()
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value_.displayTitle)
        writer.name("playCount")
        nullableStringAdapter.toJson(writer, value_.playCount)
        writer.name("ccuCount")
        nullableStringAdapter.toJson(writer, value_.ccuCount)
        writer.name("nextInterval")
        nullableLongAdapter.toJson(writer, value_.nextInterval)
        writer.endObject()
    }

    public override fun toString(): String {
        return unnamed.StringPool.build(30, "GeneratedJsonAdapter(LiveStat)")
    }
}
