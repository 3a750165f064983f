/*
 * Converts Rating to and from JSON objects with Moshi. The constructor fetches delegate adapters
 * for the nullable strings, the AgeType and the string list. fromJson maps each key, by its
 * position in options, to the delegate that reads that field. ageLimit and values must be present
 * and non-null, while companyName and serialNumber may be absent or null. toJson writes all four
 * keys in a fixed order.
 */
package com.kakao.tv.player.model.rating

import com.kakao.tv.player.model.enums.AgeType
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class RatingJsonAdapter : JsonAdapter<Rating> {

    constructor(moshi: Moshi) : super() {
        // The order of these names fixes the indices selectName returns: 0 for companyName, 1 for
        // serialNumber, 2 for ageLimit, 3 for values, and -1 for any other key.
        this.options = JsonReader.Options.of("companyName", "serialNumber", "ageLimit", "values")
        this.nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "companyName"
        )
        this.ageTypeAdapter = moshi.adapter(AgeType::class.java, emptySet(), "ageLimit")
        this.listOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "values"
        )
    }

    override fun fromJson(reader: JsonReader): Rating? {
        reader.beginObject()
        var companyName: String? = null
        var serialNumber: String? = null
        var ageLimit: AgeType? = null
        var values: List<String>? = null
        while (reader.hasNext()) {
            // The index from options picks the field; for example, a key named ageLimit yields 2
            // and reaches the ageTypeAdapter branch.
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                continue
                            }
                            values = listOfStringAdapter.fromJson(reader)
                            // An explicit JSON null for values fails here at once, while a missing
                            // key is only caught after the loop.
                            if (values == null) {
                                throw Util.unexpectedNull(
                                    "values",
                                    "values",
                                    reader
                                )
                            }
                        } else {
                            ageLimit = ageTypeAdapter.fromJson(reader)
                            if (ageLimit == null) {
                                throw Util.unexpectedNull(
                                    "ageLimit",
                                    "ageLimit",
                                    reader
                                )
                            }
                        }
                    } else {
                        serialNumber = nullableStringAdapter.fromJson(reader)
                    }
                } else {
                    companyName = nullableStringAdapter.fromJson(reader)
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the JSON
                // do not break parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // These checks run after endObject, so a key seen anywhere in the object counts, and a
        // repeated key keeps its last value.
        if (ageLimit == null) {
            throw Util.missingProperty("ageLimit", "ageLimit", reader)
        } else if (values == null) {
            throw Util.missingProperty("values", "values", reader)
        } else {
            return Rating(companyName, serialNumber, ageLimit, values)
        }
    }

    /**
     * A null Rating is not written as JSON null; it is passed to NullValueGuard with a message
     * pointing to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Rating?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("companyName")
            nullableStringAdapter.toJson(writer, value_.companyName)
            writer.name("serialNumber")
            nullableStringAdapter.toJson(writer, value_.serialNumber)
            writer.name("ageLimit")
            ageTypeAdapter.toJson(writer, value_.ageLimit)
            writer.name("values")
            listOfStringAdapter.toJson(writer, value_.values)
            writer.endObject()
        } else {
            NullValueGuard.throwNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return StringPool.lookup(28, "GeneratedJsonAdapter(Rating)")
    }

    private val ageTypeAdapter: JsonAdapter<AgeType>
    private val listOfStringAdapter: JsonAdapter<List<String>>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val options: JsonReader.Options
}
