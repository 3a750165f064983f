/*
 * Converts CategoryDataResultDTO to and from a JSON object with keys version, hash and category.
 * Reading walks the object once and routes each key by its position in options to a delegate
 * adapter taken from the supplied Moshi, so fields whose keys are missing stay null. Writing emits
 * the three keys in a fixed order.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryDataResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryDataResultDTO>() {
    /**
     * These positions are the indexes that fromJson switches on, so reordering these names means
     * reordering its branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "hash", "category")

    /**
     * One String adapter serves both version and hash, for reading and for writing.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "version"
        )

    /**
     * One adapter serves reading and writing the category map.
     */
    private val nullableMapOfNullableStringNullableCategoryInfoDTOAdapter:
            JsonAdapter<Map<String, CategoryInfoDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                CategoryInfoDTO::class.java
            ), emptySet(), "categoryMap"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryDataResultDTO)"

    override fun fromJson(reader: JsonReader): CategoryDataResultDTO {
        var version: String? = null
        var hashCode: String? = null
        var categoryDataMap: Map<String, CategoryInfoDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and then its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> version =
                    nullableStringAdapter.fromJson(
                        reader
                    )

                // The JSON key is hash, but its value lands in hashCode; if a key repeats, the
                // last value read wins.
                1 -> hashCode =
                    nullableStringAdapter.fromJson(
                        reader
                    )

                2 -> categoryDataMap =
                    nullableMapOfNullableStringNullableCategoryInfoDTOAdapter.fromJson(
                        reader
                    )
            }
        }
        reader.endObject()
        // All three values are passed even when null, so an empty object yields a DTO whose fields
        // are all null.
        return CategoryDataResultDTO(
            version = version,
            hashCode = hashCode,
            categoryMap = categoryDataMap
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryDataResultDTO?
    ) {
        // Null input is rejected with an exception rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(
            writer,
            value_.version
        )
        writer.name("hash")
        nullableStringAdapter.toJson(
            writer,
            value_.hashCode
        )
        writer.name("category")
        nullableMapOfNullableStringNullableCategoryInfoDTOAdapter.toJson(
            writer,
            value_.categoryMap
        )
        writer.endObject()
    }
}
