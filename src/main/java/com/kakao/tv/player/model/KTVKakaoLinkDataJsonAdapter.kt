/*
 * Converts KTVKakaoLinkData to and from JSON objects with Moshi. Reading fills each of the three
 * properties as its name appears and skips unknown names. It rejects the object when any property
 * is null or absent, so no default-constructor path is needed. Writing emits all three keys, with
 * the arguments as a nested object.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class KTVKakaoLinkDataJsonAdapter(moshi: Moshi) : JsonAdapter<KTVKakaoLinkData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appKey", "templateId", "templateArgs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appKey")
    /**
     * The map adapter is requested through a parameterized Map<String, String> type, so
     * templateArgs is read as a JSON object of string keys and string values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "templateArgs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KTVKakaoLinkData)"

    override fun fromJson(reader: JsonReader): KTVKakaoLinkData {
        reader.beginObject()
        var appKey: String? = null
        var templateId: String? = null
        var templateArgs: Map<String, String>? = null
        // A name repeated in the object overwrites the earlier value, so only the last one reaches
        // the constructor.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a property throws at once via Util.m, before the loop ends.
                0 -> appKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appKey", "appKey", reader)
                1 -> templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId", "templateId", reader)
                2 -> templateArgs = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateArgs",
                    "templateArgs", reader)
            }
        }
        reader.endObject()
        // A property absent from the object throws via Util.g. Checks run in declaration order, so
        // appKey is reported first.
        return KTVKakaoLinkData(
            appKey = appKey ?: throw Util.missingProperty("appKey", "appKey", reader),
            templateId = templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
            templateArgs = templateArgs ?: throw Util.missingProperty("templateArgs", "templateArgs", reader)
        )
    }

    /**
     * A null value is refused here; a caller that needs a JSON null uses the nullSafe wrapper that
     * Moshi provides.
     */
    override fun toJson(writer: JsonWriter, value_: KTVKakaoLinkData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appKey")
        stringAdapter.toJson(writer, value_.appKey)
        writer.name("templateId")
        stringAdapter.toJson(writer, value_.templateId)
        writer.name("templateArgs")
        mapOfStringStringAdapter.toJson(writer, value_.templateArgs)
        writer.endObject()
    }
}
