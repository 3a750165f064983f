/*
 * Converts KatzReady to and from JSON with Moshi. linkId, metaUrl, uuid and tid must be present
 * and non-null, while pit and pct may be absent or null. fromJson collects each known value into a
 * nullable local, skips unknown names, and checks that the four required strings were present only
 * after the object is closed. toJson writes all six names in a fixed order.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KatzReadyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KatzReady>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkId", "metaUrl", "uuid", "pit", "pct", "tid")

    /**
     * One non-null String adapter serves all four required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "linkId")

    private val nullablePitAdapter: JsonAdapter<Pit?> =
            moshi.adapter(Pit::class.java, emptySet(), "pit")

    private val nullablePctAdapter: JsonAdapter<Pct?> =
            moshi.adapter(Pct::class.java, emptySet(), "pct")

    /**
     * The capacity 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "KatzReady" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KatzReady").append(')')
    }

    override fun fromJson(reader: JsonReader): KatzReady {
        var linkId: String? = null
        var metaUrl: String? = null
        var uuid: String? = null
        var pit: Pit? = null
        var pct: Pct? = null
        var tid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here at once with
                // unexpectedNull, before the rest of the object is read.
                0 -> {
                    linkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkId",
                        "linkId", reader)
                }
                1 -> {
                    metaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaUrl",
                        "metaUrl", reader)
                }
                2 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                }
                // pit and pct stay null whether their key is missing or holds JSON null.
                3 -> pit = nullablePitAdapter.fromJson(reader)

                4 -> pct = nullablePctAdapter.fromJson(reader)

                5 -> {
                    tid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid",
                        reader)
                }
                -1 -> {
                    // Unknown names are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key only surfaces here, after endObject. For
        // {"linkId":"a","metaUrl":"b","uuid":"c"} the whole object is read and then
        // missingProperty reports tid. The checks run in argument order, so when several keys are
        // missing, linkId is reported first.
        return KatzReady(
                linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
                metaUrl = metaUrl ?: throw Util.missingProperty("metaUrl", "metaUrl", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                pit = pit,
                pct = pct,
                tid = tid ?: throw Util.missingProperty("tid", "tid", reader)
        )
    }

    /**
     * The required strings are non-null properties, so writing needs no checks beyond refusing a
     * null KatzReady.
     */
    override fun toJson(writer: JsonWriter, value_: KatzReady?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkId")
        stringAdapter.toJson(writer, value_.linkId)
        writer.name("metaUrl")
        stringAdapter.toJson(writer, value_.metaUrl)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("pit")
        nullablePitAdapter.toJson(writer, value_.pit)
        writer.name("pct")
        nullablePctAdapter.toJson(writer, value_.pct)
        writer.name("tid")
        stringAdapter.toJson(writer, value_.tid)
        writer.endObject()
    }
}
