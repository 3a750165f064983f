/*
 * Converts SisDataResult.AdInfo to and from a JSON object with Moshi, sharing one nullable String
 * adapter among the three text fields and using a boxed Boolean adapter for isVisible. All four
 * properties are optional: fromJson leaves absent keys null and skips unknown ones, and toJson
 * names every key in a fixed order.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SisDataResult_AdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SisDataResult.AdInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adUnitID", "isVisible", "adChannel", "adCp")
    private val nullableStringAdapter: JsonAdapter<String>
    private val nullableBooleanAdapter: JsonAdapter<Boolean>

    init {
        val types = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, types, "adUnitID")
        // javaObjectType requests java.lang.Boolean, so a JSON null can be returned as null
        // instead of requiring a primitive value.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, types, "isVisible")
    }

    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(SisDataResult.AdInfo)") }

    override fun fromJson(reader: JsonReader): SisDataResult.AdInfo {
        reader.beginObject()
        // With no required fields there are no missingProperty checks, so an empty object {}
        // yields AdInfo(null, null, null, null).
        var adUnitID: String? = null; var isVisible: Boolean? = null; var adChannel: String? = null; var adCp: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> adUnitID = nullableStringAdapter.fromJson(reader)

                // A non-boolean value, such as the string "true", makes the Boolean adapter throw
                // instead of being converted.
                1 -> isVisible = nullableBooleanAdapter.fromJson(reader)

                2 -> adChannel = nullableStringAdapter.fromJson(reader)

                3 -> adCp = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return SisDataResult.AdInfo(adUnitID, isVisible, adChannel, adCp)
    }

    override fun toJson(writer: JsonWriter, value_: SisDataResult.AdInfo?) {
        // A null root is rejected here; nullable values must go through nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("adUnitID")
        nullableStringAdapter.toJson(writer, value_.adUnitID)
        writer.name("isVisible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("adChannel")
        nullableStringAdapter.toJson(writer, value_.adChannel)
        writer.name("adCp")
        nullableStringAdapter.toJson(writer, value_.adCp)
        writer.endObject()
    }
}
