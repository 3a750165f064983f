/*
 * Converts Seeking to and from a JSON object with the keys type, url and urls, and each value goes
 * through an adapter taken from the given Moshi instance. fromJson records in a bit mask which
 * keys appeared. If all of them did, it calls the plain constructor; otherwise it calls Kotlin's
 * default-argument constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes the three keys in a fixed order.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.Types

class SeekingJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Seeking>() {
    /**
     * The position of each key is the index selectName returns: type 0, url 1, urls 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "url", "urls")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                    emptySet(), "urls")

    @Volatile
    private var constructorRef: Constructor<Seeking>? = null

    override fun fromJson(reader: JsonReader): Seeking {
        var type: String? = null
        var url: String? = null
        var urls: MutableList<String>? = null
        // Every bit starts set, and each key found clears its own bit (type 0, url 1, urls 2) even
        // if its value is null; a repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    urls = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName returns -1 for a key not in options, so both its name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, which means every key was present.
        if (mask0 == 0xfffffff8.toInt()) {
            return Seeking(
                    type,
                    url,
                    urls
            )
        } else {
            // Example: {"url":"a"} leaves the mask at 0xfffffffd; bits 0 and 2 stay set, so the
            // synthetic constructor ignores the passed type and urls and uses their defaults.
            val localConstructor = constructorRef ?: Seeking::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                    type,
                    url,
                    urls,
                    mask0,
                    /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Seeking?) {
        if (value_ == null) {
            NullValueGuard.reject("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urls")
        nullableListOfStringAdapter.toJson(writer, value_.urls)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.get(29, "GeneratedJsonAdapter(Seeking)")
    }
}
