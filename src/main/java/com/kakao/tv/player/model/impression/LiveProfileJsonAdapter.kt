/*
 * Reads and writes LiveProfile JSON objects with the keys width and height, using one shared Int
 * adapter for both. Each key that is seen clears a bit in a mask. When both keys are present, the
 * primary constructor is used. Otherwise the Kotlin default-argument constructor is found by
 * reflection once, cached, and given the mask so that missing sizes take their defaults.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "width")

    @Volatile
    private var constructorRef: Constructor<LiveProfile>? = null

    override fun fromJson(reader: JsonReader): LiveProfile? {
        var width_: Int? = 0
        var height_: Int? = 0
        // Bit 0 stands for width and bit 1 for height; a set bit means the key was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either size throws instead of using the default of 0.
                    width_ = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("width", "width", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    height_ = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("height", "height", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"width":640} leaves mask0 at 0xfffffffe, so this test fails and the reflective
        // path builds width 640 with height 0 from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            LiveProfile(
                    width = width_!!,
                    height = height_!!
            )
        } else {
            // The parameters are the two ints, the mask and the marker; concurrent first calls may
            // each perform the lookup.
            val localConstructor: Constructor<LiveProfile> = this.constructorRef ?: LiveProfile::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    width_,
                    height_,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the length of "GeneratedJsonAdapter(LiveProfile)".
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("LiveProfile").append(')')
        return sb.toString()
    }
}
