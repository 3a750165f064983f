/*
 * Converts DrmInfo to and from JSON objects with Moshi, using one nullable-string adapter for all
 * three fields. Reading records whether the two defaulted fields, licenseUrl and provider,
 * appeared. When both did, it calls the constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor through reflection so that absent fields take their defaults.
 * Writing always emits all three keys.
 */
package com.kakao.tv.player.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class DrmInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DrmInfo>() {
    private val options = JsonReader.Options.of("token", "licenseUrl", "provider")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token"
        )

    @Volatile
    private var constructorRef: Constructor<DrmInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DrmInfo)"
    }

    override fun fromJson(reader: JsonReader): DrmInfo {
        reader.beginObject()
        // A set bit marks a property that was absent and takes its default value.
        var mask0 = -1
        var token: String? = null
        var licenseUrl: String? = null
        var provider: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // token has no default, so it owns no mask bit, and a missing token just stays
                // null.
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)

                }
                1 -> {
                    licenseUrl = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    provider = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // ~6 means bits 1 and 2 were both cleared, so both defaulted fields were present. For
        // {"token":"t"} the mask stays -1, so the reflective path gives licenseUrl null and
        // provider kakaotv. An explicit "provider": null clears the bit and keeps null instead of
        // the default.
        if (mask0 == 0x6.inv()) {
            return DrmInfo(
                token = token,
                licenseUrl = licenseUrl,
                provider = provider
            )
        }
        val localConstructor = this.constructorRef
        // The first read that needs defaults looks up the constructor and caches it in the
        // volatile field, and later reads call the cached one.
        return if (localConstructor == null) {
            val constructorToUse = DrmInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorToUse
            constructorToUse.newInstance(token, licenseUrl, provider, mask0, null)
        } else {
            localConstructor.newInstance(token, licenseUrl, provider, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DrmInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("licenseUrl")
        nullableStringAdapter.toJson(writer, value_.licenseUrl)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }
}
