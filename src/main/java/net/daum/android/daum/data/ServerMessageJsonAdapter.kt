/*
 * Converts ServerMessage to and from a JSON object with the nullable string keys code, status and
 * description, reusing one string adapter for all three. While reading, each key found clears its
 * own mask bit. After the object ends, the mask decides between the direct constructor and a
 * cached reflective one that applies defaults.
 */
package net.daum.android.daum.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ServerMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Once set, it is shared by every fromJson call. A concurrent first use may look the
     * constructor up twice, and both lookups store the same value.
     */
    @Volatile private var constructorRef: Constructor<ServerMessage>? = null

    override fun fromJson(reader: JsonReader): ServerMessage {
        var code: String? = null
        var status: String? = null
        var description: String? = null
        // The bits worth 1, 2 and 4 track code, status and description, and none is cleared until
        // its key appears.
        var mask = -1
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed name first, then value, and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // A repeated key is accepted: the last value wins and the bit stays cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; when any is missing, the defaults constructor fills it in
        return if (mask == -8) {
            ServerMessage(code, status, description)
        } else {
            // Reached when a key is missing. For example, with no description the mask is -1 and
            // not 1 and not 2 = -4, and its set bit 4 makes the Kotlin defaults constructor supply
            // description.
            val constructorRef = this.constructorRef ?:
            ServerMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructorRef.newInstance(code, status, description, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ServerMessage?) {
        // A null input is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ServerMessage").append(')')
    }
}
