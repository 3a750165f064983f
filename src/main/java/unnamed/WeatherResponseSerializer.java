/*
 * Checks a decoded weather response after deserialization and turns incomplete data into a failed
 * response. transform checks the fields in a fixed order and stops at the first failure, so only
 * one error message is ever recorded. onFailure and a failed check both produce a WeatherResponse
 * built from a throwable. Callers therefore get a response object, never an exception from this
 * step.
 */
package unnamed;

import java.util.Objects;

public final class WeatherResponseSerializer extends ResultSerializer {
    /**
     * The single shared instance wraps the response's own serializer with mode 0.
     */
    public static final WeatherResponseSerializer INSTANCE =
            new WeatherResponseSerializer(WeatherResponse.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable value) {
        // A throwable from decoding becomes a response that carries the error instead of data.
        return new WeatherResponse(value);
    }

    @Override
    public final Object transform(Object value) {
        WeatherResponse response = (WeatherResponse) value;
        Objects.requireNonNull(response);
        ShortTermForecast shortTermForecast = response.shortTermForecast;
        String url = response.url;
        String error;
        // Checks go from outer to inner: url, then region name, temperature, icon code, night flag
        // and fine-dust reading.
        if (url != null && !StringUtils2.isBlank(url)) {
            Region region = response.region;
            error = null;
            String specialRegionName;
            if (region != null) {
                specialRegionName = region.specialRegionName;
            } else {
                specialRegionName = null;
            }
            // A null region counts the same as a blank name.
            if (specialRegionName != null && !StringUtils2.isBlank(specialRegionName)) {
                Object temperature;
                if (shortTermForecast != null) {
                    // A Throwable during conversion is kept as a ResultFailure and treated below
                    // exactly like a null temperature.
                    try {
                        String rawTemperature = shortTermForecast.temperature;
                        if (rawTemperature != null) {
                            temperature = NumberParsing.toFloatOrNull(rawTemperature);
                        } else {
                            temperature = null;
                        }
                    } catch (Throwable e) {
                        temperature = new ResultFailure(e);
                    }
                } else {
                    temperature = null;
                }
                // Both a missing forecast and a failed or null conversion land here. For example,
                // a valid url and region with shortTermForecast null still yields
                // "shortTermForecast.temperature is not float".
                if ((temperature instanceof ResultFailure ? null : temperature) == null) {
                    error = "shortTermForecast.temperature is not float";
                } else {
                    String weatherIconCode;
                    if (shortTermForecast != null) {
                        weatherIconCode = shortTermForecast.weatherIconCode;
                    } else {
                        weatherIconCode = null;
                    }
                    if (weatherIconCode != null && !StringUtils2.isBlank(weatherIconCode)) {
                        // A null forecast counts as a missing night flag, though an earlier check
                        // would already have stopped it.
                        if ((shortTermForecast != null ? shortTermForecast.isIconCodeyNight() : null) == null) {
                            error = "shortTermForecast.isIconCodeyNight is null";
                        } else {
                            AirPollution airPollution = response.airPollution;
                            AirInfo fineDust;
                            AirInfoItem now;
                            // A missing airPollution and a missing fineDust both leave now null
                            // and give the same message.
                            if (airPollution != null && (fineDust = airPollution.fineDust) != null) {
                                now = fineDust.now;
                            } else {
                                now = null;
                            }
                            if (now == null) {
                                error = "airPollution.fineDust.now is null";
                            }
                        }
                    } else {
                        error = "shortTermForecast.weatherIconCode is blank";
                    }
                }
            } else {
                error = "region.specialRegionName is blank";
            }
        } else {
            error = "url is blank";
        }

        // Only a failed check replaces the response. A response that passes every check is
        // returned as it was decoded.
        if (error != null) {
            IllegalStateException exception = new IllegalStateException(error);
            response = new WeatherResponse(exception);
        }

        return response;
    }

    public WeatherResponseSerializer(Serializer dataSerializer, int mode) {
        super(dataSerializer, mode);
    }
}
