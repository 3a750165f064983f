/*
 * Converts WeatherModel.AirPollution to and from JSON; it holds six AirInfo groups (ultraviolet,
 * combineAir, yellowDust, fineDust, ozone, ultraFineParticle). It sits one level above the AirInfo
 * adapter, which in turn delegates to the AirData adapter. A full parse of this object therefore
 * descends from pollutant, to time slot, to reading.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModel_AirPollutionJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.AirPollution>() {
	private val options = JsonReader.Options.of("ultraviolet", "combineAir", "yellowDust", "fineDust", "ozone", "ultraFineParticle")
	private val nullableAirInfoAdapter: JsonAdapter<WeatherModel.AirInfo?> = moshi.adapter(WeatherModel.AirInfo::class.java, emptySet(), "ultraviolet")

	override fun fromJson(reader: JsonReader): WeatherModel.AirPollution {
		reader.beginObject()
		var ultraviolet: WeatherModel.AirInfo? = null
		var combineAir: WeatherModel.AirInfo? = null
		var yellowDust: WeatherModel.AirInfo? = null
		var fineDust: WeatherModel.AirInfo? = null
		var ozone: WeatherModel.AirInfo? = null
		var ultraFineParticle: WeatherModel.AirInfo? = null
		while (reader.hasNext()) {
			// Indices 0 to 5 follow the options list. A key that is not listed returns -1 and is
			// skipped together with its value, including any nested object, so unknown fields are
			// passed over instead of being stored.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> ultraviolet = nullableAirInfoAdapter.fromJson(reader)
				1 -> combineAir = nullableAirInfoAdapter.fromJson(reader)
				2 -> yellowDust = nullableAirInfoAdapter.fromJson(reader)
				3 -> fineDust = nullableAirInfoAdapter.fromJson(reader)
				4 -> ozone = nullableAirInfoAdapter.fromJson(reader)
				5 -> ultraFineParticle = nullableAirInfoAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return WeatherModel.AirPollution(ultraviolet, combineAir, yellowDust, fineDust, ozone, ultraFineParticle)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel.AirPollution?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All six keys are written even when a value is null; whether a null value appears in the
		// output is left to the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("ultraviolet")
		nullableAirInfoAdapter.toJson(writer, value_.ultraviolet)
		writer.name("combineAir")
		nullableAirInfoAdapter.toJson(writer, value_.combineAir)
		writer.name("yellowDust")
		nullableAirInfoAdapter.toJson(writer, value_.yellowDust)
		writer.name("fineDust")
		nullableAirInfoAdapter.toJson(writer, value_.fineDust)
		writer.name("ozone")
		nullableAirInfoAdapter.toJson(writer, value_.ozone)
		writer.name("ultraFineParticle")
		nullableAirInfoAdapter.toJson(writer, value_.ultraFineParticle)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel.AirPollution)"
}
