/*
 * Maps PushEventExtras to a JSON object whose keys "message", "c_id", "c_title" and "url" fill
 * message, id, title and url. message is read through the PushNotiMessage adapter, and the other
 * three share one string adapter. As each of c_id, c_title and url appears, fromJson clears its
 * bit in a mask. The mask then picks either the plain constructor or the cached reflected defaults
 * constructor. toJson writes all four keys in the order the options list them.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.daum.android.daum.push.PushNotiMessage

class PushEventExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventExtras>() {
    /**
     * This order fixes the selectName indices 0 to 3 that the branches below use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "c_id", "c_title", "url")

    private val nullablePushNotiMessageAdapter: JsonAdapter<PushNotiMessage?> = moshi.adapter(
        PushNotiMessage::class.java, emptySet(), "message"
            )

    /**
     * One adapter is shared by id, title and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
            )

    @Volatile
    private var constructorRef: Constructor<PushEventExtras>? = null

    override fun fromJson(reader: JsonReader): PushEventExtras? {
        var message: PushNotiMessage? = null
        var id: String? = null
        var title: String? = null
        var url: String? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> message = this.nullablePushNotiMessageAdapter.fromJson(reader)

                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the bits 2, 4 and 8 from -1 leaves -15, so this test checks only c_id, c_title
        // and url. When all three are present, message is passed as read, whether "message"
        // appeared or not.
        if (mask == -15) {
            return PushEventExtras(
                    message = message,
                    id = id,
                    title = title,
                    url = url
                    )
        }
        val localConstructor: Constructor<PushEventExtras> = this.constructorRef
                ?: PushEventExtras::class.java.getDeclaredConstructor(
                        PushNotiMessage::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Any other mask goes here. For example, -7 after only c_id and c_title came, so url takes
        // its declared default.
        return localConstructor.newInstance(message, id, title, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PushEventExtras?) {
        // toJson rejects null, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.nullablePushNotiMessageAdapter.toJson(writer, value.message)
        writer.name("c_id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("c_title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        val str = StringBuilder(41).append("GeneratedJsonAdapter(").append("PushEventExtras")
        return str.append(')').toString()
    }
}
