/*
 * Tracks the app's move to the foreground and background through one lazily created instance.
 * onForegroundApp registers the network receiver, runs the update, push and cookie steps, and
 * then, based on location permission, either clears cookies or starts a throttled location
 * refresh. onBackgroundApp unregisters the receiver and flushes cookies. A location refresh goes
 * from updateCurrentLocation through GetCurrentLocationUseCase into onLocationUpdated, which logs
 * a locate action and sets the location cookies. Dependencies come from the Hilt entry point
 * AppManagerInterface, since the class is built with a plain constructor.
 */
package net.daum.android.daum

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.daum.android.daum.appwidget.search.AppWidgetSearchProvider
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherProvider
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.RefreshChecker
import net.daum.android.daum.core.common.utils.SafeCookieManager
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.AppLocationResult
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement
import net.daum.android.daum.core.common.utils.packagemanager.getPackageInfoOrNull
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.log.tiara.Location
import net.daum.android.daum.core.log.tiara.LocationTiara
import net.daum.android.daum.core.log.tiara.LogTiara
import net.daum.android.daum.core.network.okhttp.UserAgentInterceptor
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.push.PushNotificationRegistrar
import net.daum.android.daum.update.InAppUpdate
import net.daum.android.daum.update.UpdateManager
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.util.BrowserCookieUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.widget.SearchWidgetProvider
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider
import net.daum.android.framework.net.NetworkManager
import java.util.Locale
import org.json.JSONArray

class AppManager {

    /**
     * The SupervisorJob keeps a failure in one launched job from cancelling the scope or later
     * launches. This class never cancels the scope, which fits an instance that lives as long as
     * the process.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Becomes true after the first onForegroundApp, so app settings are logged once; HomeActivity
     * sets it back to false when it finishes.
     */
    var initialized = false

    var isActive = false

    /**
     * True while HomeFragment is attached; the notification and zzim intents read it for their
     * flags.
     */
    var isHomeActivityLaunched = false

    /**
     * True while a default-browser role request is in progress: the scheme screens
     * (AppSchemeAppLinkBridge, AppSchemeMainRedirectActivity) then leave the main screen closed.
     */
    var pending = false

    /**
     * Limits location refreshes started from onForegroundApp. updateCurrentLocation marks it
     * refreshed, and a later foreground refreshes again only once isExpired is true.
     */
    private val refreshChecker = RefreshChecker(5000)

    /**
     * WebView version name cached by sendAppUserSettings. If the lookup throws or gives null, it
     * stays null and is tried again on the next call.
     */
    private var webViewVersion: String? = null

    fun onForegroundApp() {
        LogUtils.logVerbose("onForegroundApp")
        val context = AppContextHolder.getApplication()
        NetworkManager.getInstance().apply {
            // 네트워크 상태 모니터링 시작
            try {
                // An exception here is reported, not rethrown, so startMonitoring and every later
                // foreground step still run.
                context.registerReceiver(receiver, intentFilter)
            } catch (e: Exception) {
                MatrixWrapper.reportError(null, e)
            }
            startMonitoring()
        }

        // The update check, in-app update, push and advertising-ID cookie steps run on every
        // foreground, not only the first.
        UpdateManager.getInstance().check()

        // In App Update
        InAppUpdate.onForeground()

        // 푸시 등록
        PushNotificationRegistrar.refreshInstanceId("resume", false)

        BrowserCookieUtils.setAdvertisingIdCookie()

        // Each call looks the entry point up again; the permission status is read as it is now.
        EntryPointAccessors.fromApplication(
            AppContextHolder.getApplication(),
            AppManagerInterface::class.java
        ).appLocation.currentStatus().let { status ->
            when (status.isGranted) {
                // Only an explicit false clears the cookies; any other value takes the throttled
                // refresh path.
                false -> { // Has not Permission
                    BrowserCookieUtils.clearCookies()
                }
                else -> {
                    if (refreshChecker.isExpired) {
                        updateCurrentLocation()
                    }
                }
            }
        }

        // 앱 셋팅 로그 전송: 최초 한 번만 전송함
        if (!initialized) { sendAppUserSettings() }

        // 최초 실행 처리 완료
        initialized = true
    }

    /**
     * Undoes the registration made in onForegroundApp. If the receiver was never registered,
     * unregisterReceiver throws IllegalArgumentException; the catch reports it and the cookie
     * flush still runs.
     */
    fun onBackgroundApp() {
        LogUtils.logVerbose("onBackgroundApp")
        // The breadcrumb marks the move to the background in later Sentry events.
        Sentry.addBreadcrumb(Breadcrumb.info("background"))

        val context = AppContextHolder.getApplication()
        NetworkManager.getInstance().apply {
            // 네트워크 상태 모니터링 종료
            try {
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                MatrixWrapper.reportError(null, e)
            }
        }

        // Persistent한 쿠키에 디스크 기록이 누락되지 않도록 강제로 디스크 제출
        SafeCookieManager.flushCookies()
    }

    /**
     * Only results requested with From.APP are handled; results from any other source are ignored.
     */
    fun onLocationUpdated(result: AppLocationResult) {
        if (result.request.from == AppLocationRequest.From.APP) {
            val agreement = result.request.userAgreement
            // True only when the agreement is Agreed with withAdAgreement set; any other agreement
            // gives false.
            val withAdAgreement = (agreement as? AppLocationUserAgreement.Agreed)?.withAdAgreement == true
            // Agreed without ad agreement logs only management_register=1, with no coordinates.
            // NotNeeded logs the coordinates with enabled false, and Agreed with ad agreement logs
            // them with enabled true.
            if (agreement !is AppLocationUserAgreement.NotNeeded && !withAdAgreement) {
                LocationTiara.locateAction.build().apply {
                    location = Location(Location.Builder().apply {
                        extras["management_register"] = "1"
                    })
                }.track()
            } else {
                LocationTiara.locateAction.build().apply {
                    location = Location(Location.Builder().apply {
                        enabled = withAdAgreement
                        latitude = result.location.latitude
                        longitude = result.location.longitude
                        extras["last_updated_at"] = result.location.time
                    })
                }.track()
            }

            // The location cookies are set whichever branch did the logging.
            BrowserCookieUtils.setLocationCookies(result.location)
        }
    }

    fun updateCurrentLocation() {
        // Marking before the async lookup stops repeated foregrounds in the window from launching
        // duplicate requests; a lookup that later fails still counts as a refresh.
        refreshChecker.markRefreshed()
        scope.launch {
            val getCurrentLocationUseCase = EntryPointAccessors.fromApplication(
                AppContextHolder.getApplication(),
                AppManagerInterface::class.java
            ).getCurrentLocationUseCase

            // Checks the user agreement but never shows the agreement UI, since this runs without
            // user action.
            getCurrentLocationUseCase(
                from = AppLocationRequest.From.APP,
                checkAgreement = true,
                showAgreement = false,
            ).onSuccess {
                onLocationUpdated(it)
            }.onFailure {
                // Only PermissionDenied clears the cookies; other failures are ignored.
                if (it is AppLocationException.PermissionDenied) {
                    BrowserCookieUtils.clearCookies()
                }
            }
        }
    }

    /**
     * Lets this non-injected class get singletons from Hilt's SingletonComponent through
     * EntryPointAccessors.fromApplication.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppManagerInterface {
        val userRepository: UserRepository
        val appLocation: AppLocation
        val getCurrentLocationUseCase: GetCurrentLocationUseCase
    }

    /**
     * Collects every custom prop inside one coroutine and calls track once, after the last prop is
     * set.
     */
    fun sendAppUserSettings() {
        scope.launch {
            val action = LogTiara.appSettingAction.build()

            val repository = EntryPointAccessors.fromApplication(
                AppContextHolder.getApplication(),
                AppManagerInterface::class.java
            ).userRepository

            action.putCustomProp("account_count", repository.getAccountCount().toString())
            action.putCustomProp("category_default", if (HomeDataManager.previousCategories.isNotEmpty()) "0" else "1")

            val context = AppContextHolder.getApplication()
            // Each installed widget type adds its code, so having the search and weather-clock
            // widgets gives ["search_t","weather_w"], and having none gives [].
            val array = JSONArray().apply {
                if (AppWidgetUtils.isAppWidgetAdded(context, AppWidgetSearchProvider::class.java)) put("search_t")
                if (AppWidgetUtils.isAppWidgetAdded(context, SearchWidgetProvider::class.java)) put("search_w")
                if (AppWidgetUtils.isAppWidgetAdded(context, AppWidgetWeatherProvider::class.java)) put("weather_t")
                if (AppWidgetUtils.isAppWidgetAdded(context, WeatherClockWidgetProvider::class.java)) put("weather_w")
            }
            // Falls back to an empty string if serialising throws.
            action.putCustomProp("widget_list", runCatching { array.toString() }.getOrNull() ?: "")

            // The version is looked up only while nothing is cached. A thrown exception is
            // swallowed, so the prop is then sent as "".
            if (webViewVersion == null) {
                try {
                    webViewVersion = WebViewUtils.getWebViewPackageInfo()?.versionName
                } catch (ignore: Exception) {
                }
            }
            action.putCustomProp("webview", webViewVersion ?: "")

            // 기본 브라우저로 설정되어 있는지 확인
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            // Resolving a plain http VIEW intent with MATCH_DEFAULT_ONLY returns the default
            // browser. When no default is chosen, Android returns its chooser activity, whose
            // package differs, so the result is "no".
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // API 33 added the ResolveInfoFlags overload; older versions take the int-flag
            // overload.
            val info: ResolveInfo? = if (Build.VERSION.SDK_INT >= 33) {
                AppContextHolder.getApplication().packageManager.resolveActivity(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            } else {
                AppContextHolder.getApplication().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
            // Gives yes when this app owns the resolved activity, no for any other package, and na
            // when nothing resolves.
            action.putCustomProp("is_default_browser",
                info?.let {
                    if (context.packageName == it.activityInfo.packageName) "yes" else "no"
                } ?: "na"
            )
            action.track()
        }
    }

    /**
     * The app's user agent, in the form UserAgentInterceptor gives the app's API requests.
     */
    fun getUserAgent(): String {
        val context = AppContextHolder.getApplication()
        // A failed or missing package lookup passes null as the version into the format.
        val versionName = runCatching { context.getPackageInfoOrNull(context.packageName)?.versionName }.getOrNull()
        // The arguments fill the template in this order: OS release, language, country, app
        // version.
        return String.format(UserAgentInterceptor.userAgent, Build.VERSION.RELEASE, Locale.getDefault().language, Locale.getDefault().country, versionName)
    }

    /**
     * The login cookies for the app's API requests: the WebView cookies of the mobile top URL,
     * where the login library keeps the login cookie (HM_CU). Null when none are stored.
     */
    fun getCookieStringForApi(): String? = SafeCookieManager.getCookie2(ServerType.daumMobileTopUrl)

    /**
     * Finishes every activity of the app by closing each of its tasks (the tab edit screen does it
     * before it starts home again).
     */
    fun finishAllActivities() = AppContextHolder.getApplication().getSystemService(ActivityManager::class.java)
        .appTasks.forEach { it.finishAndRemoveTask() }

    companion object {
        /**
         * The default lazy mode is synchronized, so every thread gets the same single instance.
         */
        private val instanceLazy: Lazy<AppManager> = lazy {
            AppManager()
        }

        @JvmStatic
        fun getInstance(): AppManager = instanceLazy.value
    }
}
