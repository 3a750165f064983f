/*
 * Keeps one weather cache per WeatherType and fills it from the device location or, failing that,
 * from a fixed default region. Results arrive on the Android main thread, replace the shared
 * weather and lastTimeMillis fields, and are pushed to every registered listener through
 * deliverWeather. Callers check isUpdateNecessary or isWeatherValid, then call loadWeather(force)
 * or loadDefaultWeather. Each instance keeps one request at a time, because starting a new one
 * disposes the previous subscription. The widget instance also stores its update time in shared
 * preferences and reads it back on each freshness check.
 */
package net.daum.android.daum.weather;

import android.location.Location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import net.daum.android.daum.net.ApiHub;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.location.LocationUtils;

public class WeatherManager {
    /**
     * One hour; getUpdateInterval uses it for WIDGET and as the default.
     */
    private static final long UPDATE_INTERVAL = 1000L * 60L * 60L; // 60분

    public static final String DEFAULT_RESION_NAME = "서울시";

    public enum WeatherType {
        HOME,
        WIDGET
    }

    private WeatherType type;
    private long lastTimeMillis = 0;

    private Disposable disposable;
    private WeatherModel.Weather weather;

    private CopyOnWriteArraySet<WeatherListener> listeners;

    private static class InstanceHolder {
        /**
         * Filled once when InstanceHolder is first loaded, with one manager per enum constant.
         */
        private static final ConcurrentHashMap<WeatherType, WeatherManager> INSTANCE = new ConcurrentHashMap<WeatherType, WeatherManager>();

        static {
            for (WeatherType type : WeatherType.values()) {
                INSTANCE.put(type, new WeatherManager(type));
            }
        }
    }

    private WeatherManager(WeatherType type) {
        this.type = type;
        this.listeners = new CopyOnWriteArraySet<WeatherManager.WeatherListener>();
    }

    public static WeatherManager getInstance(WeatherType type) {
        return InstanceHolder.INSTANCE.get(type);
    }

    public void addWeatherListener(WeatherListener listener) {
        // The set is copy-on-write, so listeners can be added or removed while deliverWeather
        // iterates.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeWeatherListener(WeatherListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private long getUpdateInterval() {
        switch (this.type) {
            case HOME:
                // The home instance refreshes after 30 minutes, twice as often as the widget.
                return 1000L * 60L * 30L; // 30분
            case WIDGET:
            default:
                return UPDATE_INTERVAL;
        }
    }

    public boolean isUpdateNecessary() {
        if (WeatherType.WIDGET.equals(type)) {
            // The widget reloads its timestamp from preferences, which both loadWeather methods
            // write after a valid response.
            this.lastTimeMillis = SharedPreferenceUtils.getLong("setting.widget.weather.updated.time", 0);
        }

        final long currentTimeMillis = System.currentTimeMillis();
        // Weather counts as fresh only if it exists, the clock is past lastTimeMillis and less
        // than the interval has passed. For example, HOME loaded at 10:00 and checked at 10:20
        // gives 20 < 30 minutes, so false. A lastTimeMillis of 0 or a clock set backwards gives
        // true.
        boolean result = (weather != null) ? ((currentTimeMillis > lastTimeMillis) && (currentTimeMillis - lastTimeMillis) < getUpdateInterval() ? false : true) : true;

        if (WeatherType.WIDGET.equals(type)) {
            Calendar lastCal = Calendar.getInstance();
            lastCal.setTimeInMillis(lastTimeMillis);

            Calendar currentCal = Calendar.getInstance();
            currentCal.setTimeInMillis(currentTimeMillis);

            // HOUR is the 12-hour field, so the widget also updates whenever the hour changes,
            // e.g. 10:59 to 11:01 after only two minutes.
            result |= currentCal.get(Calendar.HOUR) != lastCal.get(Calendar.HOUR);
        }

        return result;
    }

    public boolean isWeatherValid() {
        return WeatherModel.Weather.isValid(weather);
    }

    public void invalidate() {
        // Zeroing makes the next isUpdateNecessary return true for HOME; the widget replaces this
        // value with its stored time on that check.
        lastTimeMillis = 0;
    }

    public WeatherModel.Weather getLastWeather() {
        return weather;
    }

    public void loadDefaultWeather() {
        loadWeather();
    }

    /**
     * Without location it falls back to the default region; otherwise it registers a listener and
     * requests location, passing force through.
     */
    public void loadWeather(boolean force) {
        if (!LocationUtils.isAvailable()) {
            loadWeather();
            return;
        }

        LocationCompatManager.getInstance().addLocationListener(new LocationCompatManager.LocationListener() {

            @Override
            public void onLastLocation(Location location) {
                loadWeather(location);
                // Each callback unregisters the listener, so one location event triggers one load.
                LocationCompatManager.getInstance().removeLocationListener(this);
            }

            @Override
            public void onSuccessCurrentLocationRequest(Location location) {
                loadWeather(location);
                LocationCompatManager.getInstance().removeLocationListener(this);
            }

            // On a location error, fresh and valid cached weather is redelivered; otherwise the
            // default region is fetched.
            @Override
            public void onErrorCurrentLocationRequest(int errorCode) {
                // 최신 날씨정보인 경우는 업데이트 하지 않는다.
                if (isUpdateNecessary() || !isWeatherValid()) {
                    loadWeather();
                } else {
                    deliverWeather();
                }
                LocationCompatManager.getInstance().removeLocationListener(this);
            }
        });

        LocationCompatManager.getInstance().requestLocationUpdates(force);
    }

    private void loadWeather() {
        // Disposing the previous request keeps an older response from overwriting a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        disposable = ApiHub.weatherService().getWeatherWithRegion(DEFAULT_RESION_NAME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weatherModel -> {
                    // An invalid response leaves the cache and timestamp unchanged, but listeners
                    // still receive the previous weather.
                    if (WeatherModel.isValid(weatherModel)) {
                        WeatherManager.this.lastTimeMillis = System.currentTimeMillis();
                        if (WeatherType.WIDGET.equals(type)) {
                            SharedPreferenceUtils.put("setting.widget.weather.updated.time", WeatherManager.this.lastTimeMillis);
                        }

                        weather = weatherModel.getWeather();
                        // Marks the result as coming from the default region, not the device
                        // location.
                        weather.setDefaultWeather(true);
                    }
                    deliverWeather();
                }, e -> {
                    // A failed request clears the cache, so listeners receive null.
                    weather = null;
                    deliverWeather();
                });
    }

    private void loadWeather(Location location) {
        if (location == null) {
            loadWeather();
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        // Coordinates are sent as latitude and longitude joined by a comma.
        disposable = ApiHub.weatherService().getWeatherWithLocation(String.format("%f,%f", location.getLatitude(), location.getLongitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(weatherModel -> {
                    if (WeatherModel.isValid(weatherModel)) {
                        WeatherManager.this.lastTimeMillis = System.currentTimeMillis();
                        if (WeatherType.WIDGET.equals(type)) {
                            SharedPreferenceUtils.put("setting.widget.weather.updated.time", WeatherManager.this.lastTimeMillis);
                        }
                        weather = weatherModel.getWeather();
                        weather.setDefaultWeather(false);

                        deliverWeather();
                    } else {
                        // An invalid location response falls back to the default region instead of
                        // notifying listeners.
                        loadWeather();
                    }
                }, e -> {
                    weather = null;
                    deliverWeather();
                });
    }

    private void deliverWeather() {
        // Called from the subscribe callbacks on the main thread.
        for (WeatherListener listener : listeners) {
            listener.onWeatherLoaded(weather);
        }
    }

    public interface WeatherListener {
        public void onWeatherLoaded(WeatherModel.Weather weather);
    }
}
