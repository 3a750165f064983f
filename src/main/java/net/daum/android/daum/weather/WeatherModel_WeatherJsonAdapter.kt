/*
 * Converts between JSON and WeatherModel.Weather, an object holding a region, a short-term
 * forecast, lists of village weathers and special reports, and air-pollution data. Each member is
 * handed to an adapter resolved from the Moshi instance at construction, so how nested objects
 * read and write depends on the adapters that instance supplies. fromJson collects the five
 * members and builds the Weather after the object closes, and toJson writes them back in table
 * order.
 */
package net.daum.android.daum.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.daum.android.daum.weather.WeatherModel.AirPollution
import net.daum.android.daum.weather.WeatherModel.Region
import net.daum.android.daum.weather.WeatherModel.ShortTermForecast
import net.daum.android.daum.weather.WeatherModel.VillageWeather
import net.daum.android.daum.weather.WeatherModel.Weather

class WeatherModel_WeatherJsonAdapter(moshi: Moshi) : JsonAdapter<Weather>() {

    /**
     * Indices 0 to 4 in this table pick the when branches below; any other key is skipped.
     */
    private val options = JsonReader.Options.of("region", "shortTermForecast", "villageWeathers",
        "specialReports", "airPollution")

    private val nullableRegionAdapter: JsonAdapter<Region?> =
        moshi.adapter(Region::class.java, emptySet(), "region")

    private val nullableShortTermForecastAdapter: JsonAdapter<ShortTermForecast?> =
        moshi.adapter(ShortTermForecast::class.java, emptySet(), "shortTermForecast")

    /**
     * Built for the parameterized type List<VillageWeather>, so Moshi supplies a list adapter that
     * decodes each JSON array element with its VillageWeather adapter. A JSON null for the whole
     * field reads as null.
     */
    private val nullableListOfNullableVillageWeatherAdapter =
        moshi.adapter<List<VillageWeather?>?>(Types.newParameterizedType(List::class.java,
            VillageWeather::class.java), emptySet(), "villageWeathers")

    private val nullableListOfNullableSpecialReportAdapter =
        moshi.adapter<List<SpecialReport?>?>(Types.newParameterizedType(List::class.java,
            SpecialReport::class.java), emptySet(), "specialReports")

    private val nullableAirPollutionAdapter: JsonAdapter<AirPollution?> =
        moshi.adapter(AirPollution::class.java, emptySet(), "airPollution")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeatherModel.Weather)"
    }

    /**
     * Absent keys leave their member null, unknown keys are skipped along with their values, and a
     * repeated key keeps its last value. The input itself must be an object.
     */
    override fun fromJson(reader: JsonReader): Weather {
        reader.beginObject()
        var region: Region? = null
        var shortTermForecast: ShortTermForecast? = null
        var villageWeathers: List<VillageWeather?>? = null
        var specialReports: List<SpecialReport?>? = null
        var airPollution: AirPollution? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> region = nullableRegionAdapter.fromJson(reader)
                1 -> shortTermForecast = nullableShortTermForecastAdapter.fromJson(reader)
                2 -> villageWeathers = nullableListOfNullableVillageWeatherAdapter.fromJson(reader)
                3 -> specialReports = nullableListOfNullableSpecialReportAdapter.fromJson(reader)
                4 -> airPollution = nullableAirPollutionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Weather(region, shortTermForecast, villageWeathers, specialReports, airPollution)
    }

    override fun toJson(writer: JsonWriter, value: Weather?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the five members is written through its own adapter, in the same order as the
        // name table. Null members are dropped unless the writer serializes nulls.
        writer.beginObject()
        writer.name("region")
        nullableRegionAdapter.toJson(writer, value.region)
        writer.name("shortTermForecast")
        nullableShortTermForecastAdapter.toJson(writer, value.shortTermForecast)
        writer.name("villageWeathers")
        nullableListOfNullableVillageWeatherAdapter.toJson(writer, value.villageWeathers)
        writer.name("specialReports")
        nullableListOfNullableSpecialReportAdapter.toJson(writer, value.specialReports)
        writer.name("airPollution")
        nullableAirPollutionAdapter.toJson(writer, value.airPollution)
        writer.endObject()
    }
}
