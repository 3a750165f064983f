/*
 * Sets up the shared TiaraManager once per process and hands out one TiaraTracker per service
 * domain for the app and its widget. initialize must run first. It fills the manager's settings
 * with stored or newly made tuid, uuid and install date, the stored install-referrer values,
 * session options, and the package version and deployment. It then creates the executor and
 * SessionManager, writes ID cookies and registers an ActivityLifecycleTracker. After that, main()
 * and widget() look up or create trackers keyed by domain, and setUser, setDaumAppId and loadAdid
 * write into the main tracker's config.
 */
package net.daum.android.daum.tiara

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log

import com.kakao.tiara.data.Install

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.mf.login.model.LoginAccount
import net.daum.mf.login.model.getKakaoAccountIdOrNull

import tiara.ActivityLifecycleTracker
import tiara.SessionManager
import tiara.TiaraConfig
import tiara.TiaraCookies
import tiara.TiaraManager
import tiara.TiaraThreadFactory
import tiara.TiaraTracker

object TiaraWrapper {
    /**
     * Set on the first init call and never reset, so later initialize calls return at once and
     * skip even the app ID and ad ID steps.
     */
    private var isInitialized = false

    fun initialize(application: Application) {
        init(application)
    }

    /**
     * A null account sets both userId and kakaoAccountId to null; updateUser is what applies the
     * new values after both are assigned.
     */
    fun setUser(account: LoginAccount?) {
        main().config.run {
            userId = account?.userId
            kakaoAccountId = account?.getKakaoAccountIdOrNull()
            updateUser()
        }
    }


    /**
     * tiara 에서 dauminstanceid 를 로그로 남길 수 있도록, dauminstanceid를 셋팅합니다
     */
    fun setDaumAppId(dauminstanceid: String?) {
        // Assigns a new one-entry map instead of adding to the current one, so any other extra
        // keys set earlier are dropped; a null id is stored as a null value.
        main().config.extraParams = mapOf("DaumAppID" to dauminstanceid)
    }

    private fun init(app: Application) {
        if (isInitialized)
            return
        isInitialized = true

        val manager = TiaraManager.Holder.instance
        // If the shared manager was already set up elsewhere, only a warning is logged and the
        // whole settings block is skipped, but the tracker, app ID and ad ID steps below still
        // run.
        if (manager.initialized) {
            Log.w("g", "already initialized.")
        } else {
            manager.initialized = true
            manager.context = app

            // uuid/tuid 를 생성합니다.
            var tuid = manager.getStoredValue("tuid")
            // A stored value is reused across launches; only when it is null or empty is a new one
            // made and stored. The uuid step below differs only in the flag passed.
            if (TextUtils.isEmpty(tuid)) {
                tuid = androidx.appcompat.widget.l_2.M(true)
                TiaraManager.storeValue(manager.context, "tuid", tuid)
            }
            manager.settings.tuid = tuid

            var uuid = manager.getStoredValue("uuid")
            if (TextUtils.isEmpty(uuid)) {
                uuid = androidx.appcompat.widget.l_2.M(false)
                TiaraManager.storeValue(manager.context, "uuid", uuid)
            }
            manager.settings.uuid = uuid

            // 설치일이 없으면 오늘 날짜를 설치일로 저장합니다.
            var installDate = manager.getStoredValue("install_date")
            if (TextUtils.isEmpty(installDate)) {
                // Locale.US keeps the digits ASCII whatever the device language; once stored, the
                // date is never overwritten here.
                installDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
                TiaraManager.storeValue(manager.context, "install_date", installDate)
            }
            manager.settings.installDate = installDate

            // These install values are only read here and never written, so whatever
            // getStoredValue returns for a missing key goes into the Install unchanged.
            val referrer = manager.getStoredValue("install_referrer")
            val campaign = manager.getStoredValue("install_campaign")
            val medium = manager.getStoredValue("install_medium")
            val source = manager.getStoredValue("install_source")
            val term = manager.getStoredValue("install_term")
            val content = manager.getStoredValue("install_content")
            val referrerClickTime = manager.getStoredValue("install_referrer_click_time")
            val installBeginTime = manager.getStoredValue("install_begin_time")
            val firstLaunchTime = manager.getStoredValue("install_first_launch_time")

            // install referrer 를 설정합니다.
            val install = Install.Builder()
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

            val settings = manager.settings
            settings.install = install

            // debug 모드를 설정합니다. 디버깅시에는 true 를 설정합니다.
            settings.debug = false

            // 세션 타임아웃(초)을 설정합니다.
            settings.sessionTimeoutSeconds = 300

            // session id 를 기록할 것인지의 여부를 설정합니다.
            settings.sendSessionIds = true

            settings.autoCollect = true

            settings.userIdOverride = null

            // If the app has no meta-data bundle, deployment is left as it was; if the key is
            // absent it becomes "production". A NameNotFoundException is only printed, leaving
            // version and deployment unset by this call.
            try {
                val packageManager = app.packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(app.packageName, PackageManager.GET_META_DATA)
                manager.settings.versionName = packageInfo.versionName

                val bundle = packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
                if (bundle != null) {
                    manager.settings.deployment = bundle.getString("TIARA_DEPLOYMENT", "production")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // One core thread and a queue of 100. A second thread starts only when the queue is
            // full; with both threads busy and the queue full, the default rejection policy
            // throws.
            manager.executor = ThreadPoolExecutor(1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(100), TiaraThreadFactory())
            // Must exist before the cookie block below, which reads its session IDs.
            manager.sessionManager = SessionManager(manager)

            // 사용자/세션 아이디를 쿠키로 기록합니다.
            if (manager.settings.sendSessionIds) {
                TiaraCookies.setCookie("TUID", tuid, 1, 10, TiaraCookies.domains)
                TiaraCookies.setCookie("_UUID", uuid, 1, 10, TiaraCookies.domains)
                val sessionManager = manager.sessionManager
                // The SessionManager's monitor is held while sessionIds is read; all three session
                // cookies then come from the one object returned.
                val sessionIds = synchronized(sessionManager) {
                    sessionManager.sessionIds
                }
                TiaraCookies.setCookie("TSID", sessionIds.tsid, 10, 12, TiaraCookies.domains)
                TiaraCookies.setCookie("_SUID", sessionIds.suid, 10, 12, TiaraCookies.domains)
                TiaraCookies.setCookie("_ISUID", sessionIds.isuid, 10, 12, TiaraCookies.domains)
            }
            // Registered only after settings, executor and session manager are in place.
            app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(manager))
        }

        // Creates the main tracker with the default config if it is absent, before its config is
        // written below.
        main()
        setDaumAppId(SharedPreferenceUtils.getInstanceId())
        loadAdid(app.applicationContext)
    }

    /**
     * Returns the tracker cached for domain. Only when none exists is a TiaraConfig built from a
     * Builder the config lambda has run on, so the first caller's config wins. For example,
     * widget() sets enabled = false only when it creates the tracker.
     */
    private fun getTracker(domain: String, config: (TiaraConfig.Builder.() -> Unit) = {}): TiaraTracker {
        val manager = TiaraManager.Holder.instance
        var tracker = manager.trackers[domain]
        if (tracker == null) {
            val builder = TiaraConfig.Builder()
            builder.config()
            val tiaraConfig = TiaraConfig(builder)
            if (!manager.trackers.containsKey(domain)) {
                manager.trackers[domain] = TiaraTracker(domain, tiaraConfig)
            }
            tracker = manager.trackers[domain]
        }
        return tracker!!
    }

    fun main(): TiaraTracker {
        return getTracker(MAIN_SVC_DOMAIN)
    }

    fun widget(): TiaraTracker {
        return getTracker(WIDGET_SVC_DOMAIN) {
            this.enabled = false
        }
    }

    private const val MAIN_SVC_DOMAIN = "daumapp.m.app"
    private const val WIDGET_SVC_DOMAIN = "daumappwidget.m.app"

    // 광고 아이디를 백그라운드에서 읽어 메인 트래커 설정에 반영합니다.
    private fun loadAdid(context: Context) {
        // The block copies adInfo's a and b into the main config as adid and limitAdTracking,
        // applies each with its update call and persists the config. Any exception is logged and
        // swallowed, and emitter.a() is reached either way.
        ri.a_2 { emitter ->
            try {
                val adInfo = c7.a_2.a(context)

                val config = TiaraWrapper.main().config
                val adid: String? = adInfo.a
                val limitAdTracking = adInfo.b

                config.adid = adid
                config.limitAdTracking = limitAdTracking
                config.updateAdid()
                config.updateAdTracking()
                config.persist()
            } catch (e: Exception) {
                LogUtils.e(null, e)
            }

            emitter.a()
        }.d(aj.a_2.b).b(qi.g_2())
    }
}
