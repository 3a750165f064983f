/*
 * Converts Emoticon to and from JSON by hand with Moshi, using the keys status, message and
 * alt_images. fromJson walks the object once and collects each field into a nullable local, then
 * builds the Emoticon only after the object is closed. toJson writes all three keys in a fixed
 * order. Converting each alt_images element is left to the AltImage adapter that the Moshi
 * instance supplies.
 */
package com.kakao.tv.sis.bridge.viewer.original.emoticon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EmoticonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Emoticon>() {

    /**
     * selectName returns the index of the matched key in this order (status 0, message 1,
     * alt_images 2), or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "alt_images")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Built from a parameterized List<AltImage> type so that Moshi can resolve the element
     * adapter.
     */
    private val altImagesAdapter: JsonAdapter<List<Emoticon.AltImage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Emoticon.AltImage::class.java,
            ),
            emptySet(),
            "altImages",
        )

    override fun fromJson(reader: JsonReader): Emoticon {
        reader.beginObject()
        var status: Int? = null
        var message: String? = null
        var altImages: List<Emoticon.AltImage>? = null
        while (reader.hasNext()) {
            // An explicit JSON null for status or alt_images throws at once, but a null message is
            // kept; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    status =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                1 ->
                    message = stringAdapter.fromJson(reader)

                2 ->
                    altImages =
                        altImagesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("altImages", "alt_images", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here; for example {"status":0} fails
        // on alt_images.
        return Emoticon(
            status =
            status
                ?: throw Util.missingProperty("status", "status", reader),
            message = message,
            altImages =
            altImages
                ?: throw Util.missingProperty("altImages", "alt_images", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Emoticon?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("alt_images")
        altImagesAdapter.toJson(writer, value_.altImages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Emoticon)"
}
