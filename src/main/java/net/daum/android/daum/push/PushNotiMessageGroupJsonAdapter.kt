/*
 * Converts a PushNotiMessageGroup to and from a JSON object with the single key pushNotiMessages.
 * Reading stores the list in a local and clears a mask bit when the key is seen. It then builds
 * the object with the plain constructor, or, when the key was absent, with a constructor found by
 * reflection that applies the declared default. That constructor is cached in a shared field.
 * Writing always emits the one key and hands the list to an adapter taken from Moshi at
 * construction.
 */
package net.daum.android.daum.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PushNotiMessageGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotiMessageGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushNotiMessages")

    /**
     * Resolved once per adapter for List<PushNotiMessage> and used for both reading and writing;
     * an explicit JSON null gives a null list.
     */
    private val nullableListOfNullablePushNotiMessageAdapter:
            JsonAdapter<List<PushNotiMessage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PushNotiMessage::class.java),
            emptySet(), "pushNotiMessages")

    @Volatile
    private var constructorRef: Constructor<PushNotiMessageGroup>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PushNotiMessageGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotiMessageGroup {
        var pushNotiMessages: List<PushNotiMessage>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushNotiMessages = nullableListOfNullablePushNotiMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared whenever the key was read, even with a null value: -1 and not 1 gives
        // -2, so the plain constructor runs. Otherwise the mask stays -1 and the default-filling
        // constructor is used.
        return if (mask0 == -2) {
            PushNotiMessageGroup(
                pushNotiMessages = pushNotiMessages
            )
        } else {
            val localConstructor: Constructor<PushNotiMessageGroup> =
                this.constructorRef ?: PushNotiMessageGroup::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                pushNotiMessages,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushNotiMessageGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushNotiMessages")
        nullableListOfNullablePushNotiMessageAdapter.toJson(writer, value_.pushNotiMessages)
        writer.endObject()
    }
}
