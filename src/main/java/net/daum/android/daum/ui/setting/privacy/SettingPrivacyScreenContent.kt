/*
 * Draws the privacy settings list as a stateless scrolling column: switch rows for saving search
 * keywords and browser history, a row leading to the clean-history screen, a download path row on
 * older Android versions, and a file manager row. All values arrive as parameters and each row's
 * tap goes back through a callback, so the caller owns state and navigation. Rows share one
 * SettingSlot and are separated by dividers.
 */
package net.daum.android.daum.ui.setting.privacy

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.SettingSlot
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

@Composable
fun SettingPrivacyScreenContent(
    modifier: Modifier = Modifier,
    saveSearchKeyword: Boolean = true,
    saveBrowserHistory: Boolean = true,
    downloadPath: String = "",
    hasDownloadPath: Boolean = true,
    onSearchKeywordChange: (Boolean) -> Unit = {},
    onBrowserHistoryChange: (Boolean) -> Unit = {},
    onDownloadPathClick: () -> Unit = {},
    onFileManagerClick: () -> Unit = {},
    onScreenSelected: (SettingScreen) -> Unit = {},
) {
    VerticalScrollColumn(modifier) {
        SettingSlot {
            // The tap passes the current saveSearchKeyword, not its inverse, so the caller must
            // flip it: with the switch on, true is sent and the caller should store false.
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_save_search_keyword_title),
                modifier = Modifier.clickable { onSearchKeywordChange(saveSearchKeyword) }
            ) {
                // The switch is given only its checked state here, so it mirrors the parameter and
                // the row's click handles the change.
                SwitchWidget(checked = saveSearchKeyword)
            }
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_save_browser_history),
                modifier = Modifier.clickable { onBrowserHistoryChange(saveBrowserHistory) }
            ) {
                SwitchWidget(checked = saveBrowserHistory)
            }
            PreferenceDivider()
            // The empty trailing content leaves this as a plain navigation row to
            // SettingScreen.CleanHistory.
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_clean_history),
                modifier = Modifier.clickable { onScreenSelected(SettingScreen.CleanHistory) }
            ) {
            }
            PreferenceDivider()
            // The download path can only be chosen before Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // When hasDownloadPath is false the subtitle shows a formatted permission message
                // instead of downloadPath.
                PreferenceWidget(
                    title = DaumString.Resource(R.string.download_path_setting),
                    modifier = Modifier.clickable(onClick = onDownloadPathClick),
                    subtitle = if (hasDownloadPath) DaumString.Text(downloadPath) else DaumString.ResourceFormat(R.string.need_permission, "\uc800\uc7a5")
                ) {
                }
                // The divider stays inside the branch so newer devices get no doubled divider
                // before the file manager row.
                PreferenceDivider()
            }
            // As the last row it has no divider after it.
            PreferenceWidget(
                title = DaumString.Resource(R.string.download_file_manager),
                modifier = Modifier.clickable(onClick = onFileManagerClick)
            ) {
            }
        }
    }
}
