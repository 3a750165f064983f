/*
 * Converts WeatherModel.WeeklyForecast to and from a flat JSON object of fourteen nullable string
 * fields, one key per constructor property. Reading matches each incoming key against a fixed
 * options table and uses the returned index to pick which local to fill. Every value, in both
 * directions, goes through a single shared String adapter. Writing emits the same fourteen keys in
 * the same order, so the order in options must stay aligned with the branches in fromJson.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for WeatherModel.WeeklyForecast
 */
class WeatherModel_WeeklyForecastJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherModel.WeeklyForecast>() {
    /**
     * Positions in this list are the numbers fromJson switches on: "weeklyForecastId" is 0 and
     * "pmWeatherIconName" is 13. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weeklyForecastId", "regionCode", 
            "announceTime", "applyTime", "amTemperature", "amRainfallProbability", "amWeatherDescription", 
            "amWeatherIconCode", "amWeatherIconName", "pmTemperature", "pmRainfallProbability", "pmWeatherDescription", 
            "pmWeatherIconCode", "pmWeatherIconName")

    /**
     * One adapter serves all fourteen fields because each one is String?. The trailing name refers
     * to weeklyForecastId even though the adapter is reused for every other field.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), 
            "weeklyForecastId")

    override fun toString(): String = "GeneratedJsonAdapter(${"WeatherModel.WeeklyForecast"})"

    /**
     * Every local starts as null, so a key absent from the input leaves that property null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): WeatherModel.WeeklyForecast {
        reader.beginObject()
        var weeklyForecastId: String? = null
        var regionCode: String? = null
        var announceTime: String? = null
        var applyTime: String? = null
        var amTemperature: String? = null
        var amRainfallProbability: String? = null
        var amWeatherDescription: String? = null
        var amWeatherIconCode: String? = null
        var amWeatherIconName: String? = null
        var pmTemperature: String? = null
        var pmRainfallProbability: String? = null
        var pmWeatherDescription: String? = null
        var pmWeatherIconCode: String? = null
        var pmWeatherIconName: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any name not
            // in the table.
            when (reader.selectName(this.options)) {
                0 -> weeklyForecastId = this.nullableStringAdapter.fromJson(reader)
                1 -> regionCode = this.nullableStringAdapter.fromJson(reader)
                2 -> announceTime = this.nullableStringAdapter.fromJson(reader)
                3 -> applyTime = this.nullableStringAdapter.fromJson(reader)
                4 -> amTemperature = this.nullableStringAdapter.fromJson(reader)
                5 -> amRainfallProbability = this.nullableStringAdapter.fromJson(reader)
                6 -> amWeatherDescription = this.nullableStringAdapter.fromJson(reader)
                7 -> amWeatherIconCode = this.nullableStringAdapter.fromJson(reader)
                8 -> amWeatherIconName = this.nullableStringAdapter.fromJson(reader)
                9 -> pmTemperature = this.nullableStringAdapter.fromJson(reader)
                10 -> pmRainfallProbability = this.nullableStringAdapter.fromJson(reader)
                11 -> pmWeatherDescription = this.nullableStringAdapter.fromJson(reader)
                12 -> pmWeatherIconCode = this.nullableStringAdapter.fromJson(reader)
                13 -> pmWeatherIconName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left past the closing brace for whatever
        // reads next.
        reader.endObject()
        // Named arguments keep this mapping correct regardless of the constructor's parameter
        // order.
        return WeatherModel.WeeklyForecast(
                weeklyForecastId = weeklyForecastId,
                regionCode = regionCode,
                announceTime = announceTime,
                applyTime = applyTime,
                amTemperature = amTemperature,
                amRainfallProbability = amRainfallProbability,
                amWeatherDescription = amWeatherDescription,
                amWeatherIconCode = amWeatherIconCode,
                amWeatherIconName = amWeatherIconName,
                pmTemperature = pmTemperature,
                pmRainfallProbability = pmRainfallProbability,
                pmWeatherDescription = pmWeatherDescription,
                pmWeatherIconCode = pmWeatherIconCode,
                pmWeatherIconName = pmWeatherIconName
        )
    }

    override fun toJson(writer: JsonWriter, weeklyForecast: WeatherModel.WeeklyForecast?) {
        if (weeklyForecast == null) {
            // A null forecast is rejected here rather than written as JSON null; callers that need
            // null must use the nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, so output produced here reads back
        // through fromJson into equal field values.
        writer.name("weeklyForecastId")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.weeklyForecastId)
        writer.name("regionCode")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.regionCode)
        writer.name("announceTime")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.announceTime)
        writer.name("applyTime")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.applyTime)
        writer.name("amTemperature")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.amTemperature)
        writer.name("amRainfallProbability")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.amRainfallProbability)
        writer.name("amWeatherDescription")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.amWeatherDescription)
        writer.name("amWeatherIconCode")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.amWeatherIconCode)
        writer.name("amWeatherIconName")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.amWeatherIconName)
        writer.name("pmTemperature")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.pmTemperature)
        writer.name("pmRainfallProbability")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.pmRainfallProbability)
        writer.name("pmWeatherDescription")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.pmWeatherDescription)
        writer.name("pmWeatherIconCode")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.pmWeatherIconCode)
        writer.name("pmWeatherIconName")
        this.nullableStringAdapter.toJson(writer, weeklyForecast.pmWeatherIconName)
        writer.endObject()
    }
}
