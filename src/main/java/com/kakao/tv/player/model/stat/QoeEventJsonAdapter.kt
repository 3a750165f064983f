package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringPool
import unnamed.zwm

class QoeEventJsonAdapter(moshi: Moshi) : JsonAdapter<QoeEvent>() {
    @Volatile
    private var constructorRef: Constructor<QoeEvent>? = null

    private val options: JsonReader.Options = JsonReader.Options.a("name", "time", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.b(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Boxed Integer adapter, so a JSON null for time is kept as null instead of rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.b(
        java.lang.Integer::class.java,
        emptySet(), "time"
    )

    override fun toString(): String =
        StringPool.build(30, "GeneratedJsonAdapter(QoeEvent)")

    override fun fromJson(reader: JsonReader): QoeEvent {
        reader.m()

        var name: String? = null
        var time: Int? = null
        var type: String? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.u()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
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
        reader.o()

        // -8 clears bits 0..2, so all three keys were read.
        if (mask == -8) {
            return QoeEvent(
                name = name,
                time = time,
                type = type
            )
        }
        // time is an Int? parameter, so the lookup uses the boxed Integer type, while the mask
        // parameter stays a primitive int.
        val localConstructor: Constructor<QoeEvent> = this.constructorRef
            ?: QoeEvent::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                zwm.c
            ).also { this.constructorRef = it }
        // All QoeEvent defaults are null, so absent keys end up null whichever constructor path
        // runs.
        return localConstructor.newInstance(name, time, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: QoeEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.O("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.O("time")
        nullableIntAdapter.toJson(writer, value_.time)
        writer.O("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.s()
    }
}
