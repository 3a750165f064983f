/*
 * Converts between JSON objects and WeatherModel.ShortTermForecast values with Moshi, treating
 * every one of its thirty properties as an optional string. Reading matches each key against a
 * fixed name table, stores the value in a local slot and builds the forecast once the object
 * closes. Writing emits the same keys in the same order. A single string adapter, obtained once
 * from the Moshi instance at construction, serves every field in both directions. The name table,
 * the when branches, the constructor call and the write sequence all follow one order, so adding
 * or moving a property means editing all four together.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.daum.android.daum.weather.WeatherModel.ShortTermForecast

class WeatherModel_ShortTermForecastJsonAdapter(moshi: Moshi) : JsonAdapter<ShortTermForecast>() {

    /**
     * Key table for selectName. A name's position here is the index the reader returns, so
     * "rainfall" at position 7 lands in branch 7. Options encodes the names once so each lookup
     * avoids re-encoding them, and keys are matched exactly, letter case included.
     */
    private val options = JsonReader.Options.of("shortTermForecastId", "regionCode", "announceTime",
        "applyTime", "temperature", "feelingTemperature", "temperatureComparedToYesterday",
        "rainfall", "dailyAccumulationRainfall", "windSpeed", "windDirectionCode",
        "windDirectionName", "humidity", "thunderboltYn", "weatherDescription",
        "weatherDescription1HR", "weatherDescription2HR", "weatherDescription3HR",
        "weatherIconCode", "weatherIconName", "weatherIconCode1HR", "weatherIconName1HR",
        "weatherIconCode2HR", "weatherIconName2HR", "weatherIconCode3HR", "weatherIconName3HR",
        "weatherIconNightYn", "sunriseTime", "sunsetTime", "kmaAnnounceDate")

    /**
     * Resolved once from the Moshi instance and typed String?, so a JSON null reads back as null.
     * The same instance is reused for all thirty fields; the field name given here only labels the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "shortTermForecastId")

    /**
     * Fixed label that identifies this adapter in logs and debug output; it carries no data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherModel.ShortTermForecast)"
    }

    /**
     * Requires the next token to be an object start. A top-level JSON null or any non-object makes
     * beginObject throw, so callers that may see null need the nullSafe wrapper. This method never
     * returns null itself.
     */
    override fun fromJson(reader: JsonReader): ShortTermForecast {
        reader.beginObject()
        // Every slot starts as null, so a key absent from the JSON leaves its property null rather
        // than failing; no field is required.
        var shortTermForecastId: String? = null
        var regionCode: String? = null
        var announceTime: String? = null
        var applyTime: String? = null
        var temperature: String? = null
        var feelingTemperature: String? = null
        var temperatureComparedToYesterday: String? = null
        var rainfall: String? = null
        var dailyAccumulationRainfall: String? = null
        var windSpeed: String? = null
        var windDirectionCode: String? = null
        var windDirectionName: String? = null
        var humidity: String? = null
        var thunderboltYn: String? = null
        var weatherDescription: String? = null
        var weatherDescription1HR: String? = null
        var weatherDescription2HR: String? = null
        var weatherDescription3HR: String? = null
        var weatherIconCode: String? = null
        var weatherIconName: String? = null
        var weatherIconCode1HR: String? = null
        var weatherIconName1HR: String? = null
        var weatherIconCode2HR: String? = null
        var weatherIconName2HR: String? = null
        var weatherIconCode3HR: String? = null
        var weatherIconName3HR: String? = null
        var weatherIconNightYn: String? = null
        var sunriseTime: String? = null
        var sunsetTime: String? = null
        var kmaAnnounceDate: String? = null
        // Walks the object's members in whatever order they arrive. If a key repeats, the later
        // value overwrites the earlier one because each branch simply reassigns its slot.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shortTermForecastId = nullableStringAdapter.fromJson(reader)
                1 -> regionCode = nullableStringAdapter.fromJson(reader)
                2 -> announceTime = nullableStringAdapter.fromJson(reader)
                3 -> applyTime = nullableStringAdapter.fromJson(reader)
                // Moshi's string reading also accepts JSON numbers and returns their text, so
                // "temperature": 21.5 is stored as "21.5". A boolean or nested object here instead
                // throws a JsonDataException.
                4 -> temperature = nullableStringAdapter.fromJson(reader)
                5 -> feelingTemperature = nullableStringAdapter.fromJson(reader)
                6 -> temperatureComparedToYesterday = nullableStringAdapter.fromJson(reader)
                7 -> rainfall = nullableStringAdapter.fromJson(reader)
                8 -> dailyAccumulationRainfall = nullableStringAdapter.fromJson(reader)
                9 -> windSpeed = nullableStringAdapter.fromJson(reader)
                10 -> windDirectionCode = nullableStringAdapter.fromJson(reader)
                11 -> windDirectionName = nullableStringAdapter.fromJson(reader)
                12 -> humidity = nullableStringAdapter.fromJson(reader)
                13 -> thunderboltYn = nullableStringAdapter.fromJson(reader)
                14 -> weatherDescription = nullableStringAdapter.fromJson(reader)
                15 -> weatherDescription1HR = nullableStringAdapter.fromJson(reader)
                16 -> weatherDescription2HR = nullableStringAdapter.fromJson(reader)
                17 -> weatherDescription3HR = nullableStringAdapter.fromJson(reader)
                18 -> weatherIconCode = nullableStringAdapter.fromJson(reader)
                19 -> weatherIconName = nullableStringAdapter.fromJson(reader)
                20 -> weatherIconCode1HR = nullableStringAdapter.fromJson(reader)
                21 -> weatherIconName1HR = nullableStringAdapter.fromJson(reader)
                22 -> weatherIconCode2HR = nullableStringAdapter.fromJson(reader)
                23 -> weatherIconName2HR = nullableStringAdapter.fromJson(reader)
                24 -> weatherIconCode3HR = nullableStringAdapter.fromJson(reader)
                25 -> weatherIconName3HR = nullableStringAdapter.fromJson(reader)
                26 -> weatherIconNightYn = nullableStringAdapter.fromJson(reader)
                27 -> sunriseTime = nullableStringAdapter.fromJson(reader)
                28 -> sunsetTime = nullableStringAdapter.fromJson(reader)
                29 -> kmaAnnounceDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name must be
                    // skipped before its value. skipValue then discards the whole value, nested
                    // objects included, so keys the table does not know never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits just after this object, which matters when
        // this forecast is nested inside a larger document.
        reader.endObject()
        // Arguments are positional, so their order must match the ShortTermForecast constructor's
        // parameters exactly. Swapping two String parameters would still compile but silently
        // cross the values.
        return ShortTermForecast(
            shortTermForecastId,
            regionCode,
            announceTime,
            applyTime,
            temperature,
            feelingTemperature,
            temperatureComparedToYesterday,
            rainfall,
            dailyAccumulationRainfall,
            windSpeed,
            windDirectionCode,
            windDirectionName,
            humidity,
            thunderboltYn,
            weatherDescription,
            weatherDescription1HR,
            weatherDescription2HR,
            weatherDescription3HR,
            weatherIconCode,
            weatherIconName,
            weatherIconCode1HR,
            weatherIconName1HR,
            weatherIconCode2HR,
            weatherIconName2HR,
            weatherIconCode3HR,
            weatherIconName3HR,
            weatherIconNightYn,
            sunriseTime,
            sunsetTime,
            kmaAnnounceDate)
    }

    override fun toJson(writer: JsonWriter, value: ShortTermForecast?) {
        if (value == null) {
            // This adapter cannot write a null value; nullSafe returns a wrapper that writes JSON
            // null instead of calling here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. With a writer whose serializeNulls is
        // off, which is Moshi's default, the name of a null value is dropped, so such keys vanish
        // from the output; with it on they appear as null.
        writer.beginObject()
        writer.name("shortTermForecastId")
        nullableStringAdapter.toJson(writer, value.shortTermForecastId)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value.regionCode)
        writer.name("announceTime")
        nullableStringAdapter.toJson(writer, value.announceTime)
        writer.name("applyTime")
        nullableStringAdapter.toJson(writer, value.applyTime)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value.temperature)
        writer.name("feelingTemperature")
        nullableStringAdapter.toJson(writer, value.feelingTemperature)
        writer.name("temperatureComparedToYesterday")
        nullableStringAdapter.toJson(writer, value.temperatureComparedToYesterday)
        writer.name("rainfall")
        nullableStringAdapter.toJson(writer, value.rainfall)
        writer.name("dailyAccumulationRainfall")
        nullableStringAdapter.toJson(writer, value.dailyAccumulationRainfall)
        writer.name("windSpeed")
        nullableStringAdapter.toJson(writer, value.windSpeed)
        writer.name("windDirectionCode")
        nullableStringAdapter.toJson(writer, value.windDirectionCode)
        writer.name("windDirectionName")
        nullableStringAdapter.toJson(writer, value.windDirectionName)
        writer.name("humidity")
        nullableStringAdapter.toJson(writer, value.humidity)
        writer.name("thunderboltYn")
        nullableStringAdapter.toJson(writer, value.thunderboltYn)
        writer.name("weatherDescription")
        nullableStringAdapter.toJson(writer, value.weatherDescription)
        writer.name("weatherDescription1HR")
        nullableStringAdapter.toJson(writer, value.weatherDescription1HR)
        writer.name("weatherDescription2HR")
        nullableStringAdapter.toJson(writer, value.weatherDescription2HR)
        writer.name("weatherDescription3HR")
        nullableStringAdapter.toJson(writer, value.weatherDescription3HR)
        writer.name("weatherIconCode")
        nullableStringAdapter.toJson(writer, value.weatherIconCode)
        writer.name("weatherIconName")
        nullableStringAdapter.toJson(writer, value.weatherIconName)
        writer.name("weatherIconCode1HR")
        nullableStringAdapter.toJson(writer, value.weatherIconCode1HR)
        writer.name("weatherIconName1HR")
        nullableStringAdapter.toJson(writer, value.weatherIconName1HR)
        writer.name("weatherIconCode2HR")
        nullableStringAdapter.toJson(writer, value.weatherIconCode2HR)
        writer.name("weatherIconName2HR")
        nullableStringAdapter.toJson(writer, value.weatherIconName2HR)
        writer.name("weatherIconCode3HR")
        nullableStringAdapter.toJson(writer, value.weatherIconCode3HR)
        writer.name("weatherIconName3HR")
        nullableStringAdapter.toJson(writer, value.weatherIconName3HR)
        writer.name("weatherIconNightYn")
        nullableStringAdapter.toJson(writer, value.weatherIconNightYn)
        writer.name("sunriseTime")
        nullableStringAdapter.toJson(writer, value.sunriseTime)
        writer.name("sunsetTime")
        nullableStringAdapter.toJson(writer, value.sunsetTime)
        writer.name("kmaAnnounceDate")
        nullableStringAdapter.toJson(writer, value.kmaAnnounceDate)
        writer.endObject()
    }
}
