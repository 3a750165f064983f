/*
 * Converts RecommendedServicesResult to and from a JSON object whose only recognised key, items,
 * holds an array of Service objects. fromJson skips every other key and returns a result whose
 * items stays null if the key is missing; toJson always writes the items name and leaves the
 * handling of a null list to the writer.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendedServicesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedServicesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(	"items")
    /**
     * Element decoding is delegated through Moshi to the adapter it resolves for Service, so a
     * change to Service's JSON shape takes effect here without edits.
     */
    private val nullableListOfNullableServiceAdapter: JsonAdapter<List<Service?>?> =
        moshi.adapter<List<Service?>?>(Types.newParameterizedType(List::class.java,
            Service::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RecommendedServicesResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedServicesResult {
        var items: List<Service?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a one-name table, selectName can only return 0 or -1.
            when (reader.selectName(options)) {
                0 -> items = nullableListOfNullableServiceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendedServicesResult(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedServicesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableServiceAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
