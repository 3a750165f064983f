/*
 * Converts AdditionalInfo to and from JSON objects with Moshi. Reading collects the url field,
 * skips any other name, and tracks in a bit mask whether url was present. A present url goes
 * through the plain constructor, while an absent one goes through Kotlin's default-arguments
 * constructor, which is found by reflection once and then cached. Writing always emits the url
 * key, as null when there is no url.
 */
package com.kakao.tv.player.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfo>() {
    private val options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    @Volatile
    private var constructorRef: Constructor<AdditionalInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdditionalInfo)"
    }

    override fun fromJson(reader: JsonReader): AdditionalInfo {
        reader.beginObject()
        // A set bit marks a property that was absent and takes its default value.
        var mask0 = -1
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // A mask equal to ~1 means url was read and no default is needed. For an empty object {}
        // the mask stays -1, so the reflective path below fills url with its default null.
        if (mask0 == 0x1.inv()) {
            return AdditionalInfo(
                url = url
            )
        }
        val localConstructor = this.constructorRef
        // Only the first read that needs a default looks up the constructor, and later reads reuse
        // the cached one.
        val constructorToUse: Constructor<AdditionalInfo> = if (localConstructor == null) {
            val newConstructor = AdditionalInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = newConstructor
            newConstructor
        } else {
            localConstructor
        }
        return constructorToUse.newInstance(
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
