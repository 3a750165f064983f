/*
 * Maps WeatherModel.AirInfo to and from JSON; it holds up to seven AirData readings keyed by time
 * slot (todayAM through dayAfterTomorrowPM, plus now). Each slot's object is delegated to the
 * Moshi adapter for AirData, so this adapter only routes keys to slots and assembles the result.
 * The same adapter instance serves all seven slots.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModel_AirInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.AirInfo>() {
	/**
	 * The position of each name here is the number matched in fromJson. For example, "tomorrowAM"
	 * is at 3, so inserting a name before it without renumbering the branches would store
	 * tomorrow's data in the wrong slot.
	 */
	private val options = JsonReader.Options.of("todayAM", "todayPM", "now", "tomorrowAM", "tomorrowPM", "dayAfterTomorrowAM", "dayAfterTomorrowPM")
	private val nullableAirDataAdapter: JsonAdapter<WeatherModel.AirData?> = moshi.adapter(WeatherModel.AirData::class.java, emptySet(), "todayAM")

	override fun fromJson(reader: JsonReader): WeatherModel.AirInfo {
		reader.beginObject()
		var todayAM: WeatherModel.AirData? = null
		var todayPM: WeatherModel.AirData? = null
		var now: WeatherModel.AirData? = null
		var tomorrowAM: WeatherModel.AirData? = null
		var tomorrowPM: WeatherModel.AirData? = null
		var dayAfterTomorrowAM: WeatherModel.AirData? = null
		var dayAfterTomorrowPM: WeatherModel.AirData? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> todayAM = nullableAirDataAdapter.fromJson(reader)
				1 -> todayPM = nullableAirDataAdapter.fromJson(reader)
				2 -> now = nullableAirDataAdapter.fromJson(reader)
				3 -> tomorrowAM = nullableAirDataAdapter.fromJson(reader)
				4 -> tomorrowPM = nullableAirDataAdapter.fromJson(reader)
				5 -> dayAfterTomorrowAM = nullableAirDataAdapter.fromJson(reader)
				6 -> dayAfterTomorrowPM = nullableAirDataAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Arguments are passed by position, so they must stay in the AirInfo constructor's
		// parameter order, with now third after the two today slots.
		return WeatherModel.AirInfo(todayAM, todayPM, now, tomorrowAM, tomorrowPM, dayAfterTomorrowAM, dayAfterTomorrowPM)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel.AirInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("todayAM")
		nullableAirDataAdapter.toJson(writer, value_.todayAM)
		writer.name("todayPM")
		nullableAirDataAdapter.toJson(writer, value_.todayPM)
		writer.name("now")
		nullableAirDataAdapter.toJson(writer, value_.now)
		writer.name("tomorrowAM")
		nullableAirDataAdapter.toJson(writer, value_.tomorrowAM)
		writer.name("tomorrowPM")
		nullableAirDataAdapter.toJson(writer, value_.tomorrowPM)
		writer.name("dayAfterTomorrowAM")
		nullableAirDataAdapter.toJson(writer, value_.dayAfterTomorrowAM)
		writer.name("dayAfterTomorrowPM")
		nullableAirDataAdapter.toJson(writer, value_.dayAfterTomorrowPM)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel.AirInfo)"
}
