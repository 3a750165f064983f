/*
 * Reads and writes Pct as a JSON object with one key, "url", through a nullable String adapter
 * taken from the given Moshi. fromJson records in a bit mask whether "url" appeared. If it did,
 * fromJson calls the constructor directly; if not, it calls a reflected constructor that takes the
 * mask so Pct supplies its own default, and caches that constructor in a volatile field.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.internal.Util

class PctJsonAdapter(moshi: Moshi) : JsonAdapter<Pct>() {
    @Volatile
    private var constructorRef: Constructor<Pct>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    override fun toString(): String = StringPool.build(25, "GeneratedJsonAdapter(Pct)")

    override fun fromJson(reader: JsonReader): Pct {
        reader.beginObject()

        var url: String? = null
        // Cleared bits mark properties read from the JSON; the others take their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with the 1 bit cleared, meaning "url" was read; an explicit JSON null still
        // counts as read and gives a null url.
        if (mask == -2) {
            return Pct(
                url = url
            )
        }
        val localConstructor: Constructor<Pct> = this.constructorRef
            ?: Pct::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The 1 bit is still set here, so Pct takes its default url; the final null fills the
        // marker parameter.
        return localConstructor.newInstance(url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Pct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
