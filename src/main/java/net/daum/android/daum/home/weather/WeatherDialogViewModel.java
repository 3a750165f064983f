/*
 * Holds the observable fields that the weather dialog layouts bind to, and turns each
 * WeatherModel.Weather set into mWeather into display strings, icons and visibility flags. A
 * property-changed callback registered in the constructor does all of that conversion, so setting
 * mWeather is the one entry point for new data, and every notifying set clears isLoading. The
 * navigator-backed click handlers send a click log and forward to a WeatherDialogNavigator held
 * only weakly, so each does nothing once it has been collected. loadWeather goes to
 * HomeWeatherManager directly instead.
 */
package net.daum.android.daum.home.weather;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import net.daum.android.daum.R;
import net.daum.android.daum.weather.WeatherModel;
import net.daum.android.framework.net.NetworkManager;

public class WeatherDialogViewModel {

    /**
     * Weak so the view model does not keep the fragment's navigator alive; every handler checks
     * get() for null.
     */
    private WeakReference<WeatherDialogNavigator> mNavigator;
    /**
     * Used for string formatting and for getAirWrapData.
     */
    private Context mContext;
    public final ObservableBoolean isNight = new ObservableBoolean();
    public final ObservableBoolean hasLocationInfo = new ObservableBoolean();
    public final ObservableBoolean hasRainfall = new ObservableBoolean();
    public final ObservableBoolean hasHumidity = new ObservableBoolean();
    public final ObservableBoolean hasWindSpeed = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean hasWeather = new ObservableBoolean();
    public final ObservableField<String> locationName = new ObservableField<>();
    /**
     * Setting this runs the conversion callback; ObservableField notifies only when a different
     * object is set, so setting the same Weather again refreshes nothing.
     */
    public final ObservableField<WeatherModel.Weather> mWeather = new ObservableField<>();
    public final ObservableInt weatherIcon = new ObservableInt();
    public final ObservableField<String> weatherIconName = new ObservableField<>();
    public final ObservableField<String> temperature = new ObservableField<>();
    public final ObservableField<String> temperatureCompared = new ObservableField<>();
    public final ObservableField<String> rainfall = new ObservableField<>();
    public final ObservableField<String> humidity = new ObservableField<>();
    public final ObservableField<String> windSpeed = new ObservableField<>();
    public final ObservableField<String> errorText = new ObservableField<>();

    // 통합 대기, 미세먼지, 초미세먼지, 자외선, 황사, 오존
    // AirState 의 순서와 동일하게
    public final ObservableField<WeatherAirWrapData> airCombineAir = new ObservableField<>();
    public final ObservableField<WeatherAirWrapData> airFineDust = new ObservableField<>();
    public final ObservableField<WeatherAirWrapData> airUltraFineDust = new ObservableField<>();
    public final ObservableField<WeatherAirWrapData> airUltraviolet = new ObservableField<>();
    public final ObservableField<WeatherAirWrapData> airYellowDust = new ObservableField<>();
    public final ObservableField<WeatherAirWrapData> airOzone = new ObservableField<>();

    public final ObservableInt tomorrowAMIcon = new ObservableInt();
    public final ObservableField<String> tomorrowAMTemperature = new ObservableField<>();

    public final ObservableInt tomorrowPMIcon = new ObservableInt();
    public final ObservableField<String> tomorrowPMTemperature = new ObservableField<>();

    /**
     * Passed to Weather.getAirWrapData to pick which air reading is wrapped for each air field.
     */
    public enum AirState {
        COMBINE_AIR,    // 통합대기
        FINE_DUST,      // 미세먼지
        ULTRA_FINE_DUST,// 초미세먼지
        ULTRAVIOLET,    // 자외선
        YELLOW_DUST,    // 황사
        OZONE           // 오존
    }

    public WeatherDialogViewModel(Context context, WeatherDialogNavigator navigator) {

        mContext = context;
        mNavigator = new WeakReference<>(navigator);

        // Computed once at construction, so an open dialog does not switch to night when the clock
        // passes 20:00.
        isNight.set(isNight());
        isLoading.set(true);
        // Default error text until the first callback decides between the common and the network
        // message.
        errorText.set(mContext.getString(R.string.error_common_message));

        mWeather.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any notifying set, valid or not, ends the loading state.
                isLoading.set(false);
                if (WeatherModel.Weather.isValid(mWeather.get())) {
                    hasWeather.set(true);
                    // False for the default weather; openBrowserMoreWeather then searches
                    // nationwide weather instead of the location keyword.
                    hasLocationInfo.set(!mWeather.get().isDefaultWeather());
                    locationName.set(mWeather.get().getRegionFullName());
                    weatherIconName.set(mWeather.get().getWeatherIconName());
                    weatherIcon.set(mWeather.get().getWeatherIconResourceId());
                    temperature.set(mWeather.get().getTemperature());
                    // These helpers also set hasRainfall, hasHumidity and hasWindSpeed as a side
                    // effect, so those flags change only through this callback.
                    temperatureCompared.set(getComparedResult(mWeather.get()));
                    rainfall.set(getRainfall(mWeather.get()));
                    humidity.set(getHumidity(mWeather.get()));
                    windSpeed.set(getWindSpeed(mWeather.get()));

                    airCombineAir.set(mWeather.get().getAirWrapData(mContext, AirState.COMBINE_AIR));
                    airFineDust.set(mWeather.get().getAirWrapData(mContext, AirState.FINE_DUST));
                    airUltraFineDust.set(mWeather.get().getAirWrapData(mContext, AirState.ULTRA_FINE_DUST));
                    airUltraviolet.set(mWeather.get().getAirWrapData(mContext, AirState.ULTRAVIOLET));
                    airYellowDust.set(mWeather.get().getAirWrapData(mContext, AirState.YELLOW_DUST));
                    airOzone.set(mWeather.get().getAirWrapData(mContext, AirState.OZONE));

                    // false selects the morning values and true the afternoon values, matching the
                    // AM and PM fields they fill.
                    tomorrowAMIcon.set(mWeather.get().getTomorrowWeatherSmallIconResourceId(false));
                    tomorrowAMTemperature.set(mContext.getString(R.string.weather_temperature, mWeather.get().getTomorrowWeatherTemperature(false)));
                    tomorrowPMIcon.set(mWeather.get().getTomorrowWeatherSmallIconResourceId(true));
                    tomorrowPMTemperature.set(mContext.getString(R.string.weather_temperature, mWeather.get().getTomorrowWeatherTemperature(true)));
                } else {
                    hasWeather.set(false);
                    // Chosen by connectivity at callback time: connected gives the common error,
                    // offline gives the network error; the other fields keep values from the last
                    // valid Weather.
                    errorText.set(mContext.getString(
                            NetworkManager.isNetworkConnected() ? R.string.error_common_message : R.string.error_network_message));
                }
            }
        });
    }

    /**
     * Builds the yesterday comparison plus the feeling temperature text. For "3" it formats 3 with
     * "높음" (higher), for "-2" it formats 2 with "낮음" (lower), and for "0" the same-as-yesterday
     * string. A null or non-numeric value throws NumberFormatException inside parseInt and leaves
     * only the feeling text.
     */
    private String getComparedResult(WeatherModel.Weather weather) {
        String compared = weather.getTemperatureComparedToYesterday();
        String feelingTxt = "";
        if (weather.getFeelingTemperature() != null) {
            feelingTxt = mContext.getString(R.string.weather_temperature_feeling, weather.getFeelingTemperature());
        }
        String comparedResult = "";
        try {
            int comparedValue = Integer.parseInt(compared);
            if (comparedValue == 0) {
                comparedResult = mContext.getString(R.string.weather_temperature_compared_to_yesterday_same);
            } else if (comparedValue > 0) {
                comparedResult = mContext.getString(R.string.weather_temperature_compared_to_yesterday, comparedValue, "높음");
            } else {
                comparedResult = mContext.getString(R.string.weather_temperature_compared_to_yesterday, Math.abs(comparedValue), "낮음");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return comparedResult + feelingTxt;
    }

    private String getRainfall(WeatherModel.Weather weather) {
        // Only the exact string "0.0" counts as no rain; "0" or "0.00" would still set
        // hasRainfall.
        if (weather.getRainfall() != null && !weather.getRainfall().equals("0.0")) {
            hasRainfall.set(true);
            return mContext.getString(R.string.weather_rainfall, weather.getRainfall());
        } else {
            hasRainfall.set(false);
            return "";
        }
    }

    private String getHumidity(WeatherModel.Weather weather) {
        // Both the bundle and its value must be present; otherwise the flag is cleared and an
        // empty string is returned.
        if (weather.getHumidityBundle() != null && weather.getHumidityBundle().value != null) {
            hasHumidity.set(true);
            return mContext.getString(R.string.weather_humidity, weather.getHumidityBundle().value);
        } else {
            hasHumidity.set(false);
            return "";
        }
    }

    private String getWindSpeed(WeatherModel.Weather weather) {
        if (weather.getWindSpeed() != null) {
            hasWindSpeed.set(true);
            return mContext.getString(R.string.weather_wind_speed, weather.getWindSpeed());
        } else {
            hasWindSpeed.set(false);
            return "";
        }
    }

    // Listeners below are called by view.
    public void openBrowserDetailWeather() {
        // A search keyword is required because it becomes the browser query; "G27" marks the
        // detail-weather entry.
        if (mNavigator.get() != null && mWeather.get() != null && mWeather.get().getSearchKeyword() != null) {
            WeatherDialogFragment.sendWeatherTiaraLog("weather_layer weather");
            mNavigator.get().openDetailWeatherOnBrowser(mWeather.get().getSearchKeyword(), "G27");
        }
    }

    public void updateLocation() {
        if (mNavigator.get() != null) {
            WeatherDialogFragment.sendWeatherTiaraLog("weather_layer here");
            mNavigator.get().updateLocation();
        }
    }

    public void openBrowserAirState(String airKeyword) {
        // locationName stays null until a valid Weather arrives, so air taps do nothing before
        // then; the query joins location and keyword with one space, as in "<location> <keyword>".
        if (mNavigator.get() == null || locationName.get() == null || airKeyword == null) {
            return;
        }
        WeatherDialogFragment.sendWeatherTiaraLog("weather_layer air");
        mNavigator.get().openDetailWeatherOnBrowser(locationName.get() + " " + airKeyword, "G28");
    }

    public void openBrowserMoreWeather() {
        if (mNavigator.get() != null && mWeather.get() != null && mWeather.get().getSearchKeyword() != null) {
            WeatherDialogFragment.sendWeatherTiaraLog("weather_layer more");
            // Without location info it searches the fixed keyword "전국날씨" (nationwide weather)
            // instead of the location keyword.
            mNavigator.get().openDetailWeatherOnBrowser(hasLocationInfo.get() ? mWeather.get().getSearchKeyword() : "전국날씨", "G29");
        }
    }

    public void dismissWeatherDialog() {
        // Logs the close before asking the navigator to dismiss, since dismiss() does not trigger
        // the fragment's onCancel logging.
        if(mNavigator.get() != null) {
            WeatherDialogFragment.sendWeatherTiaraLog("weather_layer close");
            mNavigator.get().dismissDialog();
        }
    }

    public void loadWeather(boolean isReloadClicked) {
        // Loading is shown first. When offline it is cleared at once and a toast is shown; when
        // online it is cleared later by the mWeather callback. Only a click from the reload button
        // is logged.
        isLoading.set(true);
        if (NetworkManager.isNetworkConnected()) {
            if (isReloadClicked) {
                WeatherDialogFragment.sendWeatherTiaraLog("weather_refresh");
            }
            hasWeather.set(false);
            HomeWeatherManager.getInstance().requestWeather(mContext, false);
        } else {
            isLoading.set(false);
            NetworkManager.showNetworkDisconnectionToast();
        }
    }

    private boolean isNight() {
        // Night means hour 20 through 23 only: 23:30 gives 23, which is night, while 02:00 gives
        // 2, which is not.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20;
    }
}
