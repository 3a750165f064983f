/*
 * Converts between JSON objects and WeatherModel.VillageWeather values with Moshi, reading and
 * writing each of its nineteen properties as an optional string through one shared string adapter.
 * fromJson gathers values into local slots keyed by a fixed name table and builds the record after
 * the object closes. toJson writes the same nineteen keys in table order. The name table, when
 * branches, constructor call and write sequence share one order and must be changed together.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.daum.android.daum.weather.WeatherModel.VillageWeather

class WeatherModel_VillageWeatherJsonAdapter(moshi: Moshi) : JsonAdapter<VillageWeather>() {

    /**
     * Position in this table is the index selectName returns: "localForecastId" is 0 and
     * "weatherIconNightYn" is 18, matching the when branches below.
     */
    private val options = JsonReader.Options.of("localForecastId", "regionCode", "announceTime",
        "applyTime", "temperature", "minimumTemperature", "maximumTemperature",
        "rainfallProbability", "rainfall", "dailyAccumulationRainfall", "snowfall", "windSpeed",
        "windDirectionCode", "humidity", "waveHeight", "weatherDescription", "weatherIconCode",
        "weatherIconName", "weatherIconNightYn")

    /**
     * One String? adapter from Moshi serves all nineteen fields. A JSON null reads as null, and a
     * JSON number such as a humidity of 60 reads as the text "60".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "localForecastId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherModel.VillageWeather)"
    }

    /**
     * The reader must be at an object; a top-level null or an array makes beginObject throw, so
     * nullable inputs need nullSafe. Keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): VillageWeather {
        reader.beginObject()
        // All slots default to null, so a missing key yields a null property, and a repeated key
        // keeps its last value.
        var localForecastId: String? = null
        var regionCode: String? = null
        var announceTime: String? = null
        var applyTime: String? = null
        var temperature: String? = null
        var minimumTemperature: String? = null
        var maximumTemperature: String? = null
        var rainfallProbability: String? = null
        var rainfall: String? = null
        var dailyAccumulationRainfall: String? = null
        var snowfall: String? = null
        var windSpeed: String? = null
        var windDirectionCode: String? = null
        var humidity: String? = null
        var waveHeight: String? = null
        var weatherDescription: String? = null
        var weatherIconCode: String? = null
        var weatherIconName: String? = null
        var weatherIconNightYn: String? = null
        while (reader.hasNext()) {
            // Known names go to their slot by index, and -1 marks a name not in the table.
            when (reader.selectName(options)) {
                0 -> localForecastId = nullableStringAdapter.fromJson(reader)
                1 -> regionCode = nullableStringAdapter.fromJson(reader)
                2 -> announceTime = nullableStringAdapter.fromJson(reader)
                3 -> applyTime = nullableStringAdapter.fromJson(reader)
                4 -> temperature = nullableStringAdapter.fromJson(reader)
                5 -> minimumTemperature = nullableStringAdapter.fromJson(reader)
                6 -> maximumTemperature = nullableStringAdapter.fromJson(reader)
                7 -> rainfallProbability = nullableStringAdapter.fromJson(reader)
                8 -> rainfall = nullableStringAdapter.fromJson(reader)
                9 -> dailyAccumulationRainfall = nullableStringAdapter.fromJson(reader)
                10 -> snowfall = nullableStringAdapter.fromJson(reader)
                11 -> windSpeed = nullableStringAdapter.fromJson(reader)
                12 -> windDirectionCode = nullableStringAdapter.fromJson(reader)
                13 -> humidity = nullableStringAdapter.fromJson(reader)
                14 -> waveHeight = nullableStringAdapter.fromJson(reader)
                15 -> weatherDescription = nullableStringAdapter.fromJson(reader)
                16 -> weatherIconCode = nullableStringAdapter.fromJson(reader)
                17 -> weatherIconName = nullableStringAdapter.fromJson(reader)
                18 -> weatherIconNightYn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped first, and
                    // its value is then discarded however deeply nested it is.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passed by position, so the order must match the VillageWeather constructor; a swap
        // between two String parameters still compiles.
        return VillageWeather(
            localForecastId,
            regionCode,
            announceTime,
            applyTime,
            temperature,
            minimumTemperature,
            maximumTemperature,
            rainfallProbability,
            rainfall,
            dailyAccumulationRainfall,
            snowfall,
            windSpeed,
            windDirectionCode,
            humidity,
            waveHeight,
            weatherDescription,
            weatherIconCode,
            weatherIconName,
            weatherIconNightYn)
    }

    override fun toJson(writer: JsonWriter, value: VillageWeather?) {
        if (value == null) {
            // Null cannot be written here; a nullSafe wrapper writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the nineteen keys is emitted even when null. With the writer's default setting
        // of serializeNulls off, null entries are left out of the output.
        writer.beginObject()
        writer.name("localForecastId")
        nullableStringAdapter.toJson(writer, value.localForecastId)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value.regionCode)
        writer.name("announceTime")
        nullableStringAdapter.toJson(writer, value.announceTime)
        writer.name("applyTime")
        nullableStringAdapter.toJson(writer, value.applyTime)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value.temperature)
        writer.name("minimumTemperature")
        nullableStringAdapter.toJson(writer, value.minimumTemperature)
        writer.name("maximumTemperature")
        nullableStringAdapter.toJson(writer, value.maximumTemperature)
        writer.name("rainfallProbability")
        nullableStringAdapter.toJson(writer, value.rainfallProbability)
        writer.name("rainfall")
        nullableStringAdapter.toJson(writer, value.rainfall)
        writer.name("dailyAccumulationRainfall")
        nullableStringAdapter.toJson(writer, value.dailyAccumulationRainfall)
        writer.name("snowfall")
        nullableStringAdapter.toJson(writer, value.snowfall)
        writer.name("windSpeed")
        nullableStringAdapter.toJson(writer, value.windSpeed)
        writer.name("windDirectionCode")
        nullableStringAdapter.toJson(writer, value.windDirectionCode)
        writer.name("humidity")
        nullableStringAdapter.toJson(writer, value.humidity)
        writer.name("waveHeight")
        nullableStringAdapter.toJson(writer, value.waveHeight)
        writer.name("weatherDescription")
        nullableStringAdapter.toJson(writer, value.weatherDescription)
        writer.name("weatherIconCode")
        nullableStringAdapter.toJson(writer, value.weatherIconCode)
        writer.name("weatherIconName")
        nullableStringAdapter.toJson(writer, value.weatherIconName)
        writer.name("weatherIconNightYn")
        nullableStringAdapter.toJson(writer, value.weatherIconNightYn)
        writer.endObject()
    }
}
