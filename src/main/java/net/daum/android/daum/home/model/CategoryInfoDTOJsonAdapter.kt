/*
 * Converts CategoryInfoDTO to and from a JSON object that holds a single key, live. A list adapter
 * obtained from Moshi for HomeLiveInfoDTO elements reads and writes its array, and any other key
 * is skipped on read.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryInfoDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("live")
    private val nullableListOfNullableHomeLiveInfoDTOAdapter:
            JsonAdapter<List<HomeLiveInfoDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeLiveInfoDTO::class.java
            ),
            emptySet(), "homeLiveInfoList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryInfoDTO)"

    override fun fromJson(reader: JsonReader): CategoryInfoDTO {
        var categoryInfoList: List<HomeLiveInfoDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists here, so -1 covers every other key; an unmatched name must be
            // skipped separately from its value.
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> categoryInfoList =
                    nullableListOfNullableHomeLiveInfoDTOAdapter.fromJson(
                        reader
                    )
            }
        }
        reader.endObject()
        // If live is missing or null, homeLiveInfoList is null rather than an empty list.
        return CategoryInfoDTO(
            homeLiveInfoList = categoryInfoList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryInfoDTO?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The live key is always written; null input throws before anything is written.
        writer.name("live")
        nullableListOfNullableHomeLiveInfoDTOAdapter.toJson(
            writer,
            value_.homeLiveInfoList
        )
        writer.endObject()
    }
}
