/*
 * Converts VideoLocation to and from JSON with Moshi, handling the url, profile and contentType
 * keys, any of which may be null or absent. Reading records in a bit mask which keys appeared.
 * When all three appeared, the plain constructor is used; otherwise the constructor that fills in
 * Kotlin default values is found by reflection, cached and invoked with that mask. Writing emits
 * the three keys in a fixed order.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoLocationJsonAdapter(moshi: Moshi) : JsonAdapter<VideoLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "profile", "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableVideoProfileAdapter: JsonAdapter<VideoProfile?> =
            moshi.adapter(VideoProfile::class.java, emptySet(), "profile")

    private val nullableContentTypeAdapter: JsonAdapter<ContentType?> =
            moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    @Volatile
    private var constructorRef: Constructor<VideoLocation>? = null

    override fun fromJson(reader: JsonReader): VideoLocation? {
        var url: String? = null
        var profile: VideoProfile? = null
        var contentType: ContentType? = null
        // The mask starts with every bit set, meaning each parameter uses its default, and each
        // key read clears its own bit: 1 for url, 2 for profile, 4 for contentType.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the
                    // constructor receives null rather than the default value.
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    profile = nullableVideoProfileAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    contentType = nullableContentTypeAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the 1, 2 and 4 bits cleared, meaning all three keys were seen. For
        // input with only url, the mask is 0xFFFFFFFE, so profile, contentType and token fall back
        // to their defaults.
        if (constructorMask == 0xFFFFFFF8.toInt()) {
            return VideoLocation(url, profile, contentType)
        } else {
            // Kotlin's default-arguments constructor takes the four parameters (token, which this
            // adapter does not read, keeps its default by its mask bit), then the int mask, then a
            // marker parameter, which is passed as null below.
            val localConstructor = this.constructorRef ?: VideoLocation::class.java.getDeclaredConstructor(String::class.java,
                    VideoProfile::class.java, ContentType::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(url, profile, contentType, null, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("profile")
        nullableVideoProfileAdapter.toJson(writer, value_.profile)
        writer.name("contentType")
        nullableContentTypeAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VideoLocation)"
    }
}
