package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringPool
import unnamed.zwm

class PvtEventJsonAdapter(moshi: Moshi) : JsonAdapter<PvtEvent>() {
    @Volatile
    private var constructorRef: Constructor<PvtEvent>? = null

    private val options: JsonReader.Options = JsonReader.Options.a(
        "withAdId",
        "time",
        "url",
        "type",
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.b(
        Boolean::class.java, emptySet(),
        "withAdId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.b(
        Int::class.java, emptySet(),
        "time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.b(
        String::class.java, emptySet(),
        "url"
    )

    private val nullableTypeAdapter: JsonAdapter<PvtEvent.Type?> = moshi.b(
        PvtEvent.Type::class.java, emptySet(),
        "type"
    )

    private val nullableNameAdapter: JsonAdapter<PvtEvent.Name?> = moshi.b(
        PvtEvent.Name::class.java, emptySet(),
        "name"
    )

    override fun toString(): String = StringPool.build(30, "GeneratedJsonAdapter(PvtEvent)")

    override fun fromJson(reader: JsonReader): PvtEvent {
        // The primitive locals start at the same values as the declared defaults, but the mask
        // decides which values are used.
        var withAdId: Boolean = false
        var time: Int = 0
        reader.m()

        var url: String? = null
        var type: PvtEvent.Type? = null
        var name: PvtEvent.Name? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.u()) {
            // The indices 0..4 follow the names in options. Bit n cleared means the key at index n
            // was read.
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    // withAdId, time and url reject JSON null even though the keys themselves are
                    // optional.
                    withAdId = booleanAdapter.fromJson(reader)
                        ?: throw zwm.m("withAdId", "withAdId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    time = intAdapter.fromJson(reader)
                        ?: throw zwm.m("time", "time", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw zwm.m("url", "url", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // type and name accept JSON null, and an unknown enum string is handled by the
                    // enum adapter.
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    name = nullableNameAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.o()

        // -32 clears bits 0..4, so all five keys were read, and url is non-null because its bit is
        // cleared only after a non-null read.
        if (mask == -32) {
            return PvtEvent(
                withAdId = withAdId,
                time = time,
                url = url!!,
                type = type,
                name = name
            )
        }
        // Some key was absent. The mask constructor lets PvtEvent's defaults apply to the missing
        // properties.
        val localConstructor: Constructor<PvtEvent> = this.constructorRef
            ?: PvtEvent::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                PvtEvent.Type::class.java,
                PvtEvent.Name::class.java,
                Int::class.javaPrimitiveType,
                zwm.c
            ).also { this.constructorRef = it }
        // Example: only time and url read gives -1 & ~2 & ~4 = -7. Bits 0, 3 and 4 stay set, so
        // withAdId, type and name take false, null, null.
        return localConstructor.newInstance(withAdId, time, url, type, name, mask, null)
    }

    /**
     * Every key is written in a fixed order, including type and name when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: PvtEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.O("withAdId")
        booleanAdapter.toJson(writer, value_.withAdId)
        writer.O("time")
        intAdapter.toJson(writer, value_.time)
        writer.O("url")
        stringAdapter.toJson(writer, value_.url)
        writer.O("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.O("name")
        nullableNameAdapter.toJson(writer, value_.name)
        writer.s()
    }
}
