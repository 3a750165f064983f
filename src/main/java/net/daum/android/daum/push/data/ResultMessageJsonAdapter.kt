/*
 * Serializes and parses the result message, three optional strings named code, status and
 * description, through Moshi. fromJson records the keys it finds in a bitmask. It uses the plain
 * constructor when all three arrived and a cached reflective defaults constructor otherwise;
 * toJson writes the keys in a fixed order.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResultMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "description")

    /**
     * One string adapter serves all three properties, since they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ResultMessage>? = null

    override fun fromJson(reader: JsonReader): ResultMessage {
        var code: String? = null
        var status: String? = null
        var description: String? = null
        // Bit 0 tracks code, bit 1 status and bit 2 description; each starts set and is cleared
        // when its key is read.
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three bits were cleared; if only code and status arrive, i is -4, leaving
        // bit 2 set so description takes its declared default.
        if (i == -8) {
            return ResultMessage(code, status, description)
        }
        // Concurrent first calls may each perform the lookup, and each of them stores an
        // equivalent constructor.
        var constructor = constructorRef
        if (constructor == null) {
            constructor = ResultMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        return constructor.newInstance(code, status, description, i, null as Any?)
    }

    override fun toJson(writer: JsonWriter, value: ResultMessage?) {
        // A null message has to be handled by wrapping this adapter with nullSafe, as the
        // exception text says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResultMessage)"
    }
}
