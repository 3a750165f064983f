/*
 * Converts Stream to and from JSON, mapping the lowLatency property to the low_latency key and
 * using a String or Boolean delegate from Moshi. fromJson records in a bit mask which keys it
 * read. If every key was read it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, so missing properties take their declared
 * defaults. That constructor is looked up once and cached in a field shared across calls.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated adapter for [com.kakao.tv.player.model.edge.Stream] */
internal class StreamJsonAdapter(moshi: Moshi) : JsonAdapter<Stream>() {
    /**
     * This field is set without a lock, so two threads may both look up the constructor, but each
     * would store an equivalent one; volatile makes the stored value visible to later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Stream>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("status", "name", "url", "protocol",
                    "profile", "low_latency")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(), "status")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.java,
            emptySet(), "lowLatency")

    override fun fromJson(reader: JsonReader): Stream {
        var status: String? = null
        var name: String? = null
        var url: String? = null
        var protocol: String? = null
        var profile: String? = null
        // Starts at false because the primitive must hold some value to pass to the defaults
        // constructor even when the key is absent.
        var lowLatency: Boolean = false
        // Each property that was read clears its bit; set bits select the constructor's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url", "url", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "protocol", "protocol", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    profile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "profile", "profile", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lowLatency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lowLatency", "low_latency", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        // After the object closes, mask0 is -64 only if all six low bits were cleared. For
        // example, reading only status and url leaves -1 and ~0x1 and ~0x4 = -6, which takes the
        // reflective path with name, protocol, profile and lowLatency defaulted.
        reader.endObject()
        // All six properties were present, so the primary constructor can be used directly.
        if (mask0 == -64) {
            return Stream(
                    status = status as String,
                    name = name as String,
                    url = url as String,
                    protocol = protocol as String,
                    profile = profile as String,
                    lowLatency = lowLatency
            )
        }
        // The signature is the six properties, then the int mask and the marker class that Kotlin
        // appends to its synthetic defaults constructor.
        val localConstructor: Constructor<Stream> = this.constructorRef
                ?: Stream::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Unread strings are passed as null, and the constructor replaces every property whose
        // mask bit is still set with its declared empty-string or false default. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(status, name, url, protocol, profile, lowLatency, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Stream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.name("profile")
        stringAdapter.toJson(writer, value_.profile)
        writer.name("low_latency")
        booleanAdapter.toJson(writer, value_.lowLatency)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Stream").append(')')
    }
}
