/*
 * Builds one log event describing the app's setup and sends it once the logger's startup gate is
 * done. It reads the stored tab order and autoplay policy and checks which of four widget
 * providers are placed. It reads the WebView package version once, caching it in cachedValue, and
 * adds the default browser statuses. All values are copied into the event's properties in one step
 * before sending.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageInfo

import kotlin.reflect.KClass

import org.json.JSONArray

import net.daum.android.daum.appwidget.search.AppWidgetSearchProvider
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherProvider
import net.daum.android.daum.widget.SearchWidgetProvider
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider

suspend fun BrowserRoleChecker.collectWidgetInfo() {
    val logger: StartupGate = this.logger
    // Nothing is read or built until the gate returns, so the event always follows startup.
    logger.awaitDone()
    val event: LogEvent = EventLog.factory.create()
    val params: ImmutableMapBuilder<String, String> = ImmutableMapBuilder()
    params.put("account_count", "0")
    val secondaryStore: SecondaryStore = this.secondaryStore
    val tabOrderValueKClass: KClass<TabOrderValue> = TabOrderValue::class
    val cacheTag = CacheTag.Companion
    val tabOrderValue: TabOrderValue =
        secondaryStore.reader.read(tabOrderValueKClass, "contents") as TabOrderValue
    // An empty stored tab order is reported as "1" under category_default, any other as "0".
    params.put("category_default", if (tabOrderValue.value.isEmpty()) "1" else "0")
    val app: Application = this.application
    val array = JSONArray()
    if (GradleWidgetHelper.hasWidget(app, AppWidgetSearchProvider::class.java)) {
        array.put("search_t")
    }
    if (GradleWidgetHelper.hasWidget(app, SearchWidgetProvider::class.java)) {
        array.put("search_w")
    }
    if (GradleWidgetHelper.hasWidget(app, AppWidgetWeatherProvider::class.java)) {
        array.put("weather_t")
    }
    if (GradleWidgetHelper.hasWidget(app, WeatherClockWidgetProvider::class.java)) {
        array.put("weather_w")
    }
    // With no widgets placed the list serializes to "[]"; if serializing throws, an empty string
    // is sent instead.
    val str: String? = try {
        array.toString()
    } catch (th: Throwable) {
        null
    }
    params.put("widget_list", str ?: "")
    // The lookup runs only while cachedValue is null; a failed or missing package stores null
    // again, so the next call retries it.
    if (cachedValue == null) {
        var packageInfo: PackageInfo?
        try {
            packageInfo = WebViewInfo.currentPackage(app)
        } catch (th2: Throwable) {
            packageInfo = null
        }
        val versionName: String?
        if (packageInfo != null) {
            versionName = packageInfo.versionName
        } else {
            versionName = null
        }
        cachedValue = versionName
    }
    val webViewVersion: String? = cachedValue
    params.put("webview", if (webViewVersion != null) webViewVersion else "")
    params.put("is_default_browser", this.defaultBrowserStatus)
    params.put("is_default_browser_role", this.browserRoleStatus)
    var autoplay: String
    val launchTimer: SecondaryStore = this.launchTimer
    val autoplayPolicyKClass: KClass<AutoplayPolicy> = AutoplayPolicy::class
    val autoplayPolicyValue: AutoplayPolicy =
        launchTimer.reader.read(autoplayPolicyKClass, null) as AutoplayPolicy
    autoplay = autoplayPolicyValue.mode
    val autoplayPolicy: String?
    when (autoplay) {
        "MOBILE" -> autoplayPolicy = "all_the_time"
        "OFF" -> autoplayPolicy = "disable"
        "WIFI" -> autoplayPolicy = "wifi_only"
        else -> autoplayPolicy = null
    }
    if (autoplayPolicy != null) {
        params.put("media_autoplay", autoplayPolicy)
    }
    event.properties.putAll(params.build())
    event.send()
}
