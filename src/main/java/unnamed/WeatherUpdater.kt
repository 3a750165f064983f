/*
 * Keeps the latest weather in memory and in preferences, decides when it is stale, and serves
 * widget update intents. The init block reloads the stored JSON only while the last update is
 * under three hours old. update() replaces the cache on success, and clears it with ERROR status
 * only after a failed fetch once the cache has expired. Intents either enqueue work for the job
 * service, launch a background update through startUpdate, or redraw widgets from cachedWeather
 * and status.
 */
package unnamed

import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.util.Calendar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherJobIntentService
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherProvider
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider

object WeatherUpdater {
    /**
     * Written by startUpdate; it is volatile so that a caller on another thread sees the latest
     * job.
     */
    @Volatile
    @JvmField
    var updateJob: Job? = null

    /**
     * Stays INITIALIZED until the first update. It becomes NORMAL on success, and ERROR after a
     * failure once the cache has expired.
     */
    @JvmField
    var status: UpdateStatus = UpdateStatus.INITIALIZED

    @JvmField
    val networkEntryPoint: Lazy<Any> = lazy(EntryPointFactory(3))

    @JvmField
    val secondEntryPoint: Lazy<Any> = lazy(EntryPointFactory(4))

    @JvmField
    val thirdEntryPoint: Lazy<Any> = lazy(EntryPointFactory(5))

    /**
     * Null means there is nothing to draw and makes shouldRefresh return true.
     */
    @Volatile
    @JvmField
    var cachedWeather: WeatherData? = null

    init {
        // Restore the stored weather while it is still recent enough
        if (!isUpdateExpired()) {
            val json = (AppPreferences.get(CachedWeatherPreference::class) as CachedWeatherPreference).json
            if (json.length > 0) {
                // If decoding fails, the cache stays null rather than the object's initialization
                // failing.
                cachedWeather = runCatching {
                    AppJson.json.decodeFromString(WeatherData.serializer().nullable, json)
                }.getOrNull()
            }
        }
    }

    @JvmStatic
    suspend fun fetchResult(): Result<Any?> = withContext(Dispatchers.IO, FetchResultTask(2, 10, null))

    @JvmStatic
    suspend fun update(query: String) {
        val result = fetchWeather(query)
        if (result.isSuccess) {
            cachedWeather = result.getOrNull()
            status = UpdateStatus.NORMAL
            // If the write throws, the in-memory weather and NORMAL status are still kept.
            try {
                val encoded = AppJson.json.encodeToString(WeatherData.serializer().nullable, cachedWeather)
                PreferenceStore.put(AppPreferences.store, CachedWeatherPreference(encoded))
                PreferenceStore.put(AppPreferences.store, WeatherUpdateTimePreference(System.currentTimeMillis()))
            } catch (e: Throwable) {
                // Storing the fetched weather is best effort
            }
        }
        // A failed fetch keeps the old weather while it is under three hours old. For example, an
        // update saved at 09:00 that fails at 11:00 keeps the cache, but the same failure at 12:00
        // clears it.
        if (result.exceptionOrNull() != null && isUpdateExpired()) {
            cachedWeather = null
            status = UpdateStatus.ERROR
        }
    }

    @JvmStatic
    fun hasWeatherWidgets(context: Context): Boolean {
        val applicationContext = context.applicationContext
        // True if either weather widget provider has widgets placed.
        return AppWidgetUtils.hasWidgets(applicationContext, WeatherClockWidgetProvider::class.java)
                || AppWidgetUtils.hasWidgets(applicationContext, AppWidgetWeatherProvider::class.java)
    }

    // The stored weather is considered stale after three hours
    @JvmStatic
    fun isUpdateExpired(): Boolean {
        val lastUpdate = (AppPreferences.get(WeatherUpdateTimePreference::class) as WeatherUpdateTimePreference).time
        // 10800000 ms is three hours, and the check is inclusive: an update at 09:00 is stale from
        // exactly 12:00.
        return System.currentTimeMillis() - lastUpdate >= 10800000L
    }

    // Refresh when nothing is cached, the clock went back, an hour passed or the hour changed
    @JvmStatic
    fun shouldRefresh(): Boolean {
        val lastUpdate = (AppPreferences.get(WeatherUpdateTimePreference::class) as WeatherUpdateTimePreference).time
        val currentTimeMillis = System.currentTimeMillis()
        val lastCalendar = Calendar.getInstance()
        lastCalendar.timeInMillis = lastUpdate
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTimeMillis
        // Calendar.HOUR is the 12-hour field, so an update at 10:50 checked at 11:05 refreshes
        // after only 15 minutes.
        return cachedWeather == null || currentTimeMillis <= lastUpdate || currentTimeMillis - lastUpdate >= 3600000L
                || currentCalendar.get(Calendar.HOUR) != lastCalendar.get(Calendar.HOUR)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun startUpdate(context: Context): Job {
        val job = updateJob
        // A still-running job is cancelled before the new launch.
        if (job != null && !job.isCompleted) {
            updateJob?.cancel(null)
        }
        // GlobalScope keeps the update running after the caller that started it has finished.
        val newJob = GlobalScope.launch(block = WeatherUpdateTask(context, null, 16))
        updateJob = newJob
        return newJob
    }

    @JvmStatic
    fun handleUpdateIntent(context: Context, intent: Intent) {
        val applicationContext = context.applicationContext
        if (hasWeatherWidgets(applicationContext)) {
            // An intent without an update type is handled as type 0.
            when (intent.getIntExtra("appwidget.weather.update.type", 0)) {
                0 -> {
                    if (shouldRefresh()) {
                        val componentName = ComponentName(applicationContext, AppWidgetWeatherJobIntentService::class.java)
                        // The lock makes concurrent callers share one enqueuer per component,
                        // creating it only once.
                        synchronized(BaseJobIntentService.lock) {
                            val enqueuers = BaseJobIntentService.enqueuers
                            var enqueuer = enqueuers[componentName]
                            if (enqueuer == null) {
                                enqueuer = WorkEnqueuer(applicationContext, componentName)
                                enqueuers[componentName] = enqueuer
                            }
                            enqueuer.ensureJobId()
                            enqueuer.jobScheduler.enqueue(enqueuer.jobInfo, JobWorkItem(intent))
                        }
                    }
                }
                1 -> {
                    if (shouldRefresh()) {
                        startUpdate(applicationContext)
                        return
                    }
                    // An appWidgetId of 0 is treated as absent, and nothing is drawn.
                    val appWidgetId = intent.getIntExtra("appWidgetId", 0)
                    val transparent = intent.getBooleanExtra("appwidget.transparency", false)
                    if (appWidgetId != 0) {
                        WeatherWidgetRenderer.updateWidget(applicationContext, appWidgetId, false, transparent, cachedWeather, status)
                    }
                }
                3 -> {
                    val networkMonitor = (networkEntryPoint.value as AppComponentImpl).networkMonitorProvider.get() as NetworkMonitor
                    // When not connected, only the toast is shown: widgets are not redrawn and no
                    // update starts.
                    if (networkMonitor.currentState() !is ConnectedNetworkState) {
                        Toast.makeText(context, R.string.error_network_message, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Widgets are redrawn from the current cache before the new update is
                    // launched.
                    WeatherWidgetRenderer.updateAllWidgets(applicationContext, true, cachedWeather, status)
                    startUpdate(applicationContext)
                    WidgetIntentHelper.completeIntent(intent)
                }
            }
        }
    }

    suspend fun fetchWeather(query: String): Result<WeatherData> =
        withContext(Dispatchers.IO, WeatherRequestTask(query, 5, null))
}
