/*
 * Reads and writes QoeEvent as a JSON object with the keys "name", "time" and "type", all
 * nullable, and skips any other key. One String adapter serves both name and type. fromJson clears
 * one mask bit for each key it sees. Unless all three were seen, it calls a reflected constructor,
 * cached in a volatile field, that takes the mask so QoeEvent applies its defaults.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class QoeEventJsonAdapter(moshi: Moshi) : JsonAdapter<QoeEvent>() {
    @Volatile
    private var constructorRef: Constructor<QoeEvent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "time", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * The boxed Integer class gives an adapter that accepts JSON null, which an adapter for the
     * primitive int type would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        java.lang.Integer::class.java,
        emptySet(), "time"
    )

    override fun toString(): String =
        StringPool.build(30, "GeneratedJsonAdapter(QoeEvent)")

    override fun fromJson(reader: JsonReader): QoeEvent {
        reader.beginObject()

        var name: String? = null
        var time: Int? = null
        var type: String? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    time = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 means the 1, 2 and 4 bits were all cleared. For example, {"name":"x"} leaves mask -2,
        // so time and type get the defaults declared in QoeEvent.
        if (mask == -8) {
            return QoeEvent(
                name = name,
                time = time,
                type = type
            )
        }
        // javaObjectType matches the constructor's boxed Integer parameter for time, while the
        // mask slot stays a primitive int.
        val localConstructor: Constructor<QoeEvent> = this.constructorRef
            ?: QoeEvent::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(name, time, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: QoeEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("time")
        nullableIntAdapter.toJson(writer, value_.time)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
