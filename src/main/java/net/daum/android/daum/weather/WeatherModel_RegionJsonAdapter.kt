/*
 * Reads and writes WeatherModel.Region, a flat object of thirteen string fields describing a
 * region. These are codes, names, a depth, a local code, a delegateYn flag kept as a string, up to
 * three numbered codes and four numbered names. Every field goes through one shared nullable
 * String adapter, so no value is converted to a number or boolean here and callers get the raw
 * strings. Parsing gathers the fields in a single pass over the keys, and writing emits them in
 * the options order.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherModel_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.Region>() {
	/**
	 * A name's position in this list is the number tested in fromJson. regionCode is 0 and
	 * regionName4 is 12, so a JSON key "regionCode2" selects index 7.
	 */
	private val options = JsonReader.Options.of("regionCode", "regionName", "specialRegionName", "depth", "localCode", "delegateYn", "regionCode1", "regionCode2", "regionCode3", "regionName1", "regionName2", "regionName3", "regionName4")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "regionCode")

	override fun fromJson(reader: JsonReader): WeatherModel.Region {
		reader.beginObject()
		var regionCode: String? = null
		var regionName: String? = null
		var specialRegionName: String? = null
		var depth: String? = null
		var localCode: String? = null
		var delegateYn: String? = null
		var regionCode1: String? = null
		var regionCode2: String? = null
		var regionCode3: String? = null
		var regionName1: String? = null
		var regionName2: String? = null
		var regionName3: String? = null
		var regionName4: String? = null
		while (reader.hasNext()) {
			// Keys may arrive in any order. Each match overwrites its variable, so a repeated key
			// keeps its last value and a missing key stays null.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> regionCode = nullableStringAdapter.fromJson(reader)
				1 -> regionName = nullableStringAdapter.fromJson(reader)
				2 -> specialRegionName = nullableStringAdapter.fromJson(reader)
				3 -> depth = nullableStringAdapter.fromJson(reader)
				4 -> localCode = nullableStringAdapter.fromJson(reader)
				5 -> delegateYn = nullableStringAdapter.fromJson(reader)
				6 -> regionCode1 = nullableStringAdapter.fromJson(reader)
				7 -> regionCode2 = nullableStringAdapter.fromJson(reader)
				8 -> regionCode3 = nullableStringAdapter.fromJson(reader)
				9 -> regionName1 = nullableStringAdapter.fromJson(reader)
				10 -> regionName2 = nullableStringAdapter.fromJson(reader)
				11 -> regionName3 = nullableStringAdapter.fromJson(reader)
				12 -> regionName4 = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Thirteen values are passed by position. Swapping two String arguments would still
		// compile, but would put, for instance, a name into a code field.
		return WeatherModel.Region(regionCode, regionName, specialRegionName, depth, localCode, delegateYn, regionCode1, regionCode2, regionCode3, regionName1, regionName2, regionName3, regionName4)
	}

	override fun toJson(writer: JsonWriter, value_: WeatherModel.Region?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Output order follows the options list, not the order the keys had on input.
		writer.beginObject()
		writer.name("regionCode")
		nullableStringAdapter.toJson(writer, value_.regionCode)
		writer.name("regionName")
		nullableStringAdapter.toJson(writer, value_.regionName)
		writer.name("specialRegionName")
		nullableStringAdapter.toJson(writer, value_.specialRegionName)
		writer.name("depth")
		nullableStringAdapter.toJson(writer, value_.depth)
		writer.name("localCode")
		nullableStringAdapter.toJson(writer, value_.localCode)
		writer.name("delegateYn")
		nullableStringAdapter.toJson(writer, value_.delegateYn)
		writer.name("regionCode1")
		nullableStringAdapter.toJson(writer, value_.regionCode1)
		writer.name("regionCode2")
		nullableStringAdapter.toJson(writer, value_.regionCode2)
		writer.name("regionCode3")
		nullableStringAdapter.toJson(writer, value_.regionCode3)
		writer.name("regionName1")
		nullableStringAdapter.toJson(writer, value_.regionName1)
		writer.name("regionName2")
		nullableStringAdapter.toJson(writer, value_.regionName2)
		writer.name("regionName3")
		nullableStringAdapter.toJson(writer, value_.regionName3)
		writer.name("regionName4")
		nullableStringAdapter.toJson(writer, value_.regionName4)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WeatherModel.Region)"
}
