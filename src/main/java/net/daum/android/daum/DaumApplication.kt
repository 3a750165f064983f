package net.daum.android.daum

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import com.tellador.flux.core.model.VideoQuality
import com.tellador.flux.sdk.FluxSDK
import com.tellador.flux.service.kamp.KampEnvironment
import com.kakao.ad.tracker.KakaoAdTracker
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.PhasedServerHosts
import com.kakao.sdk.user.AppLifecycleObserver
import com.kakao.tiara.data.Deployment
import com.kakao.tiara.data.Install
import net.daum.mf.login.model.DaumLoginPhase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.ActivityStackCallbacks
import unnamed.AppManager
import unnamed.AppManagerEventAction
import unnamed.AppManagerFlowAction
import unnamed.ApplicationActivityCallbacks
import unnamed.ApplicationCallback
import unnamed.ApplicationFlowAction
import unnamed.ApplicationHolder
import unnamed.ApplicationLaunchTask
import unnamed.CoilImageFetchers
import unnamed.ComponentRegistryBuilder
import unnamed.ContentStore
import unnamed.ContextHolder
import unnamed.ContextViewFactory
import unnamed.CookieWriter
import unnamed.CoroutineLauncher
import unnamed.DaumApplicationBase
import unnamed.DaumEnvironment
import unnamed.DaumLoginCallbacks
import unnamed.DaumLoginSetup
import unnamed.EachFlow
import unnamed.EventTracker
import unnamed.ExecutorRejectionHandler
import unnamed.FetcherFactory
import unnamed.FlowLaunch
import unnamed.FlowOperator
import unnamed.FlowOperators
import unnamed.FluxManager
import unnamed.FluxStateAction
import unnamed.GlobalCallbacks
import unnamed.IdGenerator
import unnamed.ImageFileData
import unnamed.ImageLoaderBuilder
import unnamed.ImageLoaderFactory
import unnamed.ImageSourceData
import unnamed.IoDispatcher
import unnamed.KakaoSdkLog
import unnamed.KakaoSdkState
import unnamed.LifecycleOwnerScopes
import unnamed.LifecycleScopes
import unnamed.LifecycleWatcher
import unnamed.LoginPhaseConfig
import unnamed.LoginPhaseListener
import unnamed.LoginPhaseProvider
import unnamed.MediaController
import unnamed.NightModeSwitch
import unnamed.NotificationChannelSpec
import unnamed.NotificationSoundSetting
import unnamed.PreferenceStore
import unnamed.ProcessLifecycle
import unnamed.PushEnabledSetting
import unnamed.RequestHandler
import unnamed.ScopeFactory
import unnamed.ServiceConnector
import unnamed.SessionIds
import unnamed.SessionTracker
import unnamed.SettingsAccess
import unnamed.SettingsStore
import unnamed.StateHolder
import unnamed.ThemeSetting
import unnamed.TiaraActivityCallbacks
import unnamed.TiaraSession
import unnamed.TiaraSetup
import unnamed.TiaraStartupTask
import unnamed.TiaraTracker
import unnamed.TiaraTrackerHolder
import unnamed.UserFlowAction
import unnamed.UserRepository

class DaumApplication : DaumApplicationBase(), ImageLoaderFactory, ContextViewFactory {

    companion object {
        @JvmField
        var appStateFlag: Boolean = false
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var primaryStateHolder: StateHolder

    @Inject
    lateinit var daumEnvironment: DaumEnvironment

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var coilImageFetcher: CoilImageFetchers

    @Inject
    lateinit var secondaryStateHolder: StateHolder

    @Inject
    lateinit var pushSettings: SettingsStore

    @Inject
    lateinit var serviceConnector: ServiceConnector

    @Inject
    lateinit var sessionTracker: SessionTracker

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var requestHandler: RequestHandler

    @Inject
    lateinit var fluxManager: FluxManager

    @Inject
    lateinit var mediaController: MediaController

    init {
        // This is assigned in the constructor, so the instance is set before onCreate. That also
        // puts it before any ContentProvider is created, which Android does before
        // Application.onCreate.
        ApplicationHolder.instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // 전역 Context 가 아직 없으면 applicationContext 로 설정
        if (ContextHolder.state?.context == null) {
            ContextHolder.state?.context = applicationContext
        }

        val manager = appManager
        // These collectors run in the manager's own scope, not in the process lifecycle scope used
        // below.
        FlowLaunch.launchIn(
            FlowOperators.eachWith(
                FlowOperators.startWith(FlowOperators.create(), AppManagerFlowAction(manager, null, 0)),
                AppManagerFlowAction(manager, null, 1)
            ),
            manager.scope
        )
        FlowLaunch.launchIn(
            EachFlow(manager.repository.events, AppManagerEventAction(manager, null, 0), 3),
            manager.scope
        )

        // WebView CookieManager 초기화
        runCatching { CookieManager.getInstance().setAcceptCookie(true) }
        registerActivityLifecycleCallbacks(ActivityStackCallbacks())

        // initSdk clears WebView session cookies, and initTiara writes its own cookies afterwards.
        // If the two were swapped, the clearing could remove any Tiara cookies that are session
        // cookies.
        initSdk()
        initSessionMonitor()
        registerActivityLifecycleCallbacks(ApplicationActivityCallbacks(this))
        initTiara()

        KakaoAdTracker.init(applicationContext, getString(R.string.kakao_ad_track_id))

        // Notification Channels 생성
        createNotificationChannels()

        FlowLaunch.launchIn(
            EachFlow(FlowOperator(userRepository.userFlow, 7), UserFlowAction(this, null, 11), 3),
            LifecycleOwnerScopes.scopeOf(ProcessLifecycle.instance)
        )

        // 푸시 설정 변경 감시
        observePushEnabledState()

        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(ProcessLifecycle.instance.lifecycle), null, null,
            ApplicationLaunchTask(this, null, 3), 3
        )
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(ProcessLifecycle.instance.lifecycle), null, null,
            ApplicationLaunchTask(this, null, 4), 3
        )

        // Theme Settings Init
        observeThemeSettings()

        GlobalCallbacks.callback = ApplicationCallback(this, 28)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(ProcessLifecycle.instance.lifecycle), null, null,
            ApplicationLaunchTask(this, null, 1), 3
        )

        // Flux SDK(KampTV) 초기화
        initKampTV()

        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(ProcessLifecycle.instance.lifecycle), null, null,
            ApplicationLaunchTask(this, null, 0), 3
        )
    }

    /**
     * Daum 로그인 및 Kakao SDK 를 최초 1회 초기화합니다.
     */
    private fun initSdk() {
        // 주입 여부 확인 (미주입 시 예외)
        daumEnvironment
        // Enum names are matched ignoring case, so this always resolves to
        // DaumLoginPhase.PRODUCTION. The lookup runs before the initialized guard.
        val phase = DaumLoginPhase.entries.firstOrNull { it.name.equals("PRODUCTION", ignoreCase = true) }
            ?: DaumLoginPhase.PRODUCTION
        if (DaumLoginSetup.initialized) {
            return
        }
        // The flag is set before any setup runs. If a later step throws, the SDK still counts as
        // initialized and a second call returns at once without retrying.
        DaumLoginSetup.initialized = true
        DaumLoginCallbacks.phaseProvider = LoginPhaseProvider(this, phase)
        DaumLoginCallbacks.phaseListener = LoginPhaseListener(8, this, phase)
        LoginPhaseConfig(phase)

        // This when is an exhaustive expression over DaumLoginPhase, so a new phase entry must be
        // mapped here or the code will not compile.
        val kakaoPhase = when (phase) {
            DaumLoginPhase.DEV -> KakaoPhase.DEV
            DaumLoginPhase.SANDBOX -> KakaoPhase.SANDBOX
            DaumLoginPhase.CBT -> KakaoPhase.CBT
            DaumLoginPhase.PRODUCTION -> KakaoPhase.PRODUCTION
        }
        val hosts = PhasedServerHosts(kakaoPhase)

        val sdkInfo = linkedMapOf("daum_sdk" to "6.2.1")
        if (!"YOUR_KAKAO_APP_KEY".isBlank()) {
            sdkInfo["extra_app_key"] = "YOUR_KAKAO_APP_KEY"
        }
        // LinkedHashMap keeps insertion order, and each entry gets a leading space. With only
        // daum_sdk the text is " daum_sdk/6.2.1", leading space included.
        val builder = StringBuilder()
        for ((key, value) in sdkInfo) {
            builder.append(" $key/$value")
        }
        val identifierText = builder.toString()
        KakaoSdkLog.debug(identifierText)
        val identifier = SdkIdentifier(identifierText)
        val customScheme = "kakao" + "YOUR_KAKAO_APP_KEY"
        val approvalType = ApprovalType()
        KakaoSdkState.hosts = hosts
        KakaoSdkState.loggingEnabled = false
        KakaoSdkState.approvalType = approvalType
        KakaoSdkState.applicationContextInfo =
            ApplicationContextInfo(this, customScheme, KakaoSdkState.lazyKeyValue.value, identifier)

        // Kakao SDK 의 AppLifecycleObserver 를 프로세스 라이프사이클에 등록
        try {
            // The method is looked up by name through reflection. If it is missing or the cast
            // fails, the error is only logged and startup continues without the lifecycle
            // observer.
            val observer = AppLifecycleObserver::class.java.getDeclaredMethod("getInstance")
                .invoke(AppLifecycleObserver::class.java) as LifecycleWatcher
            ProcessLifecycle.instance.registry.addObserver(observer)
        } catch (e: Exception) {
            KakaoSdkLog.error("Failed to register AppLifecycleObserver $e")
        }

        // This clears WebView session cookies at startup. A failure here is swallowed, so SDK
        // setup still counts as finished.
        runCatching { CookieManager.getInstance().removeSessionCookies(null) }
            .exceptionOrNull()
            ?.let { error -> StringBuilder("removeSessionCookies failed: ").append(error.message) }
    }

    private fun initSessionMonitor() {
        FlowLaunch.launchIn(
            EachFlow(userRepository.sessionExpiredEvent, ApplicationFlowAction(this, null, 2), 3),
            LifecycleOwnerScopes.scopeOf(ProcessLifecycle.instance)
        )
    }

    /**
     * Tiara 트래커를 최초 1회 초기화합니다. (TUID/UUID, 설치 정보, 세션 쿠키)
     */
    private fun initTiara() {
        if (TiaraSetup.initialized) {
            return
        }
        TiaraSetup.initialized = true
        val tracker = TiaraTrackerHolder.tracker
        val config = tracker.settings
        // The tracker has its own flag, separate from TiaraSetup. If it is already set, the
        // tracker's setup is skipped, but applyConfig and start below still run.
        if (tracker.initialized) {
            Log.w("i2h", "already initialized.")
        } else {
            tracker.initialized = true
            tracker.context = this
            var tuid = TiaraTracker.readValue(this, "tuid")
            // TextUtils.isEmpty treats null and "" alike. A missing id is generated once and
            // stored, so later launches reuse it.
            if (TextUtils.isEmpty(tuid)) {
                tuid = IdGenerator.generate(true)
                TiaraTracker.writeValue(tracker.context, "tuid", tuid)
            }
            config.tuid = tuid
            var uuid = TiaraTracker.readValue(tracker.context, "uuid")
            if (TextUtils.isEmpty(uuid)) {
                uuid = IdGenerator.generate(false)
                TiaraTracker.writeValue(tracker.context, "uuid", uuid)
            }
            config.uuid = uuid
            var installDate = TiaraTracker.readValue(tracker.context, "install_date")
            if (TextUtils.isEmpty(installDate)) {
                // Locale.US keeps ASCII digits whatever the device locale. The date is written
                // only on the first launch and kept afterwards.
                installDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
                TiaraTracker.writeValue(tracker.context, "install_date", installDate)
            }
            config.installDate = installDate
            val referrer = TiaraTracker.readValue(tracker.context, "install_referrer")
            val campaign = TiaraTracker.readValue(tracker.context, "install_campaign")
            val medium = TiaraTracker.readValue(tracker.context, "install_medium")
            val source = TiaraTracker.readValue(tracker.context, "install_source")
            val term = TiaraTracker.readValue(tracker.context, "install_term")
            val content = TiaraTracker.readValue(tracker.context, "install_content")
            val referrerClickTime = TiaraTracker.readValue(tracker.context, "install_referrer_click_time")
            val installBeginTime = TiaraTracker.readValue(tracker.context, "install_begin_time")
            val firstLaunchTime = TiaraTracker.readValue(tracker.context, "install_first_launch_time")
            config.install = Install.Builder()
                .referrer(referrer)
                .campaign(campaign)
                .medium(medium)
                .source(source)
                .term(term)
                .content(content)
                .referrerClickTime(referrerClickTime)
                .installBeginTime(installBeginTime)
                .firstLaunchTime(firstLaunchTime)
                .build()
            config.sessionTimeout = 300
            config.cookiesEnabled = true
            try {
                val packageManager = packageManager
                config.appVersion = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName
                val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                // A deployment that is already set is kept. Otherwise the TIARA_DEPLOYMENT
                // metadata is upper-cased to match the enum, and a missing or unknown value falls
                // back to PRODUCTION.
                if (config.deployment == null) {
                    if (metaData != null) {
                        val deploymentName = metaData.getString("TIARA_DEPLOYMENT", "production")
                        try {
                            config.deployment = Deployment.valueOf(deploymentName.uppercase(Locale.getDefault()))
                        } catch (e: IllegalArgumentException) {
                            config.deployment = Deployment.PRODUCTION
                        }
                    } else {
                        config.deployment = Deployment.PRODUCTION
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // One core thread and at most two in total, over a queue bounded at 100.
            // ThreadPoolExecutor adds the second thread only when the queue is full, so up to 102
            // tasks can be running or waiting before ExecutorRejectionHandler gets the rest. With
            // a keep-alive of 0 ms, the extra thread ends as soon as it goes idle.
            tracker.executor = ThreadPoolExecutor(
                1, 2, 0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue<Runnable>(100), ExecutorRejectionHandler(4)
            )
            val session = TiaraSession()
            session.ids = SessionIds(IdGenerator.generate(true), IdGenerator.generate(false), IdGenerator.generate(false))
            session.tracker = tracker
            // 300000L ms is 300 × 1000, the same five minutes as sessionTimeout above if that
            // value is read as seconds. The two values must change together.
            session.timeoutMillis = 300000L
            // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not
            // shift the session's start.
            session.startedAt = SystemClock.elapsedRealtime()
            session.expired = false
            tracker.session = session
            if (config.cookiesEnabled) {
                CookieWriter.setCookie("TUID", tuid, 1, 10, CookieWriter.domains)
                CookieWriter.setCookie("_UUID", uuid, 1, 10, CookieWriter.domains)
                val currentSession = tracker.session
                val ids = synchronized(currentSession) {
                    currentSession.ids as SessionIds
                }
                CookieWriter.setCookie("TSID", ids.tsid, 10, 12, CookieWriter.domains)
                CookieWriter.setCookie("_SUID", ids.suid, 10, 12, CookieWriter.domains)
                CookieWriter.setCookie("_ISUID", ids.isuid, 10, 12, CookieWriter.domains)
            }
            registerActivityLifecycleCallbacks(TiaraActivityCallbacks(tracker))
        }
        // These calls run on every first call to initTiara, whether or not the tracker was set up
        // above.
        TiaraSetup.applyConfig()
        TiaraSetup.start()
        // IO 스코프에서 Tiara 후속 작업 실행
        CoroutineLauncher.launch(
            ScopeFactory.create(IoDispatcher.instance), null, null,
            TiaraStartupTask(applicationContext, null, 0), 3
        )
    }

    private fun createNotificationChannels() {
        // If the service is unavailable, no channels are created and startup continues.
        val manager = getSystemService(NotificationManager::class.java) ?: return
        val channels = NotificationChannelSpec.values().map { spec ->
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
            when (SettingsAccess.get(NotificationSoundSetting::class).mode) {
                "mute" -> channel.importance = NotificationManager.IMPORTANCE_LOW
                "vibrate" -> {
                    channel.setSound(null, null)
                    channel.enableVibration(true)
                }
                "sound_vibrate" -> channel.enableVibration(true)
                "sound" -> Unit
            }
        }
        for ((_, channel) in channels) {
            // For a channel id that already exists, Android updates only name, description and a
            // few other fields. The sound, vibration and importance set above take effect only
            // when the channel is first created.
            manager.createNotificationChannel(channel)
        }
    }

    private fun observePushEnabledState() {
        FlowLaunch.launchIn(
            EachFlow(
                pushSettings.dataStore.observe(PushEnabledSetting::class),
                ApplicationFlowAction(this, null, 3),
                3
            ),
            LifecycleScopes.scopeOf(ProcessLifecycle.instance.lifecycle)
        )
    }

    private fun observeThemeSettings() {
        // Any mode other than "system" or "light", including an unknown one, takes the last
        // branch.
        when (SettingsAccess.get(ThemeSetting::class).mode) {
            "system" -> NightModeSwitch.applyMode(-1)
            "light" -> NightModeSwitch.applyMode(1)
            else -> NightModeSwitch.applyMode(2)
        }
    }

    private fun initKampTV() {
        val manager = fluxManager
        FluxSDK.initialize(this, KampEnvironment.PROD)
        FluxSDK.mute(true)
        FluxSDK.setQuality(VideoQuality.P1080)
        val state = manager.controllerProvider.get().state.value
        FlowLaunch.launchIn(EachFlow(state, FluxStateAction(2, 4, null), 3), manager.scope)
    }

    /**
     * Every injected fetcher is registered, in iteration order. Kind 0 entries contribute their
     * inner factory for ImageSourceData, and all others register for ImageFileData.
     */
    override fun newImageLoader(context: Context) = ImageLoaderBuilder(context).let { builder ->
        val registry = ComponentRegistryBuilder()
        for (fetcher in coilImageFetcher) {
            // kind 0 은 내부 factory 를 감싼 항목
            when (fetcher.kind) {
                0 -> registry.add(fetcher.factory as FetcherFactory, ImageSourceData::class)
                else -> registry.add(fetcher, ImageFileData::class)
            }
        }
        builder.componentRegistry = registry.build()
        builder.build()
    }
}
