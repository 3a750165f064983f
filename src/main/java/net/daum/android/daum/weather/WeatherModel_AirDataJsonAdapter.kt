/*
 * Reads and writes WeatherModel.AirData, an object of six string fields (text, code, desc, value,
 * announceTime, observatoryName), through one shared nullable String adapter. Parsing collects
 * each field into a local variable while looping over the object's keys, then passes all six to
 * the constructor in positional order. Writing emits the six keys in that same order.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModel_AirDataJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.AirData>() {
	private val options = JsonReader.Options.of("text", "code", "desc", "value", "announceTime", "observatoryName")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

	override fun fromJson(reader: JsonReader): WeatherModel.AirData {
		reader.beginObject()
		var text: String? = null
		var code: String? = null
		var desc: String? = null
		var value: String? = null
		var announceTime: String? = null
		var observatoryName: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> text = nullableStringAdapter.fromJson(reader)
				1 -> code = nullableStringAdapter.fromJson(reader)
				2 -> desc = nullableStringAdapter.fromJson(reader)
				3 -> value = nullableStringAdapter.fromJson(reader)
				4 -> announceTime = nullableStringAdapter.fromJson(reader)
				5 -> observatoryName = nullableStringAdapter.fromJson(reader)
			}
		}
		// A key absent from the input leaves its variable null, and if a key repeats, the later
		// value wins.
		reader.endObject()
		return WeatherModel.AirData(text, code, desc, value, announceTime, observatoryName)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel.AirData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.name("code")
		nullableStringAdapter.toJson(writer, value_.code)
		writer.name("desc")
		nullableStringAdapter.toJson(writer, value_.desc)
		writer.name("value")
		nullableStringAdapter.toJson(writer, value_.value)
		writer.name("announceTime")
		nullableStringAdapter.toJson(writer, value_.announceTime)
		writer.name("observatoryName")
		nullableStringAdapter.toJson(writer, value_.observatoryName)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel.AirData)"
}
