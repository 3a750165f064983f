/*
 * Keeps the weather shown by home-screen weather widgets. It reads the first saved region from the
 * region database and fetches that region's weather through the injected weather service. The
 * result is stored in lastModel and lastState, and a JSON copy plus the update time go to shared
 * preferences. requestUpdate handles widget intents by an integer update type: it queues
 * background work, reloads the weather, or only redraws one widget. Each load from requestWeather
 * first cancels an unfinished earlier load and ends by redrawing every widget with the current
 * model and state.
 */
package net.daum.android.daum.appwidget.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.AppWidgetTiaraLogUtils
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.model.setting.values.WeatherWidgetDataCache
import net.daum.android.daum.core.model.setting.values.WeatherWidgetUpdatedTime
import net.daum.android.daum.core.network.model.weather.WeatherApiModel
import net.daum.android.daum.core.network.service.WeatherService
import net.daum.android.daum.data.datasource.local.RegionDatabase
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider

object WidgetWeatherManager {
    /**
     * One hour in milliseconds; isUpdateNecessary asks for a reload once this much time has passed
     * since the stored update time.
     */
    private const val UPDATE_INTERVAL = 3600000L // 60m

    /**
     * Three hours in milliseconds; it decides both when a failed load turns into ERROR and whether
     * init restores the cached model.
     */
    private const val EXPIRY_INTERVAL = 10800000L // 180m

    /**
     * The most recent load started by requestWeather, kept so the next call can cancel it while it
     * is still running.
     */
    @Volatile
    private var loadJob: Job? = null

    // The app's graph hands the weather API and the network state to this object, which Hilt does not inject.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetWeatherManagerEntryPoint {
        fun weatherService(): WeatherService
        fun networkManager(): NetworkManager
    }

    private fun entryPoint(context: Context): WidgetWeatherManagerEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, WidgetWeatherManagerEntryPoint::class.java)

    /**
     * Starts as INITIALIZED and is passed with lastModel to the renderer; the NO_REGION and ERROR
     * states always set lastModel to null.
     */
    var lastState: State = State.INITIALIZED
        private set

    @Volatile
    var lastModel: WeatherApiModel? = null
        private set

    /**
     * Runs on the IO dispatcher. A missing result or delegateRegionWeather is thrown and caught,
     * so callers get either Success with a model or Error.
     */
    private suspend fun getWeatherInfo(context: Context, regionId: String): Result<WeatherApiModel> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val weatherService = entryPoint(context).weatherService()
                val result = weatherService.getWeather(regionId).result?.delegateRegionWeather
                    ?: throw IllegalStateException("weather is not existed")

                Result.Success(result)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Wraps the whole stored history list; requestWeather uses only the id of its first entry.
     */
    suspend fun getLastRegionHistory(context: Context): Result<List<RegionHistoryDTO>> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = RegionDatabase.getInstance(context).regionDao().get()
            Result.Success(result)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    fun isErrorNecessary(): Boolean {
        // 오류가 발생하는 경우 3시간(EXPIRY_INTERVAL) 이상이 지난시점에 별도의 메세지를 보여주도록 한다.
        val updateTime = SharedPreferenceUtils.getSettings(WeatherWidgetUpdatedTime::class).value
        // Example: a success at 10:00 and a failure at 12:30 leave 2.5 hours, which is under
        // three, so this returns false. After resetUpdatedTime stores 0, the gap is the current
        // epoch time, so this returns true.
        return System.currentTimeMillis() - updateTime >= EXPIRY_INTERVAL
    }

    suspend fun loadWeather(context: Context, regionId: String) {
        val result = getWeatherInfo(context, regionId)

        if (result is Result.Success) {
            lastModel = result.value
            lastState = State.NORMAL

            // 날씨정보 업데이트 시간 업데이트
            SharedPreferenceUtils.saveSettings(WeatherWidgetUpdatedTime(System.currentTimeMillis()))

            // 날씨정보 캐쉬
            SharedPreferenceUtils.saveSettings(WeatherWidgetDataCache(Json.encodeToString(WeatherApiModel.serializer(), result.value)))
        } else if (result is Result.Error) {
            // A failure within three hours of the last success leaves the old model and state as
            // they were, so widgets keep showing the older weather.
            if (isErrorNecessary()) {
                lastModel = null
                lastState = State.ERROR
            }
        }
    }

    fun hasHomeScreenWeatherWidgets(context: Context): Boolean {
        val appContext = context.applicationContext
        return AppWidgetUtils.hasHomeScreenAppWidgets(appContext, WeatherClockWidgetProvider::class.java) ||
            AppWidgetUtils.hasHomeScreenAppWidgets(appContext, AppWidgetWeatherProvider::class.java)
    }

    fun isUpdateNecessary(): Boolean {
        val lastUpdateTime = SharedPreferenceUtils.getSettings(WeatherWidgetUpdatedTime::class).value
        val currentTime = System.currentTimeMillis()
        val lastTime = Calendar.getInstance().apply {
            timeInMillis = lastUpdateTime
        }
        val currentTimeData = Calendar.getInstance().apply {
            timeInMillis = currentTime
        }

        // Example: the last update was at 10:55 and it is now 11:05. Only ten minutes have passed,
        // but Calendar.HOUR reads 10 and then 11, so a reload is requested at each change of hour.
        // The check that currentTime <= lastUpdateTime catches a clock that was set back.
        return lastModel == null ||
            currentTime <= lastUpdateTime ||
            currentTime - lastUpdateTime >= UPDATE_INTERVAL ||
            currentTimeData.get(Calendar.HOUR) != lastTime.get(Calendar.HOUR)
    }

    fun requestWeather(context: Context): Job {
        // 진행중인 데이터 로드가 있다면 취소처리 하도록 한다
        loadJob?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }

        // GlobalScope lets the load outlive the caller. The job is stored before the function
        // returns so that a later call can cancel it.
        loadJob = GlobalScope.launch {
            when (val regionHistories = getLastRegionHistory(context)) {
                is Result.Success -> {
                    // An empty history means no region has been chosen, so no weather request is
                    // made.
                    if (regionHistories.value.isNotEmpty()) {
                        val regionId = regionHistories.value[0].id
                        loadWeather(context, regionId)
                    } else {
                        lastModel = null
                        lastState = State.NO_REGION
                    }
                }
                is Result.Error -> {
                    if (isErrorNecessary()) {
                        lastModel = null
                        lastState = State.ERROR
                    }
                }
            }

            // 화면업데이트
            AppWidgetWeatherRenderer.updateAllWidgets(context, false, lastModel, lastState)
        }

        // Returns the job just stored so callers such as the job service can wait for it.
        return loadJob!!
    }

    fun requestUpdate(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        // With no weather widget placed, every update type is ignored.
        if (!hasHomeScreenWeatherWidgets(appContext)) {
            return
        }

        // The update type comes from an intent extra and is 0 when the extra is absent.
        val updateType = intent.getIntExtra("appwidget.weather.update.type", 0)
        when (updateType) {
            // Type 0 hands the reload to the job intent service instead of loading here.
            0 -> {
                if (isUpdateNecessary()) {
                    // 날씨정보가 없거나 업데이트 간격이 지났다면 날씨업데이트를 요청한다.
                    AppWidgetWeatherJobIntentService.enqueueWork(appContext, intent)
                }
            }

            // Type 1 reloads when needed; otherwise it only redraws the widget named in the
            // intent, using its transparency flag.
            1 -> {
                if (isUpdateNecessary()) {
                    // 날씨업데이트
                    requestWeather(appContext)
                } else {
                    // 화면 업데이트
                    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                    val isTransparency = intent.getBooleanExtra("appwidget.transparency", false)
                    // An intent without a widget id skips the redraw.
                    if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                        AppWidgetWeatherRenderer.updateWidget(appContext, appWidgetId, false, isTransparency, lastModel, lastState)
                    }
                }
            }

            // Type 3 needs a connection; without one, only a toast is shown and no load starts.
            3 -> {
                if (!entryPoint(appContext).networkManager().isConnected()) {
                    // 네트워크 연결이 없을시 접속오류 문구 토스트 노출
                    Toast.makeText(context, R.string.error_network_message, Toast.LENGTH_SHORT).show()
                } else {
                    // 업데이트 진행
                    AppWidgetWeatherRenderer.updateAllWidgets(appContext, true, lastModel, lastState)
                    // This runs after all widgets are redrawn with true, so they change before the
                    // new weather arrives.
                    requestWeather(appContext)

                    // tiara 로깅
                    AppWidgetTiaraLogUtils.sendTiara(intent)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    // The providers' onDisabled, once no weather widget of the other kind is left: the stored update time goes back to 0.
    fun resetUpdatedTime() {
        // Once 0 is stored, isUpdateNecessary and isErrorNecessary both return true, so the next
        // load is not skipped.
        MainScope().launch { SharedPreferenceUtils.saveSettings(WeatherWidgetUpdatedTime(0L)) }
    }

    enum class State {
        INITIALIZED,
        NORMAL,
        NO_REGION,
        ERROR
    }

    init {
        // Runs on first access to the object and restores the cached JSON only while the last
        // success is under three hours old.
        if (!isErrorNecessary()) {
            // 뷰 업데이트를 위해서만 사용하기 위해 처음 로드시를 제외하고는 로드하지 않는다.
            SharedPreferenceUtils.getSettings(WeatherWidgetDataCache::class).value.let {
                // 날씨정보가 에러가 나기전 상태라면 캐쉬 데이터를 로드해온다.
                if (it.isNotEmpty()) {
                    // A cache that cannot be decoded leaves lastModel null, so the next
                    // isUpdateNecessary call asks for a load.
                    lastModel = runCatching { Json.decodeFromString(WeatherApiModel.serializer(), it) }.getOrNull()
                }
            }
        }
    }
}
