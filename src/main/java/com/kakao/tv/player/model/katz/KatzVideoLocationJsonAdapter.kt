/*
 * Converts JSON objects with an optional "videoLocation" key to and from KatzVideoLocation,
 * handing the nested value to the VideoLocation adapter that Moshi supplies. While reading, a bit
 * mask records whether the key appeared. An absent key then falls back to the class's constructor
 * default through a constructor found by reflection and cached after its first use.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.VideoLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KatzVideoLocationJsonAdapter(moshi: Moshi) : JsonAdapter<KatzVideoLocation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("videoLocation")

    private val nullableVideoLocationAdapter: JsonAdapter<VideoLocation?> =
        moshi.adapter(VideoLocation::class.java, emptySet(), "videoLocation")

    @Volatile
    private var constructorRef: Constructor<KatzVideoLocation>? = null

    override fun fromJson(reader: JsonReader): KatzVideoLocation {
        var videoLocation: VideoLocation? = null
        // Starts with every bit set; bit 0 is cleared once "videoLocation" is read, even when its
        // value is JSON null.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    videoLocation = nullableVideoLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means the key was present, so the plain constructor gets the value read,
        // null included.
        if (mask0 == 0xfffffffe.toInt()) {
            return KatzVideoLocation(videoLocation)
        }
        var localConstructor: Constructor<KatzVideoLocation>? = constructorRef
        if (localConstructor == null) {
            localConstructor = KatzVideoLocation::class.java.getDeclaredConstructor(VideoLocation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Here mask0 is still -1, so bit 0 stays set and Kotlin's default-argument constructor
        // ignores the null argument and uses the parameter's default.
        return localConstructor.newInstance(videoLocation, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: KatzVideoLocation?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("videoLocation")
        nullableVideoLocationAdapter.toJson(writer, value_.videoLocation)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("KatzVideoLocation")
        append(')')
    }
}
