/*
 * Reads and writes KatzPct as a JSON object with a single nullable url key. fromJson records in a
 * bitmask whether url appeared. If it did, the primary constructor is called directly. If it did
 * not, a reflective constructor that takes the mask is looked up once, cached and invoked, so the
 * class default applies. toJson always writes the url key, even when it is null.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KatzPctJsonAdapter(moshi: Moshi) : JsonAdapter<KatzPct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Cached reflective constructor, marked Volatile so that a lookup done on one thread is
     * visible to others; two threads may still each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KatzPct>? = null

    override fun toString(): String {
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter")
        sb.append("(KatzPct)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): KatzPct {
        var url: String? = null
        // Starts with all bits set, and clearing bit 0 records that url was read: -1 and -2 gives
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was read; otherwise the synthetic default constructor fills it in
        return if (mask0 == -2) {
            KatzPct(
                url = url
            )
        } else {
            val localConstructor = this.constructorRef ?: KatzPct::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)?.also { this.constructorRef = it }
            localConstructor!!.newInstance(url, mask0, null) as KatzPct
        }
    }

    override fun toJson(writer: JsonWriter, value_: KatzPct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
