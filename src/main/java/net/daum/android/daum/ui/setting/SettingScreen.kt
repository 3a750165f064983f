package net.daum.android.daum.ui.setting

import androidx.annotation.StringRes
import net.daum.android.daum.R

/**
 * title holds a string resource id, not text, so it must be resolved through resources before
 * display.
 */
enum class SettingScreen(@StringRes val title: Int) {
    Main(R.string.setting),
    Privacy(R.string.setting_privacy),
    CleanHistory(R.string.setting_clean_history),
    DownloadPath(R.string.download_path_setting),
    Display(R.string.display_setting),
    PushDetail(R.string.push_detail_setting),
    AppInfo(R.string.setting_menu_info),
    Lab(R.string.lab),
}
