/*
 * Reads and writes one flower-recognition entry as a JSON object, mapping snake_case keys such as
 * name_sc and link_daum onto FlowerDTO's camelCase properties. Every property is nullable, so
 * absent keys leave nulls and no input value is rejected as missing. Adapters are shared by type:
 * one string adapter serves the four text fields and one int adapter serves both cid and rank.
 */
package net.daum.android.daum.data.dto.remote.specialsearch.flower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlowerDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlowerDTO>() {
    /**
     * Positions in this list are the indices that the when in fromJson switches on: name_sc is 0
     * and flower_lang is 6.
     */
    private val options: Options =
        Options.of(
            "name_sc",
            "name_kr",
            "cid",
            "prob",
            "rank",
            "link_daum",
            "flower_lang",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nameSc",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "cid",
        )
    /**
     * prob is read as a JSON number and narrowed to a boxed Float, so a null stays null instead of
     * becoming 0.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "prob",
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FlowerDTO {
        var nameSc: String? = null
        var nameKr: String? = null
        var cid: Int? = null
        var prob: Float? = null
        var rank: Int? = null
        var linkDaum: String? = null
        var flowerLang: String? = null
        reader.beginObject()
        // Keys can come in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nameSc = this.nullableStringAdapter.fromJson(reader)
                1 -> nameKr = this.nullableStringAdapter.fromJson(reader)
                2 -> cid = this.nullableIntAdapter.fromJson(reader)
                3 -> prob = this.nullableFloatAdapter.fromJson(reader)
                4 -> rank = this.nullableIntAdapter.fromJson(reader)
                5 -> linkDaum = this.nullableStringAdapter.fromJson(reader)
                6 -> flowerLang = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys return -1. Skipping both the name and its value keeps the
                    // walk through the object aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlowerDTO(
            nameSc = nameSc,
            nameKr = nameKr,
            cid = cid,
            prob = prob,
            rank = rank,
            linkDaum = linkDaum,
            flowerLang = flowerLang,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: FlowerDTO?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in the same order and spelling as the options list, so the output
        // reads back into the same property values.
        writer.beginObject()
        writer.name("name_sc")
        this.nullableStringAdapter.toJson(writer, dto.nameSc)
        writer.name("name_kr")
        this.nullableStringAdapter.toJson(writer, dto.nameKr)
        writer.name("cid")
        this.nullableIntAdapter.toJson(writer, dto.cid)
        writer.name("prob")
        this.nullableFloatAdapter.toJson(writer, dto.prob)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, dto.rank)
        writer.name("link_daum")
        this.nullableStringAdapter.toJson(writer, dto.linkDaum)
        writer.name("flower_lang")
        this.nullableStringAdapter.toJson(writer, dto.flowerLang)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlowerDTO)"
}
