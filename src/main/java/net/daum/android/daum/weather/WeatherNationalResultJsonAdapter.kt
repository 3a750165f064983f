/*
 * Converts between JSON and WeatherNationalResult, whose only property is the "weathers" array.
 * Each element is handed to the Weather adapter Moshi supplies, and every other key is ignored on
 * read.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.daum.android.daum.weather.WeatherModel.Weather

class WeatherNationalResultJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherNationalResult>() {

    private val options = JsonReader.Options.of("weathers")

    /**
     * Uses List<Weather> as the target type so the elements decode as Weather objects; a JSON null
     * array reads as null.
     */
    private val nullableListOfNullableWeatherAdapter =
        moshi.adapter<List<Weather?>?>(Types.newParameterizedType(List::class.java,
            Weather::class.java), emptySet(), "weathers")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherNationalResult)"
    }

    /**
     * An object without "weathers" yields a result whose weathers is null, not an empty list. A
     * repeated key keeps the last array.
     */
    override fun fromJson(reader: JsonReader): WeatherNationalResult {
        reader.beginObject()
        var weathers: List<Weather?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> weathers = nullableListOfNullableWeatherAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherNationalResult(weathers)
    }

    override fun toJson(writer: JsonWriter, value: WeatherNationalResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weathers")
        nullableListOfNullableWeatherAdapter.toJson(writer, value.weathers)
        writer.endObject()
    }
}
