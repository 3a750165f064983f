package net.daum.android.daum.ui.setting.model

import net.daum.android.daum.core.ui.model.browser.BrowserRequest

/**
 * Where a setting screen leads outside the setting NavHost: another activity, or a permission to
 * ask for. SettingActivity carries them out.
 */
sealed interface SettingDestination {

    sealed interface Activity : SettingDestination {
        data object Login : Activity

        /**
         * finish: the setting screen closes once the viewer is open; useBackKey: the viewer's back
         * key goes back in the page history first.
         */
        data class WebViewer(
            val url: String,
            val finish: Boolean = false,
            val useBackKey: Boolean = false,
        ) : Activity

        data class DefaultBrowser(val url: String) : Activity

        data class Browser(val request: BrowserRequest) : Activity

        data object InAppUpdate : Activity

        data object LogViewer : Activity

        data object Push : Activity

        data object OverlayPermission : Activity

        data object AppDetail : Activity

        data object DownloadFilesManagement : Activity

        /** channelId null opens the app's notification settings, else that channel's. */
        data class AppNotification(val channelId: String?) : Activity
    }

    enum class Permission : SettingDestination {
        Location,
        Storage,
    }
}
