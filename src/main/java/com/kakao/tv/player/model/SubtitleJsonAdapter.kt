/*
 * Converts Subtitle objects to and from a JSON object with the keys originName, languageCode and
 * isSelected, using Moshi. Reading walks the object key by key, matches each name against the
 * prepared options and hands the value to a string or boolean adapter. Writing emits the three
 * keys in a fixed order, and all three fields are required in both directions.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubtitleJsonAdapter(moshi: Moshi) : JsonAdapter<Subtitle>() {
    /**
     * Option indices 0, 1 and 2 follow this order and must stay in step with the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originName",
            "languageCode", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "originName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
            emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): Subtitle? {
        reader.beginObject()
        var originName: String? = null
        var languageCode: String? = null
        var isSelected: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and such keys are skipped
            // together with their values, so extra fields in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    originName = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here as an unexpected null,
                    // which is a separate error from the missing-property failure raised after the
                    // loop.
                    if (originName == null) {
                        throw Util.unexpectedNull("originName", "originName", reader)
                    }
                }
                1 -> {
                    languageCode = stringAdapter.fromJson(reader)
                    if (languageCode == null) {
                        throw Util.unexpectedNull("languageCode", "languageCode", reader)
                    }
                }
                2 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local variable null, so the elvis throws a
        // missing-property error; a repeated key simply overwrites the earlier value.
        return Subtitle(
                originName = originName ?: throw Util.missingProperty("originName", "originName", reader),
                languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subtitle?) {
        // Null input is refused, so callers that need null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originName")
        stringAdapter.toJson(writer, value_.originName)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Subtitle)"
    }
}
