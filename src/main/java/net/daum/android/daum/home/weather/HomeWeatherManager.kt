/*
 * Fetches weather for the home screen and hands it to registered listeners, choosing between a
 * location-based local forecast and a national carousel. requestWeather is the entry point: it
 * checks location access, then requestByLoginStatus awaits the login state,
 * requestByUserAgreeStatus checks geo-agreement, loadWeather obtains a location and
 * loadLocalWeather fetches the forecast, while most failures fall back to loadNationalWeather.
 * Results are cached in weather and weathers with fetch timestamps and reused within a 30-minute
 * window. One lazily created instance in the companion object is shared.
 */
package net.daum.android.daum.home.weather

import android.content.Context
import android.location.Location
import ji.a_2
import ki.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.data.PradaApiUser
import net.daum.android.daum.net.ApiHub
import net.daum.android.daum.net.PradaServer
import net.daum.android.daum.util.LocationUtils
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.weather.WeatherModel
import net.daum.android.daum.weather.WeatherModel.Weather
import net.daum.android.daum.weather.WeatherNationalModel
import net.daum.android.framework.location.LocationCompatManager
import net.daum.android.framework.permission.PermissionListener
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.LogoutInfo
import net.daum.mf.login.model.getExceptionOrNull
import net.daum.mf.login.model.getLoginAccountOrNull
import qi.f_2

class HomeWeatherManager {
    /**
     * The two Boolean callbacks report whether a listener consumed the prompt; the deliver helpers
     * OR these results across all listeners.
     */
    interface Listener {
        fun onNeedLogin(): Boolean
        fun onNeedAccountAgreement(url: String): Boolean
        fun onCanceledWeatherUpdate(isCanceled: Boolean)
        fun onWeatherUpdated(weather: Weather?)
        fun onNationalWeatherUpdated(carousel: List<Weather>?)
    }

    /**
     * addListener rejects duplicates; the prompt and cancel helpers iterate a copy, but
     * deliverWeather and deliverWeathers iterate this live list.
     */
    private val listeners = arrayListOf<Listener>()
    /**
     * The in-flight national or local weather request is kept here; both kinds share this one
     * slot, so starting one replaces the other.
     */
    private var disposable: b_2? = null
    private var userInfoDisposable: b_2? = null
    private var weather: Weather? = null
    private var weathers: List<Weather>? = null
    /**
     * Set by requestWeather and cleared on any delivery or on a login or agreement prompt; while
     * set, automatic requests are ignored.
     */
    private var isWeatherRequested = false
    /**
     * Zero means never fetched; invalidateWeather resets the local one to force a refetch.
     */
    private var weatherLastMillis: Long = 0
    private var weathersLastMillis: Long = 0
    /**
     * Runs on the main thread with a SupervisorJob, so one failed launch does not cancel later
     * ones.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    }

    private fun deliverNeedLogin(): Boolean {
        var isConsumed = false
        // `or` evaluates both sides, so every listener is called even after one has already
        // returned true.
        listeners.toList().forEach {
            isConsumed = isConsumed or it.onNeedLogin()
        }
        return isConsumed
    }

    private fun deliverNeedAccountAgreement(agreementUrl: String): Boolean {
        var isConsumed = false
        listeners.toList().forEach {
            isConsumed = isConsumed or it.onNeedAccountAgreement(agreementUrl)
        }
        return isConsumed
    }

    private fun deliverCanceled(isCanceled: Boolean) {
        listeners.toList().forEach {
            it.onCanceledWeatherUpdate(isCanceled)
        }
    }

    private fun deliverWeather() {
        isWeatherRequested = false
        listeners.forEach {
            it.onWeatherUpdated(weather)
        }
    }

    private fun deliverWeathers() {
        isWeatherRequested = false
        listeners.forEach {
            it.onNationalWeatherUpdated(weathers)
        }
    }

    private fun isUpdateNecessaryLocal(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: fetched at 10:00, a check at 10:20 sees 1,200,000 ms elapsed, under the
        // interval, so the cache is kept; at 10:30 it is stale. A clock at or before the fetch
        // time also counts as stale.
        return weather == null || currentTimeMillis <= weatherLastMillis || currentTimeMillis - weatherLastMillis >= UPDATE_INTERVAL
    }

    private fun isUpdateNecessaryNational(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // An empty list or a null first entry also forces a refetch.
        return weathers.isNullOrEmpty() || weathers?.firstOrNull() == null || currentTimeMillis <= weathersLastMillis || currentTimeMillis - weathersLastMillis >= UPDATE_INTERVAL
    }

    private fun invalidateWeather() {
        // Measured from 0, the elapsed time always exceeds the interval, so the next local check
        // reports an update is needed.
        weatherLastMillis = 0
    }

    private fun requestByLoginStatus(byUser: Boolean) {
        coroutineScope.launch {
            val loginResult: LoginState = AppLoginManager.awaitLoginResult()
            // A logged-in account moves on to the geo-agreement check.
            if (loginResult is LoginState.Login && loginResult.getLoginAccountOrNull() != null) {
                requestByUserAgreeStatus(byUser)
            }
            if (loginResult is LoginState.Logout) {
                // A changed logout state loads weather directly. Otherwise a manual request
                // prompts for login and reports cancellation based on whether any listener
                // consumed it, and an automatic one shows national weather.
                when (LogoutInfo(loginResult.getLoginAccountOrNull(), loginResult.getExceptionOrNull()).isStateChanged()) {
                    true -> loadWeather(byUser)
                    false -> {
                        if (byUser) {
                            isWeatherRequested = false
                            deliverCanceled(deliverNeedLogin())
                        } else {
                            loadNationalWeather()
                        }
                    }
                }
            }
        }
    }

    /**
     * A new user-info request replaces any previous one. Local weather loads only when the
     * response is valid and geo-agreement is true. A manual request without agreement but with an
     * agreement URL prompts the listeners. Every other outcome, including errors, falls back to
     * national weather.
     */
    private fun requestByUserAgreeStatus(byUser: Boolean) {
        userInfoDisposable?.b()
        val single = PradaServer.service().user().c(a_2.a())
        f_2<PradaApiResult<PradaApiUser>>(
            {
                if (it.isValid()) {
                    if (it.resultData?.isGeoAgreed == true) {
                        loadWeather(byUser)
                    } else {
                        val geoAgreeUrl = it.resultData?.geoAgreeUrl
                        if (byUser && !geoAgreeUrl.isNullOrEmpty()) {
                            isWeatherRequested = false
                            deliverNeedAccountAgreement(geoAgreeUrl).also { isCanceled ->
                                if (isCanceled) {
                                    // A consumed agreement prompt invalidates the local cache, so
                                    // the next request after agreeing fetches again.
                                    invalidateWeather()
                                }
                                deliverCanceled(isCanceled)
                            }
                        } else {
                            loadNationalWeather()
                        }
                    }
                } else {
                    loadNationalWeather()
                }
            },
            {
                loadNationalWeather()
            }
        ).also {
            single.a(it)
            userInfoDisposable = it
        }
    }

    private fun loadNationalWeather() {
        // A fresh and valid cached carousel is delivered without a network call.
        if (!isUpdateNecessaryNational() && WeatherNationalModel.isValid(weathers)) {
            deliverWeathers()
            return
        }
        if (disposable != null && disposable?.c() == false) {
            disposable?.b()
            disposable = null
        }
        val single = ApiHub.homeWeatherService()
            .getNationalWeather()
            .c(a_2.a())
        f_2<WeatherNationalModel>(
            { (result) ->
                val filteredWeathers = WeatherNationalModel.getFilteredWeathers(result?.weathers)
                // An empty filtered result keeps the previous list and timestamp, but listeners
                // are still notified with it.
                if (filteredWeathers.isNotEmpty()) {
                    weathersLastMillis = System.currentTimeMillis()
                    weathers = filteredWeathers
                }
                deliverWeathers()
            },
            {
                // On error the cache is cleared, so listeners receive null.
                weathers = null
                deliverWeathers()
            }
        ).also {
            single.a(it)
            disposable = it
        }
    }

    /**
     * firstApiCall carries the manual flag; manual calls skip the cache and always fetch a new
     * location.
     */
    private fun loadWeather(firstApiCall: Boolean) {
        if (!LocationUtils.isAvailable()) {
            loadNationalWeather()
            return
        }
        if (!firstApiCall && !isUpdateNecessaryLocal() && Weather.isValid(weather)) {
            deliverWeather()
        } else {
            // Each callback unregisters the listener, so one location request drives at most one
            // weather load; it is registered before requestLocationUpdates so the result cannot be
            // missed.
            LocationCompatManager.addLocationListener(object : LocationCompatManager.LocationListener {
                override fun onLastLocation(location: Location?) {
                    loadLocalWeather(location)
                    LocationCompatManager.removeLocationListener(this)
                }

                override fun onSuccessCurrentLocationRequest(location: Location) {
                    loadLocalWeather(location)
                    LocationCompatManager.removeLocationListener(this)
                }

                override fun onErrorCurrentLocationRequest(errorCode: Int) {
                    loadNationalWeather()
                    LocationCompatManager.removeLocationListener(this)
                }
            })
            LocationCompatManager.requestLocationUpdates(firstApiCall)
        }
    }

    private fun loadLocalWeather(location: Location?) {
        // With no location available, the national carousel is shown instead.
        if (location == null) {
            loadNationalWeather()
            return
        }
        disposable?.b()
        val single = ApiHub.homeWeatherService()
            .getWeatherWithLocation("%f,%f".format(location.latitude, location.longitude))
            .c(a_2.a())
        f_2<WeatherModel>(
            { weatherModel ->
                if (WeatherModel.isValid(weatherModel)) {
                    weatherLastMillis = System.currentTimeMillis()
                    // A sandbox setting swaps in an empty weather model for testing that display.
                    weather = if (SandboxUtils.isDevEmptyWeather()) WeatherModel.getEmptyWeather() else weatherModel.weather
                    deliverWeather()
                } else {
                    // A response that parses but is invalid falls back to national weather, while
                    // a request error delivers null.
                    loadNationalWeather()
                }
            },
            {
                weather = null
                deliverWeather()
            }
        ).also {
            single.a(it)
            disposable = it
        }
    }

    fun addListener(listener: Listener) {
        // Adding a listener that is already registered has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * @param context 날씨 요청 시 위치 정보 권한 요청창을 띄우는 액티비티. 권한 설정 화면을 띄울 때는 반드시 null이면 안 된다.
     * @param isManual true: 사용자가 직접 요청했을 때, false: API 자동 호출
     */
    fun requestWeather(context: Context?, isManual: Boolean) {
        // Automatic calls are dropped while a request is pending; manual calls always go ahead.
        if (!isManual && isWeatherRequested) {
            return
        }
        isWeatherRequested = true
        // Without location access, a manual call with a context asks for permission: granting
        // continues as a manual request and denial shows national weather. Automatic calls go
        // straight to national weather.
        if (!LocationUtils.isAvailable()) {
            if (isManual && context != null) {
                LocationUtils.requestPermissions(context, object : PermissionListener {
                    override fun onDenied() {
                        loadNationalWeather()
                    }

                    override fun onGranted() {
                        requestByLoginStatus(true)
                    }
                })
            } else {
                loadNationalWeather()
            }
        } else {
            requestByLoginStatus(isManual)
        }
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms.
         */
        private const val UPDATE_INTERVAL: Long = 30 * 60 * 1000 // millis
        /**
         * Created on first access to instance and then shared by all callers.
         */
        private val INSTANCE by lazy { HomeWeatherManager() }
        val instance: HomeWeatherManager
            get() = INSTANCE
    }
}
