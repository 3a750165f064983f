/*
 * Reads and writes Pvt as a JSON object with a nullable "version" string and a nullable "events"
 * list, decoding the list through the adapter Moshi builds for List<PvtEvent>. fromJson clears the
 * 1 bit for "version" and the 2 bit for "events". With both present it calls the constructor
 * directly. Otherwise it calls a cached reflected constructor that takes the mask, so Pvt fills in
 * its own defaults for the missing keys.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PvtJsonAdapter(moshi: Moshi) : JsonAdapter<Pvt>() {
    @Volatile
    private var constructorRef: Constructor<Pvt>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("version", "events")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "version"
    )

    /**
     * The element type must be given through Types.newParameterizedType, because List::class.java
     * alone carries no element type at runtime.
     */
    private val nullableListOfPvtEventAdapter: JsonAdapter<List<PvtEvent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PvtEvent::class.java
            ),
            emptySet(), "events"
        )

    override fun toString(): String = StringPool.build(25, "GeneratedJsonAdapter(Pvt)")

    override fun fromJson(reader: JsonReader): Pvt {
        reader.beginObject()

        var version: String? = null
        var events: List<PvtEvent>? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    events = nullableListOfPvtEventAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with the 1 and 2 bits cleared. If only "events" appears, mask is -1 and ~2 =
        // -3, so version comes from Pvt's own default.
        if (mask == -4) {
            return Pvt(
                version = version,
                events = events
            )
        }
        // The erased List class matches the constructor's list parameter, and the primitive Int
        // slot receives the mask.
        val localConstructor: Constructor<Pvt> = this.constructorRef
            ?: Pvt::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(version, events, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Pvt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("events")
        nullableListOfPvtEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
