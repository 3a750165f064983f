/*
 * Keeps one process-wide weather snapshot for a widget and notifies registered listeners whenever
 * a fetch finishes. loadWeather(Boolean) asks LocationCompatManager for a position and fetches by
 * coordinates. It falls back to a fetch by the fixed region name when location is unavailable,
 * null, or the coordinate response is invalid. Each fetch disposes any request still in flight and
 * observes on the main thread. A valid result is stored together with its time in shared
 * preferences, and a failure clears the snapshot; either way listeners are then notified.
 * isUpdateNecessary compares that stored time with the clock to decide whether a new fetch is due.
 */
package net.daum.android.daum.weather

import android.location.Location
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArraySet
import net.daum.android.daum.net.ApiHub
import net.daum.android.daum.util.LocationUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.framework.location.LocationCompatManager

/**
 * The constructor is private, so the single instance is reached through getInstance.
 */
class WidgetWeatherManager private constructor() {

    interface WeatherListener {
        fun onWeatherLoaded(weather: WeatherModel.Weather?)
    }

    private var weather: WeatherModel.Weather? = null
    /**
     * A copy-on-write set lets a listener add or remove listeners from inside onWeatherLoaded
     * without disturbing the loop in deliverWeather. Adding the same listener twice keeps only one
     * entry.
     */
    private val listeners: MutableSet<WeatherListener> = CopyOnWriteArraySet<WeatherListener>()
    private var disposable: Disposable? = null

    fun getLastWeather(): WeatherModel.Weather? {
        return weather
    }

    fun addWeatherListener(listener: WeatherListener) {
        listeners.add(listener)
    }

    fun removeWeatherListener(listener: WeatherListener) {
        listeners.remove(listener)
    }

    private val updateInterval: Long
        private get() = UPDATE_INTERVAL

    val isUpdateNecessary: Boolean
        get() {
            // Both fetch paths write this key. The default of 0 makes millis - reference at least
            // an hour, so a first run always refreshes.
            val reference = SharedPreferenceUtils.getLong("setting.widget.weather.updated.time", 0L)
            val millis = System.currentTimeMillis()
            val oldCalendar = Calendar.getInstance()
            oldCalendar.timeInMillis = reference
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = millis
            var isNecessary = false
            // A refresh is also forced when millis <= reference, which covers a clock that has
            // moved backwards.
            if (weather == null || millis <= reference || millis - reference >= updateInterval) {
                isNecessary = true
            } else {
                // Also refresh once the clock hour has changed since the last update.
                if (newCalendar[Calendar.HOUR] != oldCalendar[Calendar.HOUR]) {
                    isNecessary = true
                }
            }
            return isNecessary
        }

    private fun isWeatherValid(): Boolean {
        return WeatherModel.Weather.isValid(weather)
    }

    fun loadWeather(beforeUpdateRequest: Boolean) {
        if (!LocationUtils.isAvailable(true)) {
            loadWeather()
            return
        }
        // The anonymous listener removes itself after its first callback, so each call handles
        // exactly one location result.
        LocationCompatManager.getInstance().addLocationListener(object : LocationCompatManager.LocationListener {
            override fun onLastLocation(location: Location?) {
                loadWeather(location)
                LocationCompatManager.getInstance().removeLocationListener(this)
            }

            override fun onSuccessCurrentLocationRequest(location: Location) {
                loadWeather(location)
                LocationCompatManager.getInstance().removeLocationListener(this)
            }

            override fun onErrorCurrentLocationRequest(errorCode: Int) {
                // On a location error, the cached weather is re-delivered only while it is both
                // fresh and valid; otherwise the region fetch runs.
                if (!isUpdateNecessary && isWeatherValid()) {
                    deliverWeather()
                } else {
                    loadWeather()
                }
                LocationCompatManager.getInstance().removeLocationListener(this)
            }
        })
        LocationCompatManager.getInstance().requestLocationUpdates(beforeUpdateRequest)
    }

    private fun loadWeather() {
        // Disposing the earlier subscription stops a slower, older response from overwriting
        // weather or notifying listeners after a newer request has started.
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            disposable = null
        }
        disposable = ApiHub.weatherService()
                .getWeatherWithRegion(DEFAULT_REGION_NAME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (WeatherModel.isValid(model)) {
                        SharedPreferenceUtils.put("setting.widget.weather.updated.time", System.currentTimeMillis())
                        // If the model is invalid, the previous weather is kept and still
                        // delivered, and the stored time is not advanced.
                        weather = model.weather
                        if (weather != null) {
                            // defaultWeather true marks a result fetched by region name rather
                            // than by coordinates.
                            weather!!.defaultWeather = true
                        }
                    }
                    deliverWeather()
                }, { error ->
                    weather = null
                    deliverWeather()
                })
    }

    private fun loadWeather(location: Location?) {
        if (location == null) {
            loadWeather()
            return
        }
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            disposable = null
        }
        // %f gives six decimals, e.g. latitude 37.5 and longitude 127 become
        // "37.500000,127.000000".
        val commaLocation = String.format("%f,%f", location.latitude, location.longitude)
        disposable = ApiHub.weatherService()
                .getWeatherWithLocation(commaLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (WeatherModel.isValid(model)) {
                        SharedPreferenceUtils.put("setting.widget.weather.updated.time", System.currentTimeMillis())
                        weather = model.weather
                        if (weather != null) {
                            weather!!.defaultWeather = false
                        }
                        deliverWeather()
                    } else {
                        // An invalid coordinate response falls back to the region fetch, which
                        // then does the delivering.
                        loadWeather()
                    }
                }, { error ->
                    weather = null
                    deliverWeather()
                })
    }

    private fun deliverWeather() {
        for (listener in listeners) {
            // Callbacks from the subscriptions reach this loop on the main thread.
            listener.onWeatherLoaded(weather)
        }
    }

    companion object {
        /**
         * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
         */
        private val UPDATE_INTERVAL = 60 * 60 * 1000L
        const val DEFAULT_REGION_NAME = "서울시"
        /**
         * The instance is created on the first getInstance call.
         */
        private val INSTANCE by lazy {
            WidgetWeatherManager()
        }

        fun getInstance(): WidgetWeatherManager {
            return INSTANCE
        }
    }
}
