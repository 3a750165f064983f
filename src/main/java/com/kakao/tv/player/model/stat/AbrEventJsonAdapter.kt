/*
 * Reads and writes AbrEvent as a JSON object with Moshi's streaming API. It uses delegate adapters
 * for boolean, int, String and the two enum types, obtained from the Moshi instance. fromJson
 * gathers values into locals, clears one mask bit per property read, and skips unknown names along
 * with their values. When all five properties were present it calls the primary constructor;
 * otherwise the reflective default-argument constructor fills each missing one with its declared
 * default. toJson writes all five names in a fixed order.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class AbrEventJsonAdapter(moshi: Moshi) : JsonAdapter<AbrEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("withAdId", "time", "url", "type", "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "withAdId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableTypeAdapter: JsonAdapter<AbrEvent.Type?> =
        moshi.adapter(AbrEvent.Type::class.java, emptySet(), "type")

    private val nullableNameAdapter: JsonAdapter<AbrEvent.Name?> =
        moshi.adapter(AbrEvent.Name::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<AbrEvent>? = null

    override fun fromJson(reader: JsonReader): AbrEvent {
        // These starting values are only placeholders: whenever a property is missing, its mask
        // bit stays set and the default-argument constructor ignores the value passed for it.
        var withAdId: Boolean? = false
        var time: Int? = 0
        var url: String? = null
        var type: AbrEvent.Type? = null
        var name: AbrEvent.Name? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // withAdId, time and url reject an explicit JSON null, while type and name
                    // accept it.
                    withAdId = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("withAdId", "withAdId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    name = nullableNameAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        return if (mask == -32) {
            AbrEvent(
                withAdId = withAdId!!,
                time = time!!,
                url = url!!,
                type = type,
                name = name
            )
        } else {
            (constructorRef ?: AbrEvent::class.java.getDeclaredConstructor(
                Boolean::class.java,
                Int::class.java,
                String::class.java,
                AbrEvent.Type::class.java,
                AbrEvent.Name::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Storing the looked-up constructor in the volatile field lets later calls skip
                // the reflective lookup.
                constructorRef = it
            }).newInstance(withAdId, time, url, type, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AbrEvent?) {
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

    override fun toString(): String {
        return StringPool.build(30, "GeneratedJsonAdapter(AbrEvent)")
    }
}
