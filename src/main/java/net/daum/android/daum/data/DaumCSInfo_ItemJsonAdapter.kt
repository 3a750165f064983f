/*
 * Converts DaumCSInfo.Item to and from a JSON object with the keys requestUrl, sourceLabel,
 * sourcePackage and when, so the history list kept in preferences can be stored and read back.
 * Reading matches key names against a fixed options table and skips unknown keys. It then copies
 * only the keys it found onto a fresh Item. Writing emits all four keys in a fixed order.
 */
package net.daum.android.daum.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DaumCSInfo_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DaumCSInfo.Item>() {
    /**
     * The branches in fromJson rely on this index order: 0 is requestUrl, 1 is sourceLabel, 2 is
     * sourcePackage and 3 is when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestUrl", "sourceLabel", "sourcePackage", "when")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "when")

    override fun fromJson(reader: JsonReader): DaumCSInfo.Item {
        // Each Set flag tells a key that was absent apart from one that was present with a null
        // value. An absent key leaves the Item's own default in place.
        var requestUrlSet = false
        var requestUrlValue: String? = null

        var sourceLabelSet = false
        var sourceLabelValue: String? = null

        var sourcePackageSet = false
        var sourcePackageValue: String? = null

        var whenValue: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    requestUrlValue = nullableStringAdapter.fromJson(reader)
                    requestUrlSet = true
                }

                1 -> {
                    sourceLabelValue = nullableStringAdapter.fromJson(reader)
                    sourceLabelSet = true
                }

                2 -> {
                    sourcePackageValue = nullableStringAdapter.fromJson(reader)
                    sourcePackageSet = true
                }

                3 -> {
                    // A JSON null for when is rejected with an exception. A missing when key
                    // instead keeps the Item default of 0, so {"requestUrl":"x"} yields when == 0.
                    whenValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "when_",
                        "when",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        val result = DaumCSInfo.Item().apply {
            if (requestUrlSet) {
                requestUrl = requestUrlValue
            }

            if (sourceLabelSet) {
                sourceLabel = sourceLabelValue
            }

            if (sourcePackageSet) {
                sourcePackage = sourcePackageValue
            }

            `when` = whenValue ?: this.`when`

        }

        return result
    }

    override fun toJson(writer: JsonWriter, item: DaumCSInfo.Item?) {
        // A null item is refused rather than written as JSON null. Callers that need null output
        // must wrap the adapter with nullSafe().
        item ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("requestUrl")
        nullableStringAdapter.toJson(writer, item.requestUrl)

        writer.name("sourceLabel")
        nullableStringAdapter.toJson(writer, item.sourceLabel)

        writer.name("sourcePackage")
        nullableStringAdapter.toJson(writer, item.sourcePackage)

        writer.name("when")
        longAdapter.toJson(writer, item.`when`)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DaumCSInfo.Item)"
}
