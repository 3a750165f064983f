/*
 * Reads and writes PvtEvent as a JSON object with five keys, each handled by a per-type adapter
 * from the given Moshi, and skips any other key. fromJson clears one mask bit for each key it
 * sees. When all five were seen it calls the constructor directly. Otherwise it calls a reflected
 * constructor, looked up once and kept in a volatile field, that takes the mask so PvtEvent
 * applies its own defaults for the bits still set. toJson writes all five names in a fixed order.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class PvtEventJsonAdapter(moshi: Moshi) : JsonAdapter<PvtEvent>() {
    @Volatile
    private var constructorRef: Constructor<PvtEvent>? = null

    /**
     * Each name's position here is the selectName result handled below and decides the bit it
     * clears: withAdId 0 and 1, time 1 and 2, url 2 and 4, type 3 and 8, name 4 and 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "withAdId",
        "time",
        "url",
        "type",
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "withAdId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    private val nullableTypeAdapter: JsonAdapter<PvtEvent.Type?> = moshi.adapter(
        PvtEvent.Type::class.java, emptySet(),
        "type"
    )

    private val nullableNameAdapter: JsonAdapter<PvtEvent.Name?> = moshi.adapter(
        PvtEvent.Name::class.java, emptySet(),
        "name"
    )

    override fun toString(): String = StringPool.build(30, "GeneratedJsonAdapter(PvtEvent)")

    override fun fromJson(reader: JsonReader): PvtEvent {
        // Primitive locals need a starting value, but that value only takes effect when its key
        // was read; otherwise its mask bit stays set and PvtEvent's default is used.
        var withAdId: Boolean = false
        var time: Int = 0
        reader.beginObject()

        var url: String? = null
        var type: PvtEvent.Type? = null
        var name: PvtEvent.Name? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The Boolean, Int and String fields reject an explicit JSON null, while type
                    // and name accept it as null.
                    withAdId = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("withAdId", "withAdId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    time = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("time", "time", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    name = nullableNameAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, so every key was read and url is non-null
        // here. For example, JSON with only "url" and "time" leaves mask -1 and ~4 and ~2 = -7,
        // which takes the reflected path.
        if (mask == -32) {
            return PvtEvent(
                withAdId = withAdId,
                time = time,
                url = url!!,
                type = type,
                name = name
            )
        }
        val localConstructor: Constructor<PvtEvent> = this.constructorRef
            ?: PvtEvent::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                PvtEvent.Type::class.java,
                PvtEvent.Name::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -7, withAdId, type and name take PvtEvent's defaults, while time and url keep
        // the values read; the last null fills the marker parameter.
        return localConstructor.newInstance(withAdId, time, url, type, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PvtEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("withAdId")
        booleanAdapter.toJson(writer, value_.withAdId)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableNameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
