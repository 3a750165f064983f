/*
 * Reads and writes the village weather model as nineteen nullable string elements, from
 * localForecastId through weatherIconNightYn. The static descriptor fixes the element names and
 * indexes, and childSerializers, deserialize and serialize all use the same index order. Decoding
 * takes the elements in whatever order the decoder reports them, stores each value in a local and
 * sets bit 1 << index in a mask that the model constructor receives. Encoding writes the elements
 * in index order and skips null values unless d(descriptor) returns true.
 */
package unnamed;

public final class VillageWeatherSerializer implements zc7 {
    /**
     * Single shared instance. The static block passes it to the descriptor, and because this
     * initializer comes first, INSTANCE is already assigned by then.
     */
    public static final VillageWeatherSerializer INSTANCE = new VillageWeatherSerializer();
    private static final jhf descriptor;

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }

    static {
        // Nineteen elements are declared. The count passed here must equal the number of j calls
        // below, and every element is flagged true.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.weather.WeatherApiModel.VillageWeather", INSTANCE, 19);
        // Indexes follow the order of the calls: localForecastId is 0, temperature 4, humidity 13
        // and weatherIconNightYn 18.
        pluginGeneratedSerialDescriptor.j("localForecastId", true);
        pluginGeneratedSerialDescriptor.j("regionCode", true);
        pluginGeneratedSerialDescriptor.j("announceTime", true);
        pluginGeneratedSerialDescriptor.j("applyTime", true);
        // Temperatures, rainfall and wind values are carried as strings, and this serializer does
        // no numeric parsing.
        pluginGeneratedSerialDescriptor.j("temperature", true);
        pluginGeneratedSerialDescriptor.j("minimumTemperature", true);
        pluginGeneratedSerialDescriptor.j("maximumTemperature", true);
        pluginGeneratedSerialDescriptor.j("rainfallProbability", true);
        pluginGeneratedSerialDescriptor.j("rainfall", true);
        pluginGeneratedSerialDescriptor.j("dailyAccumulationRainfall", true);
        pluginGeneratedSerialDescriptor.j("snowfall", true);
        pluginGeneratedSerialDescriptor.j("windSpeed", true);
        pluginGeneratedSerialDescriptor.j("windDirectionCode", true);
        pluginGeneratedSerialDescriptor.j("humidity", true);
        pluginGeneratedSerialDescriptor.j("waveHeight", true);
        pluginGeneratedSerialDescriptor.j("weatherDescription", true);
        pluginGeneratedSerialDescriptor.j("weatherIconCode", true);
        pluginGeneratedSerialDescriptor.j("weatherIconName", true);
        // weatherIconNightYn stays a raw string; it is not turned into a boolean here.
        pluginGeneratedSerialDescriptor.j("weatherIconNightYn", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        // One string serializer wrapped by irl.d per element, nineteen in all, in descriptor
        // order. Adding a field means extending this array at the matching index.
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer)};
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        // Holds the mask bit for the case just handled. Each field case sets it before the shared
        // OR after the switch.
        int bit;
        jhf serialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(serialDescriptor);
        String localForecastId = null;
        boolean reading = true;
        // Bit n means index n was read. Reading all nineteen gives 2^19 - 1 = 524287.
        int mask = 0;
        String regionCode = null;
        String announceTime = null;
        String applyTime = null;
        String temperature = null;
        String minimumTemperature = null;
        String maximumTemperature = null;
        String rainfallProbability = null;
        String rainfall = null;
        String dailyAccumulationRainfall = null;
        String snowfall = null;
        String windSpeed = null;
        String windDirectionCode = null;
        String humidity = null;
        String waveHeight = null;
        String weatherDescription = null;
        String weatherIconCode = null;
        String weatherIconName = null;
        String weatherIconNightYn = null;
        // Loops until the decoder reports -1. A repeated index overwrites its local, with the
        // earlier value passed to m, and sets an already set bit again.
        while (reading) {
            int index = compositeDecoder.v(serialDescriptor);
            switch (index) {
                // continue skips the mask update, because bit was never assigned on this path.
                case -1:
                    reading = false;
                    continue;
                // Each case passes its own index and current value to m, then picks bit 1 <<
                // index; index 0 gives 1.
                case 0:
                    localForecastId = (String) compositeDecoder.m(serialDescriptor, 0, keg.a, localForecastId);
                    bit = 1;
                    break;
                case 1:
                    // Index 1, regionCode, gives bit 2.
                    regionCode = (String) compositeDecoder.m(serialDescriptor, 1, keg.a, regionCode);
                    bit = 2;
                    break;
                case 2:
                    announceTime = (String) compositeDecoder.m(serialDescriptor, 2, keg.a, announceTime);
                    bit = 4;
                    break;
                case 3:
                    applyTime = (String) compositeDecoder.m(serialDescriptor, 3, keg.a, applyTime);
                    bit = 8;
                    break;
                // Index 4, temperature, gives 1 << 4 = 16.
                case 4:
                    temperature = (String) compositeDecoder.m(serialDescriptor, 4, keg.a, temperature);
                    bit = 16;
                    break;
                case 5:
                    minimumTemperature = (String) compositeDecoder.m(serialDescriptor, 5, keg.a, minimumTemperature);
                    bit = 32;
                    break;
                case 6:
                    maximumTemperature = (String) compositeDecoder.m(serialDescriptor, 6, keg.a, maximumTemperature);
                    bit = 64;
                    break;
                case 7:
                    rainfallProbability = (String) compositeDecoder.m(serialDescriptor, 7, keg.a, rainfallProbability);
                    bit = 128;
                    break;
                case 8:
                    rainfall = (String) compositeDecoder.m(serialDescriptor, 8, keg.a, rainfall);
                    bit = 256;
                    break;
                case 9:
                    dailyAccumulationRainfall = (String) compositeDecoder.m(serialDescriptor, 9, keg.a, dailyAccumulationRainfall);
                    bit = 512;
                    break;
                // Index 10, snowfall, gives 1 << 10 = 1024.
                case 10:
                    snowfall = (String) compositeDecoder.m(serialDescriptor, 10, keg.a, snowfall);
                    bit = 1024;
                    break;
                case 11:
                    windSpeed = (String) compositeDecoder.m(serialDescriptor, 11, keg.a, windSpeed);
                    bit = 2048;
                    break;
                case 12:
                    windDirectionCode = (String) compositeDecoder.m(serialDescriptor, 12, keg.a, windDirectionCode);
                    bit = 4096;
                    break;
                case 13:
                    // Index 13, humidity, gives 1 << 13 = 8192.
                    humidity = (String) compositeDecoder.m(serialDescriptor, 13, keg.a, humidity);
                    bit = 8192;
                    break;
                case 14:
                    waveHeight = (String) compositeDecoder.m(serialDescriptor, 14, keg.a, waveHeight);
                    bit = 16384;
                    break;
                case 15:
                    weatherDescription = (String) compositeDecoder.m(serialDescriptor, 15, keg.a, weatherDescription);
                    bit = 32768;
                    break;
                case 16:
                    // Index 16, weatherIconCode, gives 1 << 16 = 65536.
                    weatherIconCode = (String) compositeDecoder.m(serialDescriptor, 16, keg.a, weatherIconCode);
                    bit = 65536;
                    break;
                case 17:
                    weatherIconName = (String) compositeDecoder.m(serialDescriptor, 17, keg.a, weatherIconName);
                    bit = 131072;
                    break;
                // The last index, 18, gives 1 << 18 = 262144, the highest bit used.
                case 18:
                    weatherIconNightYn = (String) compositeDecoder.m(serialDescriptor, 18, keg.a, weatherIconNightYn);
                    bit = 262144;
                    break;
                default:
                    // For an unknown index, mj7.b is called and decoding returns null without
                    // closing through b or building the model.
                    mj7.b(index);
                    return null;
            }
            // Reached only after a field case. Reading regionCode and humidity, for example, gives
            // 2 | 8192 = 8194.
            mask |= bit;
        }
        // Closes the composite decoder before building the model, which takes the mask ahead of
        // the nineteen values in index order.
        compositeDecoder.b(serialDescriptor);
        return new VillageWeather(mask, localForecastId, regionCode, announceTime, applyTime, temperature, minimumTemperature, maximumTemperature, rainfallProbability, rainfall, dailyAccumulationRainfall, snowfall, windSpeed, windDirectionCode, humidity, waveHeight, weatherDescription, weatherIconCode, weatherIconName, weatherIconNightYn);
    }

    /**
     * Writes the elements in index order 0 to 18. Each value is read from the model and written
     * through p with the string serializer when it is non-null or when d(descriptor) returns true.
     */
    @Override
    public final void serialize(a86 encoder, Object obj) {
        VillageWeather villageWeather = (VillageWeather) obj;
        jhf serialDescriptor = descriptor;
        // Every write below goes through this composite encoder, which is closed with b after the
        // last element.
        u84 compositeEncoder = encoder.c(serialDescriptor);
        String localForecastId = villageWeather.localForecastId;
        // A null localForecastId produces no element 0 unless d(descriptor) is true. The same rule
        // repeats for each later field.
        if (compositeEncoder.d(serialDescriptor) || localForecastId != null) {
            compositeEncoder.p(serialDescriptor, 0, keg.a, localForecastId);
        }
        String regionCode = villageWeather.regionCode;
        // Index 1, regionCode, is written only under the same condition.
        if (compositeEncoder.d(serialDescriptor) || regionCode != null) {
            compositeEncoder.p(serialDescriptor, 1, keg.a, regionCode);
        }
        String announceTime = villageWeather.announceTime;
        if (compositeEncoder.d(serialDescriptor) || announceTime != null) {
            compositeEncoder.p(serialDescriptor, 2, keg.a, announceTime);
        }
        String applyTime = villageWeather.applyTime;
        if (compositeEncoder.d(serialDescriptor) || applyTime != null) {
            compositeEncoder.p(serialDescriptor, 3, keg.a, applyTime);
        }
        String temperature = villageWeather.temperature;
        // Index 4 uses the same null test. The element numbers passed to p must match the
        // descriptor order.
        if (compositeEncoder.d(serialDescriptor) || temperature != null) {
            compositeEncoder.p(serialDescriptor, 4, keg.a, temperature);
        }
        String minimumTemperature = villageWeather.minimumTemperature;
        if (compositeEncoder.d(serialDescriptor) || minimumTemperature != null) {
            compositeEncoder.p(serialDescriptor, 5, keg.a, minimumTemperature);
        }
        String maximumTemperature = villageWeather.maximumTemperature;
        if (compositeEncoder.d(serialDescriptor) || maximumTemperature != null) {
            compositeEncoder.p(serialDescriptor, 6, keg.a, maximumTemperature);
        }
        String rainfallProbability = villageWeather.rainfallProbability;
        if (compositeEncoder.d(serialDescriptor) || rainfallProbability != null) {
            compositeEncoder.p(serialDescriptor, 7, keg.a, rainfallProbability);
        }
        String rainfall = villageWeather.rainfall;
        if (compositeEncoder.d(serialDescriptor) || rainfall != null) {
            compositeEncoder.p(serialDescriptor, 8, keg.a, rainfall);
        }
        String dailyAccumulationRainfall = villageWeather.dailyAccumulationRainfall;
        if (compositeEncoder.d(serialDescriptor) || dailyAccumulationRainfall != null) {
            compositeEncoder.p(serialDescriptor, 9, keg.a, dailyAccumulationRainfall);
        }
        String snowfall = villageWeather.snowfall;
        // Index 10, snowfall, follows the same rule of skipping when null.
        if (compositeEncoder.d(serialDescriptor) || snowfall != null) {
            compositeEncoder.p(serialDescriptor, 10, keg.a, snowfall);
        }
        String windSpeed = villageWeather.windSpeed;
        if (compositeEncoder.d(serialDescriptor) || windSpeed != null) {
            compositeEncoder.p(serialDescriptor, 11, keg.a, windSpeed);
        }
        String windDirectionCode = villageWeather.windDirectionCode;
        if (compositeEncoder.d(serialDescriptor) || windDirectionCode != null) {
            compositeEncoder.p(serialDescriptor, 12, keg.a, windDirectionCode);
        }
        String humidity = villageWeather.humidity;
        if (compositeEncoder.d(serialDescriptor) || humidity != null) {
            compositeEncoder.p(serialDescriptor, 13, keg.a, humidity);
        }
        String waveHeight = villageWeather.waveHeight;
        // Index 14, waveHeight, is skipped when null, exactly like the others.
        if (compositeEncoder.d(serialDescriptor) || waveHeight != null) {
            compositeEncoder.p(serialDescriptor, 14, keg.a, waveHeight);
        }
        String weatherDescription = villageWeather.weatherDescription;
        if (compositeEncoder.d(serialDescriptor) || weatherDescription != null) {
            compositeEncoder.p(serialDescriptor, 15, keg.a, weatherDescription);
        }
        String weatherIconCode = villageWeather.weatherIconCode;
        if (compositeEncoder.d(serialDescriptor) || weatherIconCode != null) {
            compositeEncoder.p(serialDescriptor, 16, keg.a, weatherIconCode);
        }
        String weatherIconName = villageWeather.weatherIconName;
        if (compositeEncoder.d(serialDescriptor) || weatherIconName != null) {
            compositeEncoder.p(serialDescriptor, 17, keg.a, weatherIconName);
        }
        String weatherIconNightYn = villageWeather.weatherIconNightYn;
        // The last element is index 18; after it the encoder is closed.
        if (compositeEncoder.d(serialDescriptor) || weatherIconNightYn != null) {
            compositeEncoder.p(serialDescriptor, 18, keg.a, weatherIconNightYn);
        }
        // Closing after all nineteen checks ends the structure even when every field was skipped.
        compositeEncoder.b(serialDescriptor);
    }
}
