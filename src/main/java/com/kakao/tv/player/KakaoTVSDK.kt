package com.kakao.tv.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Keep
import com.kakao.tv.player.external.ExternalTiaraTracker
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.phase.PhaseData
import com.kakao.tv.player.player.adapter.DefaultExoPlayerAdapter
import com.kakao.tv.tool.util.L
import com.kakao.tv.tool.util.supportedLocales

/**
 * The HardwareIds lint warning is suppressed for the whole object.
 */
@SuppressLint("HardwareIds")
object KakaoTVSDK {
    @Keep
    data class Config(
        val service: String,
        val phase: Phase,
        val phaseData: PhaseData,
        var extraCode: Int = 1
    ) {
        /**
         * The language tag of the requests' Accept-Language: the default locale's language when
         * supported, else US English (the rule HttpRequest applies).
         */
        val acceptLanguage: String
            get() {
                val defaultLocale = java.util.Locale.getDefault()
                return (supportedLocales.find { it.language == defaultLocale.language } ?: java.util.Locale.US).toLanguageTag()
            }
    }

    @Keep
    enum class Phase(val code: String) {

        Real("real"),
        Beta("beta"),
        Cbt("cbt"),
        Sandbox("sandbox"),
        Alpha("alpha")
    }

    /**
     * Reading any lateinit property here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    fun getContext(): Context = applicationContext
    var extraInfo: String = ""

    lateinit var config: Config
    lateinit var tracker: ExternalTiaraTracker

    /**
     * Makes the Tiara tracker that TiaraUtils reports through, or null (the default) for no tracking.
     */
    var tiaraTrackerFactory: ExternalTiaraTracker.Factory? = null
    var serviceName: String? = null

    /**
     * The logged-in user's Kakao access token that the app hands in, or null when logged out.
     */
    var authToken: String? = null

    /**
     * The advertising id that PVT events carry, or null when the app hands in none.
     */
    var adId: String? = null

    /**
     * Picks the media source factory of each stream that the player loads.
     */
    internal val exoPlayerAdapter = DefaultExoPlayerAdapter()

    /**
     * The stream type that the player asks for: HLS for a live, DASH for any other video (the
     * first type after NPP in the order that VideoLocationMap prefers).
     */
    fun getContentType(videoType: VideoType?): ContentType =
        if (videoType == VideoType.LIVE) ContentType.HLS else ContentType.DASH
    var initialized: Boolean = false

    /**
     * Starts the SDK: the players, SIS and short form read the context and the config set here.
     */
    fun init(context: Context, config: Config) {
        applicationContext = context.applicationContext
        this.config = config
        serviceName = readServiceName()
        initialized = true
    }

    /**
     * Returns the manifest versionName, or an empty string when the package lookup fails. The
     * failure is logged before returning.
     */
    fun getAppVersion(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            // From API 33 the PackageInfoFlags overload is used. Older levels take the int-flags
            // form.
            val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            L.error(e, null)
            ""
        }
    }

    /**
     * Needs applicationContext set first. Returns an empty string when the "com.kakao.tv.service"
     * entry is absent.
     */
    fun readServiceName(): String {
        return applicationContext.readMetaData("com.kakao.tv.service") ?: ""
    }

    /**
     * Returns null when there is no meta-data bundle, when the key is missing or when the package
     * lookup fails.
     */
    fun Context.readMetaData(key: String): String? {
        return try {
            val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            }
            applicationInfo.metaData?.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
