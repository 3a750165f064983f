/*
 * Converts between JSON and WeatherNationalModel, an envelope holding a result object plus
 * errorType and message strings. The result goes to a WeatherNationalResult adapter from Moshi,
 * the two strings share one string adapter, and all three are optional on read.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherNationalModelJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherNationalModel>() {

    /**
     * Index 0 is the result, and 1 and 2 are the two strings.
     */
    private val options = JsonReader.Options.of("result", "errorType", "message")

    private val nullableWeatherNationalResultAdapter: JsonAdapter<WeatherNationalResult?> =
        moshi.adapter(WeatherNationalResult::class.java, emptySet(), "result")

    /**
     * Shared by errorType and message; the name given only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherNationalModel)"
    }

    /**
     * A missing key leaves its value null, so a response carrying only errorType and message
     * yields a null result. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): WeatherNationalModel {
        reader.beginObject()
        var result: WeatherNationalResult? = null
        var errorType: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableWeatherNationalResultAdapter.fromJson(reader)
                1 -> errorType = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherNationalModel(result, errorType, message)
    }

    override fun toJson(writer: JsonWriter, value: WeatherNationalModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableWeatherNationalResultAdapter.toJson(writer, value.result)
        writer.name("errorType")
        nullableStringAdapter.toJson(writer, value.errorType)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
