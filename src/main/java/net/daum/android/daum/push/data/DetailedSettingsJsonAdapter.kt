/*
 * Reads and writes DetailedSettings as a JSON object with the keys "url" and "urlDesc", both
 * nullable strings, through one shared Moshi string adapter. fromJson walks the object key by key
 * and records in a bit mask which keys appeared. When both appeared it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor, which it finds once by
 * reflection and then caches. toJson writes both keys back in a fixed order.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailedSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedSettings>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlDesc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "url"
            )

    /**
     * Holds the constructor after its first lookup; volatile so other threads see it, and a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DetailedSettings>? = null

    override fun fromJson(reader: JsonReader): DetailedSettings? {
        var url: String? = null
        var urlDesc: String? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    urlDesc = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the bits 1 and 2 from -1 leaves -4, so this holds only when both keys appeared.
        // A key present with a JSON null still clears its bit, so that property gets null rather
        // than its default.
        if (mask == -4) {
            return DetailedSettings(
                    url = url,
                    urlDesc = urlDesc
                    )
        }
        val localConstructor: Constructor<DetailedSettings> = this.constructorRef
                ?: DetailedSettings::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Kotlin's defaults constructor takes the mask just before the marker, and a set bit makes
        // that parameter take its declared default. For example, mask -2 after reading only "url"
        // gives urlDesc its default. The final null fills the marker slot.
        return localConstructor.newInstance(url, urlDesc, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DetailedSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("urlDesc")
        this.nullableStringAdapter.toJson(writer, value.urlDesc)
        writer.endObject()
    }

    override fun toString(): String {
        val str = StringBuilder(38).append("GeneratedJsonAdapter(").append("DetailedSettings")
        return str.append(')').toString()
    }
}
