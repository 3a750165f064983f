package net.daum.android.daum.util

import android.webkit.WebView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.framework.net.NetworkManager

/**
 * The WebView settings that follow the app's preferences: the app's user agent suffix and media
 * auto-play (MediaAutoPlay: MOBILE plays on any network, WIFI only while on Wi-Fi).
 */
object AppWebViewSettingsUtils {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WebViewSettingsInterface {
        fun getSettingsRepository(): SettingsRepository<AppSettings>
    }

    private val settingsRepository: SettingsRepository<AppSettings> by lazy {
        EntryPointAccessors.fromApplication(
            AppContextHolder.getApplication(),
            WebViewSettingsInterface::class.java,
        ).getSettingsRepository()
    }

    /**
     * Example: "<agent> DaumApps/<versionName> DaumDevice/mobile".
     */
    @JvmStatic
    fun buildUserAgent(userAgent: String?): String {
        val context = AppContextHolder.getApplication()
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty()
        return "${userAgent.orEmpty()} DaumApps/$versionName DaumDevice/mobile"
    }

    @JvmStatic
    fun isMediaAutoPlayEnabled(): Boolean {
        val value = settingsRepository.getBlocking(null, MediaAutoPlay::class)?.value ?: MediaAutoPlay.DEFAULT
        return when (value) {
            MediaAutoPlay.MOBILE -> true
            MediaAutoPlay.WIFI -> NetworkManager.isNetworkWifi()
            else -> false
        }
    }

    /**
     * A user gesture is needed for playback unless auto-play is allowed at the time of this call.
     */
    @JvmStatic
    fun applyMediaAutoPlay(webView: WebView) {
        webView.settings.mediaPlaybackRequiresUserGesture = !isMediaAutoPlayEnabled()
    }
}
