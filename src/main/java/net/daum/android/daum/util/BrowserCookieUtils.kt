/*
 * Writes and clears WebView cookies for the environment's domains: it reads the FS value and sets
 * ad-ID, instance-ID and encrypted-location (UDIYA) cookies. Each cookie is built with OkHttp's
 * Cookie.Builder, turned into a header string with toString and passed to
 * SafeCookieManager.setCookie2, keyed by the bare domain or an https URL. Work that waits on a
 * lookup runs in one shared coroutine scope. The environment URLs and the search service are
 * resolved from the held application when the object first initializes, so AppContextHolder must
 * already hold it.
 */
package net.daum.android.daum.util

import android.location.Location
import android.webkit.CookieManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.SafeCookieManager
import net.daum.android.daum.core.log.tiara.TiaraWrapper
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.core.network.service.SearchApiService
import okhttp3.Cookie
import okhttp3.internal.toCanonicalHost
import java.util.concurrent.TimeUnit

@Suppress("TooGenericExceptionCaught")
object BrowserCookieUtils {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BrowserCookieUtilsEntryPoint {
        fun searchApiService(): SearchApiService
    }

    /**
     * Assigned once at object initialization, so every method uses this snapshot of the
     * environment's URLs.
     */
    internal val browserUrls = getDaumEnvironment(AppContextHolder.getApplication()).browserUrls.value

    /**
     * An object cannot take constructor injection, so the service is pulled through a Hilt entry
     * point on the singleton component.
     */
    private val searchApiService = EntryPointAccessors.fromApplication(AppContextHolder.getApplication(), BrowserCookieUtilsEntryPoint::class.java)
        .searchApiService()

    /**
     * Main.immediate runs a launch in place when already on the main thread, and SupervisorJob
     * keeps the scope usable after one child fails.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * daum 도메인 쿠키에서 "FS" 값을 읽어옴
     */
    @JvmStatic
    fun readFsCookie(): String? {
        // Example: "A=1; FS=xyz" splits into " FS=xyz", whose trimmed name matches, so "xyz" is
        // returned; the first FS entry wins.
        SafeCookieManager.getCookie2(browserUrls.daumDomain)?.takeIf { it.isNotBlank() }?.let { cookie ->
            cookie.split(";").forEach {
                val cookieItem = it.split("=")
                if (cookieItem.size >= 2 && cookieItem[0].trim() == "FS") {
                    return cookieItem[1]
                }
            }
        }
        // Reached when there is no cookie string, it is blank, or no entry is named FS.
        return null
    }

    /**
     * 해당 환경에서 지정된 쿠키의 value를 비우고 만료시킴
     */
    internal fun setCookies(names: Array<String>, domains: List<String>, hostOnly: Boolean = false, https: Boolean = false, removeExpired: Boolean = false) {
        // One expiring cookie is written for every name and domain pair.
        for (name in names) {
            for (domain in domains) {
                val url = if (https) {
                    "https://$domain"
                } else {
                    domain
                }
                val cookie =
                    Cookie.Builder().apply {
                        name(name)
                        // Two double-quote characters, an empty quoted value, so no old value
                        // survives.
                        value("\"\"")
                        path("/")
                        // A non-positive expiry marks the cookie as already expired, so the cookie
                        // manager drops the stored one.
                        expiresAt(Long.MIN_VALUE)
                        val domainCanonicalHost = domain.toCanonicalHost() ?: throw IllegalArgumentException("unexpected domain: $domain")
                        // A host-only cookie has no Domain attribute, so it replaces only a cookie
                        // stored for that exact host; a Domain cookie is stored apart from it.
                        if (hostOnly) {
                            hostOnlyDomain(domainCanonicalHost)
                        } else {
                            domain(domainCanonicalHost)
                        }
                    }.build()
                SafeCookieManager.setCookie2(url, cookie.toString())
            }
        }

        if (removeExpired) {
            // Failures here are logged and ignored, so the cookies already written stay written.
            runCatching { CookieManager.getInstance().removeExpiredCookie() }.onFailure { LogUtils.logDebug(e = it) }
        }
    }

    /**
     * 광고ID 쿠키 세팅 (ADID, AD TRACKING 정보)
     */
    @JvmStatic
    fun setAdvertisingIdCookie() {
        // Returns at once; the lookup and cookie writes finish later in the scope.
        scope.launch {
            runCatching {
                // 광고ID 조회는 IO 디스패처에서 실행
                withContext(Dispatchers.IO) {
                    // The ID lookup blocks, so it runs on IO, and any exception it throws lands in
                    // onFailure.
                    AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getApplication())
                }
            }.onSuccess { adItem ->
                val adId = adItem.id.orEmpty().let { id ->
                    if (id.isNotBlank()) {
                        id
                    } else {
                        "\"\""
                    }
                }
                // With no ID the expiry is 0, so the written ad cookies expire at once and an
                // older ID is cleared.
                val expires = adItem.id.orEmpty().takeIf { it.isNotBlank() }?.let { 7940793783000 } ?: 0L
                val isLimitAdTrackingEnabled = adItem.isLimitAdTrackingEnabled

                // The ID and the tracking flag are handed to the tracker before the cookies are
                // written.
                TiaraWrapper.getTracker().e.apply {
                    o = adId
                    p = isLimitAdTrackingEnabled
                    c()
                    b()
                    d()
                }

                // The value is inverted: "0" when the user limits ad tracking, "1" otherwise.
                val adIdCookies = arrayOf(
                    "ZenleNexAdID" to adId,
                    "ZenleNexAdTrackingEnabled" to if (isLimitAdTrackingEnabled) "0" else "1"
                )
                setPairCookies(adIdCookies, browserUrls.adIdDomains, expires)
            }.onFailure { LogUtils.logWarning(e = it) }
        }
    }

    /**
     * NameValuePair형태로 만들어진 쿠키들을 해당 환경에 주입
     */
    private fun setPairCookies(pairs: Array<Pair<String, String>>, domains: List<String>, expiresAt: Long = 7940793783000, https: Boolean = false, httpOnly: Boolean = false, removeExpired: Boolean = false) {
        // Unlike setCookies, this always sets a Domain attribute, so the cookies also reach
        // subdomains.
        for (pair in pairs) {
            for (domain in domains) {
                val url = if (https) {
                    "https://$domain"
                } else {
                    domain
                }
                val cookie =
                    Cookie.Builder().apply {
                        name(pair.first)
                        value(pair.second)
                        path("/")
                        expiresAt(expiresAt)
                        // Secure is added only with https, where the URL also carries the https
                        // scheme.
                        if (https) {
                            secure()
                        }
                        if (httpOnly) {
                            httpOnly()
                        }
                        domain(domain.toCanonicalHost() ?: throw IllegalArgumentException("unexpected domain: $domain"))
                    }.build()
                SafeCookieManager.setCookie2(url, cookie.toString())
            }
        }

        if (removeExpired) {
            SafeCookieManager.flushCookies()
        }
    }

    /**
     * InstanceId 쿠키 세팅
     */
    @JvmStatic
    fun setInstanceIdCookie() {
        // A blank or missing instance ID writes nothing.
        val instanceId = SharedPreferenceUtils.getSettings(InstanceId::class).value.takeIf { it.isNotBlank() }
        instanceId?.run {
            val locationCookies = arrayOf(
                "DaumAppID" to this
            )
            setPairCookies(locationCookies, browserUrls.instanceIdDomains)
        }
    }

    /**
     * 위치정보쿠키 세팅 (UDIYA 쿠키 전달)
     */
    @JvmStatic
    fun setLocationCookies(location: Location) {
        scope.launch {
            // Any network or parsing exception skips to onFailure, which clears UDIYA.
            runCatching { searchApiService.getEncryptLocationCookie(location.latitude, location.longitude) }.onSuccess { locationCookieResponse ->
                locationCookieResponse.data.takeIf { !it.isNullOrEmpty() }?.run {
                    // A pair is made only when data is non-empty and code is 200; otherwise the
                    // chain yields null and the elvis below clears UDIYA.
                    locationCookieResponse.code.takeIf { it == 200 }?.let { Pair(this, locationCookieResponse.expires ?: 0L) }
                }?.let {
                    // An exception here is kept in this inner Result, which is non-null, so it
                    // does not clear the cookies.
                    runCatching {
                        // expires is in seconds: 100 becomes 100000 ms; without it the expiry is
                        // the fix time plus five days (432000000 ms).
                        val expiredAt = if (it.second > 0L) it.second * 1000L else location.time + TimeUnit.DAYS.toMillis(5)
                        // UDIYA 쿠키 생성
                        val locationCookies = arrayOf(
                            "UDIYA" to it.first
                        )
                        // UDIYA 쿠키는 https, httpOnly로 세팅
                        setPairCookies(locationCookies, browserUrls.searchDomains, expiredAt, https = true, httpOnly = true)
                    }
                } ?: clearCookies()
            }.onFailure {
                // 위치정보쿠키 생성 실패시에도 cookie를 제거함
                clearCookies()
            }
        }
    }

    /**
     * UDIYA 쿠키 제거
     */
    fun clearCookies() {
        // Both passes are needed: Domain and host-only cookies are stored separately, so each form
        // is expired on its own domain list.
        setCookies(arrayOf("UDIYA"), browserUrls.searchDomains, https = true)
        setCookies(arrayOf("UDIYA"), browserUrls.removeSearchDomains, hostOnly = true, https = true, removeExpired = true)
    }
}
