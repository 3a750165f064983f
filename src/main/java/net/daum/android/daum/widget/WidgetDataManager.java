/*
 * Lazily creates one process-wide holder for a single weather data loader and forwards
 * loadWeatherData calls to it.
 */
package net.daum.android.daum.widget;

import net.daum.android.daum.widget.weatherclock.WeatherWidetDataLoader;

public final class WidgetDataManager {
    private volatile static WidgetDataManager instance;
    private WeatherWidetDataLoader weatherWidetDataLoader;

    private WidgetDataManager() {
        weatherWidetDataLoader = new WeatherWidetDataLoader();
    }

    public static WidgetDataManager getInstance() {
        // Double-checked locking: volatile publishes the fully built instance, and the second null
        // check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (WidgetDataManager.class) {
                if (instance == null) {
                    WidgetDataManager temp = new WidgetDataManager();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public WeatherWidetDataLoader getWeatherWidetDataLoader() {
        return weatherWidetDataLoader;
    }

    public void loadWeatherData() {
        weatherWidetDataLoader.loadWeatherData();
    }
}
