/*
 * Moshi adapter that converts KatzAbrVideoLocation to and from a JSON object with the keys url,
 * profile, token, type and params. Writing emits all five keys in fixed order, nulls included.
 * Reading matches names against a prebuilt options table, skips unknown keys and records in a bit
 * mask which keys appeared. When all five appeared, the plain constructor runs; otherwise a
 * constructor that fills in defaults is found once by reflection and cached.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** GENERATED */
internal class KatzAbrVideoLocationJsonAdapter(moshi: Moshi) : JsonAdapter<KatzAbrVideoLocation>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is url, 1 profile, 2 token,
     * 3 type and 4 params.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "profile", "token", "type", "params")

    /**
     * One nullable string adapter serves url, token and params.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableVideoProfileAdapter: JsonAdapter<VideoProfile?> =
        moshi.adapter(VideoProfile::class.java, emptySet(), "profile")

    private val nullableContentTypeAdapter: JsonAdapter<ContentType?> =
        moshi.adapter(ContentType::class.java, emptySet(), "contentType")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KatzAbrVideoLocation>? = null

    override fun toJson(writer: JsonWriter, value_: KatzAbrVideoLocation?) {
        // A null value throws instead of writing JSON null, so nullable use needs a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("profile")
        nullableVideoProfileAdapter.toJson(writer, value_.profile)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("type")
        nullableContentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): KatzAbrVideoLocation {
        var url: String? = null
        var profile: VideoProfile? = null
        var token: String? = null
        var type: ContentType? = null
        var params: String? = null

        // Every bit starts set, and clearing bit i marks key i as present; for example, url and
        // type alone leave 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    profile = nullableVideoProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableContentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    params = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All five low bits cleared means every key appeared, so no constructor defaults are
        // needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            KatzAbrVideoLocation(url, profile, token, type, params)
        } else {
            val localConstructor = this.constructorRef ?:
            KatzAbrVideoLocation::class.java.getDeclaredConstructor(String::class.java, VideoProfile::class.java, String::class.java, ContentType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with their declared
            // defaults, and the null fills the marker parameter.
            localConstructor.newInstance(url, profile, token, type, params, mask0, null)
        }
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KatzAbrVideoLocation").append(')')
    }
}
