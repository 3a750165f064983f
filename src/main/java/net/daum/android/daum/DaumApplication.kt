package net.daum.android.daum

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.kakao.ad.tracker.KakaoAdTracker
import com.kakao.sdk.common.KakaoSdk
import com.tellador.flux.core.model.VideoQuality
import com.tellador.flux.sdk.FluxSDK
import com.tellador.flux.service.kamp.KampEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.environment.DaumEnvironment
import net.daum.android.daum.core.common.utils.task.onBackground
import net.daum.android.daum.core.common.utils.task.onForeground
import net.daum.android.daum.core.common.utils.task.stateFlow
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.log.tiara.TiaraWrapper
import net.daum.android.daum.core.model.setting.values.AlarmMode
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.DisplayMode
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.core.ui.coil.FetcherFactory
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel
import net.daum.android.daum.util.BrowserCookieUtils
import net.daum.android.daum.util.KakaoTVSdkUtils
import net.daum.android.daum.webkit.AppWebViewTimer
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.LoginPhase
import net.daum.android.daum.core.common.utils.AppContextHolder as ApplicationHolder

class DaumApplication : Hilt_DaumApplication(), ImageLoaderFactory {

    companion object {
        /** HomeActivity clears it when the home screen finishes. */
        @JvmField
        var isHomeRunning: Boolean = false

        /** The running application, as the constructor registers it in the context holder. */
        @JvmStatic
        fun getInstance(): DaumApplication = ApplicationHolder.context as DaumApplication

        /** Reports a caught exception, with the caller's description, to the error reporter. */
        @JvmStatic
        fun sendExceptionWithDescription(e: Throwable?, description: String?) {
            MatrixWrapper.reportError(description, e)
        }

        /** Closes every task of the app, then ends its process. */
        @JvmStatic
        fun exitApplication(context: Context) {
            context.getSystemService(ActivityManager::class.java)?.appTasks?.forEach { it.finishAndRemoveTask() }
            Process.killProcess(Process.myPid())
        }
    }

    @Inject
    lateinit var daumEnvironment: DaumEnvironment

    @Inject
    lateinit var appSettingsRepository: SettingsRepository<AppSettings>

    @Inject
    internal lateinit var coilFetcherFactories: Set<@JvmSuppressWildcards FetcherFactory<*>>

    init {
        // This is assigned in the constructor, so the instance is set before onCreate. That also
        // puts it before any ContentProvider is created, which Android does before
        // Application.onCreate.
        ApplicationHolder.context = this
        net.daum.android.framework.app.AppContextHolder.setContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        // 전역 Context 를 applicationContext 로 설정
        net.daum.android.daum.AppContextHolder.setContext(this)

        // Foreground and background transitions of the whole process go to AppManager.
        val manager = AppManager.getInstance()
        stateFlow()
            .onForeground { manager.onForegroundApp() }
            .onBackground { manager.onBackgroundApp() }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)

        // WebView CookieManager 초기화
        runCatching { CookieManager.getInstance().setAcceptCookie(true) }

        // Every WebView's timers pause while the app is in the background and resume in the foreground.
        AppWebViewTimer.syncTimers(this)

        // initSdk clears WebView session cookies, and initTiara writes its own cookies afterwards.
        // If the two were swapped, the clearing could remove any Tiara cookies that are session
        // cookies.
        initSdk()
        initTiara()

        KakaoAdTracker.init(applicationContext, getString(R.string.kakao_ad_track_id))

        // Notification Channels 생성
        createNotificationChannels()

        // 푸시 설정 변경 감시
        observeInstanceId()

        // The Sentry user id is read or made once the settings are loaded.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            initMatrixUser()
        }

        // Theme Settings Init
        observeThemeSettings()

        // Flux SDK(KampTV) 초기화
        initKampTV()

        // The video player, the short-form screens and the SIS viewer read the config and delegates set here.
        KakaoTVSdkUtils.init(this)
    }

    /**
     * Daum 로그인 및 Kakao SDK 를 최초 1회 초기화합니다.
     */
    private fun initSdk() {
        // 주입 여부 확인 (미주입 시 예외)
        daumEnvironment
        // Enum names are matched ignoring case, and an unknown name falls back to PRODUCTION.
        val phase = LoginPhase.fromName(daumEnvironment.loginPhase.value)
        // The SDK keeps its own initialized flag, so its lifecycle observer is added once.
        DaumLoginSdk.initialize(this, phase, "daumapp")
        KakaoSdk.init(this, "YOUR_KAKAO_APP_KEY")

        // This clears WebView session cookies at startup. A failure here is swallowed, so SDK
        // setup still counts as finished.
        runCatching { CookieManager.getInstance().removeSessionCookies(null) }
    }

    /**
     * Tiara 트래커를 최초 1회 초기화합니다.
     */
    private fun initTiara() {
        TiaraWrapper.init(this, null)
    }

    private fun createNotificationChannels() {
        // If the service is unavailable, no channels are created and startup continues.
        val manager = getSystemService(NotificationManager::class.java) ?: return
        val channels = NotificationCategoryUiModel.values().map { spec ->
            val channel = NotificationChannel(spec.channelId, getString(spec.nameRes), spec.importance)
            channel.description = getString(spec.descriptionRes)
            channel.setShowBadge(spec.showBadge)
            spec to channel
        }
        // 사용자 알림음 설정을 따르는 채널에만 적용
        for ((spec, channel) in channels) {
            if (!spec.usesSoundSetting) {
                continue
            }
            // A mode not listed here leaves the channel as built. "mute" lowers importance to LOW,
            // which keeps the notification but drops its sound.
            when (SharedPreferenceUtils.getSettings(AlarmMode::class).value) {
                AlarmMode.MUTE -> channel.importance = NotificationManager.IMPORTANCE_LOW
                AlarmMode.VIBRATE -> {
                    channel.setSound(null, null)
                    channel.enableVibration(true)
                }
                AlarmMode.SOUND_VIBRATE -> channel.enableVibration(true)
                AlarmMode.SOUND -> Unit
            }
        }
        for ((_, channel) in channels) {
            // For a channel id that already exists, Android updates only name, description and a
            // few other fields. The sound, vibration and importance set above take effect only
            // when the channel is first created.
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * The instance id, which push registration stores, goes to Tiara as DaumAppID and to the
     * DaumAppID cookie; the first value is the stored one.
     */
    private fun observeInstanceId() {
        appSettingsRepository.getFlow(key = InstanceId::class)
            .onEach { instanceId ->
                TiaraWrapper.getTracker().e.r = mapOf("DaumAppID" to instanceId.value)
                // A blank id sends no cookie.
                BrowserCookieUtils.setInstanceIdCookie()
            }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    private fun observeThemeSettings() {
        // Any mode other than "system" or "light", including an unknown one, takes the last
        // branch.
        when (SharedPreferenceUtils.getSettings(DisplayMode::class).value) {
            DisplayMode.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            DisplayMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    private fun initKampTV() {
        FluxSDK.initialize(this, KampEnvironment.PROD)
        FluxSDK.mute(true)
        FluxSDK.setQuality(VideoQuality.P1080)
    }

    /**
     * Every injected fetcher factory registers its fetchers, in iteration order.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .components {
            for (factory in coilFetcherFactories) {
                factory.registerFetchers(this)
            }
        }
        .build()
}
