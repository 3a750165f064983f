/*
 * Wraps WeatherModel.Result, whose only field is delegateRegionWeather, passing that value to the
 * Moshi adapter for WeatherModel.Weather in both directions.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModel_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.Result>() {
	private val options = JsonReader.Options.of("delegateRegionWeather")
	private val nullableWeatherAdapter: JsonAdapter<WeatherModel.Weather?> = moshi.adapter(WeatherModel.Weather::class.java, emptySet(), "delegateRegionWeather")

	override fun fromJson(reader: JsonReader): WeatherModel.Result {
		reader.beginObject()
		// Stays null when the key is absent, so a Result can hold no weather at all.
		var delegateRegionWeather: WeatherModel.Weather? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> delegateRegionWeather = nullableWeatherAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return WeatherModel.Result(delegateRegionWeather)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel.Result?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// An empty Result is still written as an object with the delegateRegionWeather key; the
		// writer decides whether the null value is emitted.
		writer.beginObject()
		writer.name("delegateRegionWeather")
		nullableWeatherAdapter.toJson(writer, value_.delegateRegionWeather)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel.Result)"
}
