/*
 * Turns a JSON object with the keys result, errorType and message into a WeatherModel and back.
 * fromJson walks the object's keys once, hands the result value to the Moshi adapter for
 * WeatherModel.Result and both strings to one shared String adapter, and builds the model at the
 * end. toJson writes the same three keys in a fixed order.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModelJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel>() {
	private val options = JsonReader.Options.of("result", "errorType", "message")
	private val nullableResultAdapter: JsonAdapter<WeatherModel.Result?> = moshi.adapter(WeatherModel.Result::class.java, emptySet(), "result")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorType")

	override fun fromJson(reader: JsonReader): WeatherModel {
		reader.beginObject()
		var result: WeatherModel.Result? = null
		var errorType: String? = null
		var message: String? = null
		while (reader.hasNext()) {
			// selectName returns the key's position in options, so the branches 0, 1 and 2 must
			// stay in the same order as the names listed there.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> result = nullableResultAdapter.fromJson(reader)
				1 -> errorType = nullableStringAdapter.fromJson(reader)
				2 -> message = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return WeatherModel(result, errorType, message)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("result")
		nullableResultAdapter.toJson(writer, value_.result)
		writer.name("errorType")
		nullableStringAdapter.toJson(writer, value_.errorType)
		writer.name("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel)"
}
